// Stand-in for the ironSource ad SDK under its shrunk names (see README): nothing is ever loaded or shown.
package com.ironsource.d;

import android.app.Activity;

import com.ironsource.d.e.c_2;
import com.ironsource.d.e.d_2;

/** The SDK object; init marks it started with an interstitial configuration. */
public final class ag {

    private static final ag INSTANCE = new ag();

    public final d_2 c = new d_2();
    public final Loader a = new Loader();
    /** Demand-only mode. */
    public boolean i_3;
    /** init was called. */
    public boolean j_3;
    /** The interstitial part is started. */
    public boolean m;
    /** A load waits for start-up. */
    public boolean n;
    public Config e_3;
    public Loader l;

    public static ag a() {
        return INSTANCE;
    }

    public void a(Activity activity, String appKey, String[] adUnits) {
        e_3 = new Config();
        l = a;
        m = true;
        j_3 = true;
    }

    /** Whether an interstitial is ready: never. */
    public boolean h() {
        return false;
    }

    public static final class Config {
        public final Units c = new Units();
    }

    public static final class Units {
        /** The interstitial configuration. */
        public final Object b = new Object();
    }

    /** Loads interstitials: every load ends with no fill. */
    public static final class Loader {
        public void b() {
            c();
        }

        public void c() {
            r.a().a(new c_2(509, "No ads to show"));
        }
    }
}
