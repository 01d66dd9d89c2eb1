// Stand-in for the image loading library's entry point under its shrunk name (see README).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {

    public static RequestManager b(Context context) {
        return Glide.with(context);
    }
}
