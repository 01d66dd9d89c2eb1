// Stand-in for the video player's data source type under its shrunk name (see README).
package com.google.android.exoplayer2.upstream;

public interface f {

    /** Makes data sources. */
    interface a_2 {
    }
}
