// Stand-in for the ironSource ad SDK under its shrunk names (see README): nothing is ever loaded or shown.
package com.ironsource.d;

import android.app.Activity;

import com.ironsource.d.e.c_2;
import com.ironsource.d.h.k;

public final class ae {

    public static void a(k listener) {
        r.a().listener = listener;
    }

    /** Shows the interstitial; none is ever ready, so showing fails. */
    public static void a() {
        r.a().showFailed(new c_2(509, "No ads to show"));
    }

    public static void a(Activity activity) {
    }

    public static void b(Activity activity) {
    }
}
