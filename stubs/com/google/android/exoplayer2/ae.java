// Stand-in for the video player under its shrunk names (see README): plays nothing. Preparing a
// source reports buffering, then ready, to the listeners on the main looper; stop and release
// report idle.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.exoplayer2.source.k;

public class ae {

    /** The prepared source. */
    public k u;
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Analytics k_3 = new Analytics();
    public final AudioFocus l = new AudioFocus();
    public final Internal c = new Internal();
    private final List<x.a_2> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;

    /** Checks the calling thread; every thread is allowed here. */
    public void E() {
    }

    public boolean n() {
        return playWhenReady;
    }

    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void a(boolean playWhenReady, int audioFocus) {
        this.playWhenReady = playWhenReady && audioFocus == AudioFocus.GRANTED;
    }

    /** Sets the repeat mode; nothing plays, so nothing repeats. */
    public void a(int repeatMode) {
    }

    public void a(x.a_2 listener) {
        listeners.add(listener);
    }

    /** Stops. */
    public void c(boolean reset) {
        if (reset) {
            u = null;
        }
        report(1);
    }

    /** Releases: reports idle, then forgets its listeners and source. */
    public void D() {
        report(1);
        listeners.clear();
        u = null;
    }

    private void report(int state) {
        for (x.a_2 listener : listeners) {
            listener.b(state);
        }
    }

    public final class Internal {
        /** Prepares the source. */
        public void a(k source, boolean resetPosition, boolean resetState) {
            d.post(new Runnable() {
                @Override
                public void run() {
                    report(2);
                    report(3);
                }
            });
        }
    }

    public static final class AudioFocus {
        static final int GRANTED = 1;

        /** Focus is always granted. */
        public int a(boolean playWhenReady, int playbackState) {
            return GRANTED;
        }
    }

    /** Listens to the source's events; the stand-in source sends none. */
    public static final class Analytics {
        public void a() {
        }
    }
}
