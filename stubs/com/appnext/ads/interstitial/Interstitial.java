// Stand-in for the Appnext ad SDK (see README): nothing is ever loaded or shown.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public final class Interstitial {

    private OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
    }

    /** Ends on the error callback set by then, with no fill, on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (onAdError != null) {
                    onAdError.adError("No Ads");
                }
            }
        });
    }

    /** Nothing is loaded, so showing fails the same way. */
    public void showAd() {
        loadAd();
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }
}
