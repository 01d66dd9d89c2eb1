// Stand-in for the shrunk progress listener of the download library (see README).
package com.a;

public interface e_2 {

    /** Called on the main looper as bytes arrive. */
    void a(i progress);
}
