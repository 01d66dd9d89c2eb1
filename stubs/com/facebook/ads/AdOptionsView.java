// Stand-in for the Facebook ad SDK (see README): nothing is ever loaded or shown.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
