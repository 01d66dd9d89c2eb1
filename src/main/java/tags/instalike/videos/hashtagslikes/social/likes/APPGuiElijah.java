/*
 * Application subclass that sets a default font for inflated views through ViewPump and
 * Calligraphy, starts the Audience Network and Appnext SDKs, and serves interstitial ads from
 * three networks. preloadAds asks each network for an ad, in an order set by a stored platform
 * preference. showInterstitial shows a full-screen loading dialog, waits 1100 ms, then tries the
 * networks in the same preferred order and reports through AdCallback.onAdFinished with the
 * caller's code. Per-network boolean flags gate new load requests and are reset by the SDK
 * callbacks. The Facebook ad and the loading dialog are static, while the preferences, the Appnext
 * ad and the pending callback live on the instance that onCreate records.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import ads.AdCallback;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.ironsource.d.ae;
import com.ironsource.d.ag;
import com.ironsource.d.an;
import com.ironsource.d.e.c_2;
import com.ironsource.d.e.d_2;
import com.ironsource.d.h.k;
import com.ironsource.d.r;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class APPGuiElijah extends MultiDexApplication {
    public static int adLoadCount = 0;
    public static int defaultCode = 1;
    public static int defaultRequestCode = 1;
    public static boolean adsPaused = false;
    /**
     * Static so the static dismissDialog can reach it; each showInterstitial call dismisses the
     * old dialog and then replaces this reference.
     */
    private static AlertDialog loadingDialog;
    /**
     * Built with the activity passed to the first Facebook load and reused for every later load
     * and show.
     */
    private static InterstitialAd facebookInterstitial;
    /**
     * Set in onCreate; getInstance returns null before that runs.
     */
    private static APPGuiElijah instance;
    /**
     * Opened lazily, with a null check before each use, because onCreate never opens it; holds the
     * keys "pref_ad_platform_1" and "pref_appnext_1".
     */
    private SharedPreferences prefs;
    /**
     * Created once, with the activity of the first load that finds a non-empty Appnext placement
     * id; stays null while that id is missing or empty.
     */
    private Interstitial appnextInterstitial;
    private static AlertDialog.Builder dialogBuilder;
    /**
     * Each flag is true when a new load request may be sent to its network. It is set false just
     * before a request and set true again only by that network's callbacks, so if no callback
     * arrives, that network gets no further load requests.
     */
    boolean appnextLoadAllowed = true;
    boolean facebookLoadAllowed = true;
    boolean ironSourceLoadAllowed = true;
    /**
     * The latest showInterstitial caller and its code. The Facebook dismissal listener reads these
     * rather than per-call arguments, because that listener is attached at load time, not at show
     * time.
     */
    AdCallback pendingCallback = null;
    int pendingCode = 0;

    /**
     * Records the instance, makes Roboto Regular the default font for views that use the fontPath
     * attribute, clears adsPaused and starts the Audience Network and Appnext SDKs; ironSource is
     * not started here.
     */
    public void onCreate() {
        super.onCreate();
        APPGuiElijah.instance = this;
        ViewPump.Builder builder = ViewPump.builder();
        CalligraphyInterceptor interceptor = new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build());
        builder.addInterceptor(interceptor);
        ViewPump.init(builder.build());
        adsPaused = false;
        AudienceNetworkAds.initialize(this);
        Appnext.init(this);
    }

    /**
     * Sends a load request to every network, with the preferred one first. A null or finishing
     * activity makes this a no-op. The preference lookup and the loads run on the activity's UI
     * thread.
     */
    public final void preloadAds(final AppCompatActivity activity) {

        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // The test device id comes from a string resource and is registered again on every call.
        AdSettings.addTestDevice(getString(R.string.fan_test_device));
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (prefs == null) {
                    prefs = getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE);
                }
                // Missing key defaults to Facebook. Matching ignores case, and any value other
                // than "fb" or "appnext" puts ironSource first; for example "AppNext" gives
                // Appnext, then Facebook, then ironSource.
                String adPlatform = prefs.getString("pref_ad_platform_1", "fb");
                // Guard so equalsIgnoreCase below is never called on null.
                if (adPlatform == null) {
                    adPlatform = "fb";
                }
                // The preferred platform loads first, the others follow
                if (adPlatform.equalsIgnoreCase("fb")) {
                    loadFacebookInterstitial(activity);
                    loadAppnextInterstitial(activity);
                    loadIronSourceInterstitial();
                    return;
                }
                if (adPlatform.equalsIgnoreCase("appnext")) {
                    loadAppnextInterstitial(activity);
                    loadFacebookInterstitial(activity);
                    loadIronSourceInterstitial();
                    return;
                }
                loadIronSourceInterstitial();
                loadFacebookInterstitial(activity);
                loadAppnextInterstitial(activity);
            }
        });
    }

    /**
     * For a null or finishing activity the callback fires at once with code and nothing is shown.
     * Otherwise a loading dialog appears, and after a delay the ad networks are tried in preferred
     * order. The callback is reported either at once when no ad is ready, or later from the ad's
     * own listener.
     */
    public final void showInterstitial(final AppCompatActivity activity, final int code, @Nullable final AdCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onAdFinished(code);
            }
            return;
        }
        if (activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFinished(code);
            }
            return;
        }
        // Clears any earlier dialog before the static reference is overwritten, so an older dialog
        // is not left showing with nothing to dismiss it.
        dismissDialog();
        AdSettings.addTestDevice(getString(R.string.fan_test_device));
        if (activity != null) {
            try {
                // Any failure while building or showing the dialog is printed and ignored; the
                // delayed dispatch below still runs, so a dialog error does not block the ad or
                // the callback.
                dialogBuilder = new AlertDialog.Builder(activity);
                final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressWarnings("ConstantConditions") final View dialogView = inflater.inflate(R.layout.ad_loader_dialog, null);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(false);
                loadingDialog = dialogBuilder.create();
                // Transparent window background so only the inflated layout is visible.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = loadingDialog.getWindow();
                window.setGravity(Gravity.CENTER);
                lp.copyFrom(window.getAttributes());
                // Make the dialog fill the whole screen
                Display display = activity.getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int screenWidth = size.x;
                int screenHeight = size.y;
                lp.width = screenWidth;
                lp.height = screenHeight;
                window.setAttributes(lp);
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // new Handler() binds to the calling thread's Looper, so this method must be called from a
        // thread that has one, such as the main thread. The 1100 ms delay keeps the loader on
        // screen before dispatch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (prefs == null) {
                            prefs = getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE);
                        }
                        String adPlatform = prefs.getString("pref_ad_platform_1", "fb");
                        if (adPlatform == null) {
                            adPlatform = "fb";
                        }
                        // Stored before dispatch so that, if Facebook shows its ad, the dismissal
                        // listener attached at load time reports this call's code.
                        pendingCallback = callback;
                        pendingCode = code;
                        // The loader closes before any ad is shown or any callback runs.
                        dismissLoader();
                        if (adPlatform.equalsIgnoreCase("fb")) {
                            showFacebookFirst(code, callback);
                            return;
                        }
                        if (adPlatform.equalsIgnoreCase("appnext")) {
                            showAppnextFirst(code, callback);
                            return;
                        }
                        showIronSourceFirst(code, callback);
                    }
                });
            }
        }
                , 1100);
    }

    /**
     * Creates the Facebook ad once, using the placement id from resources. It loads only when no
     * ad is loaded, or when the loaded ad is invalidated, and only while facebookLoadAllowed is
     * true. Both branches attach the same listener.
     */
    private void loadFacebookInterstitial(AppCompatActivity activity) {
        if (facebookInterstitial == null) {
            facebookInterstitial = new InterstitialAd(activity, getString(R.string.full_id_fan));
        }
        if (!facebookInterstitial.isAdLoaded()) {
            if (facebookLoadAllowed) {
                facebookLoadAllowed = false;
                facebookInterstitial.loadAd(facebookInterstitial
                        .buildLoadAdConfig()
                        .withAdListener(new AbstractAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                super.onError(ad, adError);
                                // Any error sets the flag back to true except code 7004, which
                                // leaves it false. Since only this listener's callbacks set it
                                // true, no further Facebook load is requested after that error.
                                if (adError.getErrorCode() != 7004) {
                                    facebookLoadAllowed = true;
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                super.onAdClicked(ad);
                                facebookLoadAllowed = true;
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                super.onAdLoaded(ad);
                                facebookLoadAllowed = true;
                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                super.onInterstitialDisplayed(ad);
                                // Kept false while the ad is on screen so preloads do not reload
                                // it mid-display.
                                facebookLoadAllowed = false;
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);
                                // Dismissal is the only point that reports a Facebook show; the
                                // show methods call facebookInterstitial.show() without firing the
                                // callback themselves.
                                facebookLoadAllowed = true;
                                if (pendingCallback != null) {
                                    pendingCallback.onAdFinished(pendingCode);
                                }
                            }
                        })
                        .build());
            }
        } else {
            // An ad that is loaded but invalidated is reloaded with a listener identical to the
            // one above.
            if (facebookInterstitial.isAdInvalidated()) {
                if (facebookLoadAllowed) {
                    facebookLoadAllowed = false;
                    facebookInterstitial.loadAd(facebookInterstitial
                            .buildLoadAdConfig()
                            .withAdListener(new AbstractAdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    super.onError(ad, adError);
                                    if (adError.getErrorCode() != 7004) {
                                        facebookLoadAllowed = true;
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    super.onAdClicked(ad);
                                    facebookLoadAllowed = true;
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    super.onAdLoaded(ad);
                                    facebookLoadAllowed = true;
                                }

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                    super.onInterstitialDisplayed(ad);
                                    facebookLoadAllowed = false;
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    super.onInterstitialDismissed(ad);
                                    facebookLoadAllowed = true;
                                    if (pendingCallback != null) {
                                        pendingCallback.onAdFinished(pendingCode);
                                    }
                                }
                            })
                            .build());
                }
            }
        }
    }

    /**
     * Reads the Appnext placement id from preferences. A missing or empty id skips Appnext
     * entirely, so appnextInterstitial stays null and every show path passes over Appnext.
     */
    private void loadAppnextInterstitial(AppCompatActivity activity) {
        if (prefs == null) {
            prefs = getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE);
        }
        String appnextId = prefs.getString("pref_appnext_1", "");
        if (appnextId != null) {
            if (!appnextId.isEmpty()) {
                if (appnextInterstitial == null) {
                    appnextInterstitial = new Interstitial(activity, appnextId);
                }
                // A request is sent only when no ad is loaded and no earlier request is waiting on
                // its callback.
                if (!appnextInterstitial.isAdLoaded()) {
                    if (appnextLoadAllowed) {
                        appnextLoadAllowed = false;
                        appnextInterstitial.loadAd();
                    }
                }
                // These listeners are set on every call, even when no load was sent, and replace
                // any set earlier, including those from showAppnextAd.
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId) {
                        appnextLoadAllowed = true;
                    }
                });
                appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {
                        // Opening keeps the flag false so preloads do not start a new load while
                        // the ad is shown.
                        appnextLoadAllowed = false;
                    }
                });
                appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {
                        appnextLoadAllowed = true;
                    }
                });
                appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {
                        appnextLoadAllowed = true;
                    }
                });
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        appnextLoadAllowed = true;
                    }
                });
            }
        }
    }

    /**
     * Runs only when ag.a().h() returns false and no ironSource request is waiting. It registers a
     * listener through ae.a whose every callback sets the flag back to true, then performs the
     * load request sequence inline.
     */
    private void loadIronSourceInterstitial() {
        if (!ag.a().h()) {
            if (ironSourceLoadAllowed) {
                ironSourceLoadAllowed = false;
                // This listener stays in place until showIronSourceAd registers its own.
                ae.a(new k() {
                    @Override
                    public void c() {
                        ironSourceLoadAllowed = true;
                    }

                    @Override
                    public void c(c_2 error) {
                        ironSourceLoadAllowed = true;
                    }

                    @Override
                    public void d() {
                        ironSourceLoadAllowed = true;
                    }

                    @Override
                    public void e() {
                        ironSourceLoadAllowed = true;
                    }

                    @Override
                    public void f() {
                        ironSourceLoadAllowed = true;
                    }

                    @Override
                    public void d(c_2 error) {
                        ironSourceLoadAllowed = true;
                    }

                    @Override
                    public void g() {
                        ironSourceLoadAllowed = true;
                    }
                });
                // Interstitial load request of the ironSource SDK
                ag ironSource = ag.a();
                ironSource.c.a(d_2.a_2.API, "loadInterstitial()", 1);
                try {
                    // Each failing check logs its message, reports the same text through r.a().a
                    // as an error, and returns without loading.
                    if (ironSource.i_3) {
                        ironSource.c.a(d_2.a_2.API,
                                "Interstitial was initialized in demand only mode. Use loadISDemandOnlyInterstitial instead",
                                3);
                        r.a().a(com.ironsource.d.l.f.a("Interstitial was initialized in demand only mode. Use loadISDemandOnlyInterstitial instead",
                                "Interstitial"));
                        return;
                    }
                    if (!ironSource.j_3) {
                        ironSource.c.a(d_2.a_2.API, "init() must be called before loadInterstitial()", 3);
                        r.a().a(com.ironsource.d.l.f.a("init() must be called before loadInterstitial()", "Interstitial"));
                        return;
                    }
                    an.a_2 initState = an.a().b();
                    if (initState == an.a_2.INIT_FAILED) {
                        ironSource.c.a(d_2.a_2.API, "init() had failed", 3);
                        r.a().a(com.ironsource.d.l.f.a("init() had failed", "Interstitial"));
                        return;
                    }
                    // While init is in progress, a true an.a().c() is treated as an init failure.
                    // Otherwise n is set to true and the method returns without loading.
                    if (initState == an.a_2.INIT_IN_PROGRESS) {
                        if (an.a().c()) {
                            ironSource.c.a(d_2.a_2.API, "init() had failed", 3);
                            r.a().a(com.ironsource.d.l.f.a("init() had failed", "Interstitial"));
                            return;
                        }
                        ironSource.n = true;
                        return;
                    }
                    // Loading proceeds only when e_3, e_3.c and e_3.c.b are all non-null. The
                    // branches then call a.b(), set n, or call l.c(), depending on m and on
                    // whether l is null.
                    if (ironSource.e_3 != null && ironSource.e_3.c != null && ironSource.e_3.c.b != null) {
                        if (!ironSource.m) {
                            ironSource.a.b();
                            return;
                        }
                        if (ironSource.l == null) {
                            ironSource.n = true;
                            return;
                        }
                        ironSource.l.c();
                        return;
                    }
                    // Reached when any of those three references is null.
                    ironSource.c.a(d_2.a_2.API, "No interstitial configurations found", 3);
                    r.a().a(com.ironsource.d.l.f.a("the server response does not contain interstitial data", "Interstitial"));
                } catch (Throwable e) {
                    ironSource.c.a(d_2.a_2.API, "loadInterstitial()", e);
                    r.a().a(new c_2(510, e.getMessage()));
                }
            }
        }
    }

    // Facebook, then Appnext, then ironSource; without a ready ad the callback runs at once
    private void showFacebookFirst(final int code, final AdCallback callback) {
        // A Facebook ad counts as ready only when it is both loaded and not invalidated.
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
            facebookInterstitial.show();
            return;
        }
        if (appnextInterstitial != null && appnextInterstitial.isAdLoaded()) {
            showAppnextAd(code, callback);
            return;
        }
        // The ironSource branch is taken when ag.a().h() returns true; that is the same check that
        // skips loading in loadIronSourceInterstitial.
        if (ag.a().h()) {
            showIronSourceAd(code, callback);
            return;
        }
        // No ad was ready, so the caller continues at once with its own code.
        if (callback != null) {
            callback.onAdFinished(code);
        }
    }

    // Appnext, then Facebook, then ironSource; without a ready ad the callback runs at once
    private void showAppnextFirst(final int code, final AdCallback callback) {
        // Appnext is ready only if a placement id was found at load time and its ad has loaded.
        if (appnextInterstitial != null && appnextInterstitial.isAdLoaded()) {
            showAppnextAd(code, callback);
            return;
        }
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
            facebookInterstitial.show();
            return;
        }
        if (ag.a().h()) {
            showIronSourceAd(code, callback);
            return;
        }
        if (callback != null) {
            callback.onAdFinished(code);
        }
    }

    // ironSource, then Facebook, then Appnext; without a ready ad the callback runs at once
    private void showIronSourceFirst(final int code, final AdCallback callback) {
        // Same three checks as the other show methods, with ironSource tried first.
        if (ag.a().h()) {
            showIronSourceAd(code, callback);
            return;
        }
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
            facebookInterstitial.show();
            return;
        }
        if (appnextInterstitial != null && appnextInterstitial.isAdLoaded()) {
            showAppnextAd(code, callback);
            return;
        }
        // No ad was ready, so the caller continues at once with its own code.
        if (callback != null) {
            callback.onAdFinished(code);
        }
    }

    /**
     * Callers have already checked that appnextInterstitial is non-null and loaded. The listeners
     * are replaced before showAd so that closing or an error reports code to this call's callback.
     * Unlike the load listeners, opening here sets the flag to true.
     */
    private void showAppnextAd(final int code, final AdCallback callback) {
        appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String placementId) {
                appnextLoadAllowed = true;
            }
        });
        appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
                appnextLoadAllowed = true;
            }
        });
        appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
                appnextLoadAllowed = true;
            }
        });
        appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                if (callback != null) {
                    callback.onAdFinished(code);
                }
                appnextLoadAllowed = true;
            }
        });
        appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
                if (callback != null) {
                    callback.onAdFinished(code);
                }
                appnextLoadAllowed = true;
            }
        });
        appnextInterstitial.showAd();
    }

    /**
     * Replaces the ironSource listener with one where three callbacks, c with an error, e, and d
     * with an error, report code to this call's callback. All callbacks set the load flag back to
     * true. It then calls ae.a() with no arguments.
     */
    private void showIronSourceAd(final int code, final AdCallback callback) {
        ae.a(new k() {
            @Override
            public void c() {
                ironSourceLoadAllowed = true;
            }

            @Override
            public void c(c_2 error) {
                if (callback != null) {
                    callback.onAdFinished(code);
                }
                ironSourceLoadAllowed = true;
            }

            @Override
            public void d() {
                ironSourceLoadAllowed = true;
            }

            @Override
            public void e() {
                if (callback != null) {
                    callback.onAdFinished(code);
                }
                ironSourceLoadAllowed = true;
            }

            @Override
            public void f() {
                ironSourceLoadAllowed = true;
            }

            @Override
            public void d(c_2 error) {
                if (callback != null) {
                    callback.onAdFinished(code);
                }
                ironSourceLoadAllowed = true;
            }

            @Override
            public void g() {
                ironSourceLoadAllowed = true;
            }
        });
        ae.a();
    }

    /**
     * Package-visible entry to the dialog dismissal, also used by showInterstitial's delayed
     * dispatch.
     */
    static void dismissLoader() {
        dismissDialog();
    }

    /**
     * The reference is kept after dismissal; later calls check isShowing before dismissing. Any
     * exception from the check or the dismiss is printed, not rethrown.
     */
    private static void dismissDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the instance recorded in onCreate; synchronized guards only this read.
     */
    public static synchronized APPGuiElijah getInstance() {
        return instance;
    }

    /**
     * Runs before onCreate; MultiDex.install prepares the secondary dex files so their classes can
     * load on platforms without built-in multidex support.
     */
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
