package ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import tags.instalike.videos.hashtagslikes.social.likes.R;

public final class BannerAds {

    /**
     * Puts a Facebook banner for placementId into the screen's ad container (layAds) and loads
     * it. A finishing activity or a screen without the container gets no banner.
     */
    public static void loadBanner(final AppCompatActivity activity, final View rootView, final boolean notTestLabDevice, final String placementId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ViewGroup container = rootView.findViewById(R.id.layAds);
        if (container == null) {
            return;
        }
        final AdView adView = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd();
    }
}
