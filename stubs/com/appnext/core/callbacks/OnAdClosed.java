// Stand-in for the Appnext ad SDK (see README): nothing is ever loaded or shown.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
