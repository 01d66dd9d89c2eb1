// Stand-in for the video player's media source for a URI under its shrunk name (see README).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.ae;

public final class f implements k {

    public final Uri uri;

    f(Uri uri) {
        this.uri = uri;
    }

    /** The stand-in sends no events, so it keeps no listener. */
    @Override
    public void a(ae.Analytics listener) {
    }

    @Override
    public void a(Handler handler, ae.Analytics listener) {
    }

    public static final class a_2 {
        public a_2(com.google.android.exoplayer2.upstream.f.a_2 dataSourceFactory) {
        }

        public f a(Uri uri) {
            return new f(uri);
        }
    }
}
