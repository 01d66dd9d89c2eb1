// Stand-in for the shrunk download status of the download library (see README).
package com.a;

public enum k {
    /** Queued. */
    a,
    /** Running. */
    b,
    /** Paused. */
    c,
    /** No such download. */
    d
}
