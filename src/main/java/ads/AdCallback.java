package ads;

/**
 * Handed to APPGuiElijah.showInterstitial; receives the caller's code once the ad has ended or
 * failed, or at once when no ad could be shown.
 */
public interface AdCallback {

    void onAdFinished(int code);
}
