// Stand-in for the video player's error type (see README).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
