// Stand-in for the ironSource ad SDK under its shrunk names (see README): nothing is ever loaded or shown.
package com.ironsource.d.l;

import com.ironsource.d.e.c_2;

public final class f {

    /** A load-failed error for the ad unit. */
    public static c_2 a(String message, String adUnit) {
        return new c_2(510, adUnit + " load failed: " + message);
    }
}
