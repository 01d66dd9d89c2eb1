// Stand-in for the video player's track selector (see README): the stand-in has no tracks.
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector {
}
