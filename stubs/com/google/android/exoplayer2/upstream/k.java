// Stand-in for the video player's default data source factory under its shrunk name (see README).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class k implements f.a_2 {

    public k(Context context, String userAgent, i bandwidthMeter) {
    }
}
