package prirevex;

import androidx.annotation.MainThread;

public interface PlayerCallback {
    /**
     * This callback will be called when the player is ready to play
     */
    @MainThread
    void onReady();

    /**
     * This callback will be called when the player is in idle state
     */
    @MainThread
    void onIdle();
}
