// Stand-in for the video player's bandwidth meter under its shrunk name (see README).
package com.google.android.exoplayer2.upstream;

public final class i {
}
