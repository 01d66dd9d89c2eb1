// Stand-in for the video player's utilities under their shrunk names (see README).
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class aa {

    /** The user agent: the app's name and the Android version. */
    public static String a(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
