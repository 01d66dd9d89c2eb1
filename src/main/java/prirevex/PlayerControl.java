/*
 * Player fragment operations ExoPlayerView uses: pass player and callback, release.
 */
package prirevex;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ae;

interface PlayerControl {
    void releasePlayer();

    void setCallback(@Nullable PlayerCallback cb);

    void setPlayer(ae player);

}
