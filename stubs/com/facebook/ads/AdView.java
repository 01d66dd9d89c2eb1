// Stand-in for the Facebook ad SDK (see README): nothing is ever loaded or shown.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner; it stays empty. */
public final class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** No fill: the banner stays empty. */
    public void loadAd() {
    }
}
