// Stand-in for the video player's media source type under its shrunk name (see README).
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.ae;

public interface k {

    void a(ae.Analytics listener);

    void a(Handler handler, ae.Analytics listener);
}
