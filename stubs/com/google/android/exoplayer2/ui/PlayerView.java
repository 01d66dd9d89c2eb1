// Stand-in for the video player's view (see README): a plain frame; nothing is drawn.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ae;

public final class PlayerView extends FrameLayout {

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the controls; the stand-in has none. */
    public void a() {
    }

    public void setPlayer(ae player) {
    }

    public void setShowBuffering(boolean showBuffering) {
    }
}
