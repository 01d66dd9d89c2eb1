// Stand-in for the Appnext ad SDK (see README): nothing is ever loaded or shown.
package com.appnext.base;

import android.content.Context;

public final class Appnext {

    public static void init(Context context) {
    }
}
