// Stand-in for the shrunk ViewPump context wrapper (see README): hands on to the real one.
package io.github.inflationx.a;

import android.content.Context;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public final class g {

    public static Context a(Context base) {
        return ViewPumpContextWrapper.wrap(base);
    }
}
