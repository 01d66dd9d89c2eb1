/*
 * Launch screen that pulses a logo while fetching app settings from the server for this package
 * name. On a reply with status 1 it stores six settings from the first settings entry in the
 * shared preferences that other screens read, such as the click count and the ads-disable flag,
 * and 1.5 s later SplashMainLauncher opens the main tab screen. Status 0, an unsuccessful reply,
 * any exception while reading the body, or a network failure open ActivityAppUpodtLiam instead.
 * Without a network only a toast is shown and no request is sent.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.main.ApiClients;
import app.main.ApiService;
import app.main.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import model.AppStartResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashLogan extends AppCompatActivity {


    SharedPreferences prefs;
    ImageView logoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An intent with EXIT set to true closes this activity at once, before the layout,
        // animation or request are set up.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            return;
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        prefs = getApplicationContext().getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE);

        setContentView(R.layout.activity_spash_screen_chat_ten_jason);

        logoView = findViewById(R.id.imgLogo);

        // Opacity goes from 0.4 to 0.8 and back, 760 ms each way, so one full pulse lasts 1520 ms.
        final AlphaAnimation in = new AlphaAnimation(0.4f, 0.8f);
        in.setDuration(760);

        final AlphaAnimation out = new AlphaAnimation(0.8f, 0.4f);
        out.setDuration(760);


        // The two animations restart each other, so the logo keeps pulsing
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                logoView.startAnimation(out);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });


        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                logoView.startAnimation(in);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

        logoView.startAnimation(in);

        // Sets four static fields of APPGuiElijah to fixed starting values on every launch, before
        // the request is sent.
        APPGuiElijah.adsPaused = false;
        APPGuiElijah.adLoadCount = 0;
        APPGuiElijah.defaultCode = 1;
        APPGuiElijah.defaultRequestCode = 1;

        if (AppUtils.isNetworkAvailable(SplashLogan.this)) {
            ApiService service = ApiClients.getNewVidsApi().create(ApiService.class);
            Call<AppStartResponse> call = service.getAppStart(getPackageName());
            call.enqueue(new Callback<AppStartResponse>() {
                @Override
                public final void onResponse(Call<AppStartResponse> call, Response<AppStartResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            if (response.body().status.intValue() == 1) {
                                // Each key is written with its own apply. pref_click_count becomes
                                // clickLimit in GuideActivityMason and pref_ads_disable hides
                                // cards in LikerMainFragment; an empty settings list makes get(0)
                                // throw, which the catch turns into the ActivityAppUpodtLiam
                                // screen.
                                prefs.edit().putInt("pref_ads_disable", response.body().settings.get(0).adsDisable).apply();
                                prefs.edit().putInt("pref_click_count", response.body().settings.get(0).clickCount).apply();
                                prefs.edit().putInt("pref_video_scroll_count", response.body().settings.get(0).videoScrollCount).apply();
                                prefs.edit().putInt("pref_video_play_count", response.body().settings.get(0).videoPlayCount).apply();
                                prefs.edit().putString("pref_appnext_1", response.body().settings.get(0).appnext).apply();
                                prefs.edit().putString("pref_ad_platform_1", response.body().settings.get(0).adPlatform).apply();

                                // The 1500 ms delay is counted from the reply, not from the start
                                // of the splash.
                                new Handler().postDelayed(new SplashMainLauncher(SplashLogan.this), 1500);
                            } else if (response.body().status.intValue() == 0) {
                                startActivity(new Intent(SplashLogan.this, ActivityAppUpodtLiam.class));
                            }
                        } else {
                            startActivity(new Intent(SplashLogan.this, ActivityAppUpodtLiam.class));
                        }
                    } catch (Exception e) {
                        startActivity(new Intent(SplashLogan.this, ActivityAppUpodtLiam.class));
                    }
                }

                @Override
                public final void onFailure(Call<AppStartResponse> call, Throwable t) {
                    // A cancelled call is ignored; otherwise the failure is logged and
                    // ActivityAppUpodtLiam is opened.
                    if (!call.isCanceled()) {
                        t.printStackTrace();

                        startActivity(new Intent(SplashLogan.this, ActivityAppUpodtLiam.class));

                    }
                }
            });
        } else {
            AppUtils.showToast("Enable Internet first!", SplashLogan.this);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
