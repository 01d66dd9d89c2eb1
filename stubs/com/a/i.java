// Stand-in for the shrunk download progress of the download library (see README).
package com.a;

public final class i {

    /** Bytes so far. */
    public final long a;
    /** Bytes in all. */
    public final long b;

    public i(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
