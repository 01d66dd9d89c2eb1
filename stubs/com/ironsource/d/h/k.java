// Stand-in for the ironSource ad SDK under its shrunk names (see README): nothing is ever loaded or shown.
package com.ironsource.d.h;

import com.ironsource.d.e.c_2;

/** Interstitial events. */
public interface k {
    /** Ready. */
    void c();

    /** Load failed. */
    void c(c_2 error);

    /** Opened. */
    void d();

    /** Closed. */
    void e();

    /** Shown. */
    void f();

    /** Show failed. */
    void d(c_2 error);

    /** Clicked. */
    void g();
}
