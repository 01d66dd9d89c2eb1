// Stand-in for the image loading library (see README): see RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager();
    }
}
