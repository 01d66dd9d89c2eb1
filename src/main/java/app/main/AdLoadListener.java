/*
 * Receives the load callbacks for the native ad that NativeAdLoader starts, and fills the views
 * that NativeAdLoader found once that ad arrives. It reads and writes NativeAdLoader's static
 * fields, so loadNativeAd must set nativeAd and nativeAdLayout before onAdLoaded runs. A callback
 * for an ad object that is no longer the current one is ignored. On success it hides the
 * placeholder container and the dummy text, shows the ad layout, fills the text fields and
 * registers the title and the call-to-action button as click targets. The other callbacks do
 * nothing.
 */
package app.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import tags.instalike.videos.hashtagslikes.social.likes.R;

final class AdLoadListener implements NativeAdListener {

    final boolean flag;
    /**
     * Used to build the AdOptionsView, and checked so that binding is skipped when the activity is
     * finishing.
     */
    final AppCompatActivity activity;


    AdLoadListener(final boolean notTestLabDevice, @NonNull final AppCompatActivity activity) {
        flag = notTestLabDevice;
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(@NonNull Ad ad) {
        // Native ad finished downloading all assets
    }

    @Override
    public void onError(@NonNull Ad ad, @NonNull AdError adError) {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(@NonNull Ad ad) {

        // This is an identity check. A later loadNativeAd call replaces NativeAdLoader.nativeAd,
        // so a late callback for the earlier ad returns here without touching the views.
        if (NativeAdLoader.nativeAd == null || NativeAdLoader.nativeAd != ad) {
            return;
        }
        if (NativeAdLoader.nativeAdLayout == null) {
            return;
        }
        // Unregister last ad
        NativeAdLoader.nativeAd.unregisterView();
        // The options view is rebuilt for each loaded ad and inserted at index 0 after the
        // container is cleared, so the container holds only the current ad's options view.
        if (NativeAdLoader.adChoicesContainer != null) {
            NativeAdLoader.adOptionsView = new AdOptionsView(activity, NativeAdLoader.nativeAd, NativeAdLoader.nativeAdLayout);
            NativeAdLoader.adChoicesContainer.removeAllViews();
            NativeAdLoader.adChoicesContainer.addView(NativeAdLoader.adOptionsView, 0);
        }
        final NativeAd nativeAd = NativeAdLoader.nativeAd;
        final View adView = NativeAdLoader.nativeAdLayout;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        NativeAdLoader.relativeContainer.setVisibility(View.GONE);
        NativeAdLoader.nativeAdLayout.setVisibility(View.VISIBLE);
        NativeAdLoader.dummyText.setVisibility(View.GONE);
        // Find the views of the ad layout.
        final MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        final TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        final TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        final TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        final TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        final Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        NativeAdLoader.mediaView = adView.findViewById(R.id.native_ad_media);
        // Set the Text.
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText("Ad");
        // Register the Title and CTA button to listen for clicks.
        final List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(NativeAdLoader.nativeAdLayout, NativeAdLoader.mediaView, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(@NonNull Ad ad) {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(@NonNull Ad ad) {
        // Native ad impression
    }
}
