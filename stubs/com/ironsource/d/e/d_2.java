// Stand-in for the ironSource ad SDK under its shrunk names (see README): nothing is ever loaded or shown.
package com.ironsource.d.e;

import android.util.Log;

/** The SDK's log. */
public final class d_2 {

    public enum a_2 {
        API
    }

    public void a(a_2 tag, String message, int level) {
        Log.println(level + 2, "ironSource", tag + ": " + message);
    }

    public void a(a_2 tag, String message, Throwable error) {
        Log.e("ironSource", tag + ": " + message, error);
    }
}
