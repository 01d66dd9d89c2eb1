// Stand-in for the ironSource ad SDK under its shrunk names (see README): nothing is ever loaded or shown.
package com.ironsource.d;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.d.e.c_2;
import com.ironsource.d.h.k;

/** Reports interstitial events to the listener that ae.a(k) set, on the main looper. */
public final class r {

    private static final r INSTANCE = new r();

    private final Handler main = new Handler(Looper.getMainLooper());
    k listener;

    public static r a() {
        return INSTANCE;
    }

    /** Load failed. */
    public void a(final c_2 error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.c(error);
                }
            }
        });
    }

    void showFailed(final c_2 error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.d(error);
                }
            }
        });
    }
}
