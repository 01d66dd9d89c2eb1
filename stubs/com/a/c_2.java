// Stand-in for the shrunk completion listener of the download library (see README).
package com.a;

public interface c_2 {

    /** The file is saved; called on the main looper. */
    void a();
}
