/*
 * Starts loading a native ad and keeps the ad object and its target views in static fields, which
 * AdLoadListener reads when the load finishes. The given view must contain the ad container
 * layout. Each call replaces the previous ad, so callbacks for an earlier ad are ignored.
 */
package app.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import tags.instalike.videos.hashtagslikes.social.likes.R;

public final class NativeAdLoader {

    static NativeAd nativeAd;
    static NativeAdLayout nativeAdLayout;
    static AdOptionsView adOptionsView;
    static MediaView mediaView;
    static RelativeLayout relativeContainer;
    static TextView dummyText;
    static LinearLayout adChoicesContainer;

    public static void loadNativeAd(@NonNull final AppCompatActivity activity, @NonNull final View view) {

        if (activity.isFinishing()) {
            return;
        }
        // The view lookup, ad creation and load request all run on the UI thread. The statics are
        // assigned before loadAd so that the listener sees them when it compares ads.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AdLoadListener listener = new AdLoadListener(true, activity);
                relativeContainer = view.findViewById(R.id.relsome);
                dummyText = view.findViewById(R.id.txtDummy);
                nativeAdLayout = view.findViewById(R.id.native_ad_container);
                adChoicesContainer = view.findViewById(R.id.ad_choices_container);
                // Registers the device named in the resources as a test device before every load.
                AdSettings.addTestDevice(activity.getString(R.string.fan_test_device));
                nativeAd = new NativeAd(activity, activity.getString(R.string.native_fan_ad));
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
            }
        });
    }
}
