// Stand-in for the video player (see README): see ae.
package com.google.android.exoplayer2;

public final class SimpleExoPlayer extends ae {
}
