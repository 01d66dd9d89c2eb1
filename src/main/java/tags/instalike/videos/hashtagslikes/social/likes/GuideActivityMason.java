/*
 * Shows a list of guides of one type fetched from the server, and opens a chosen guide in
 * ActivityGuideViewerOliver. onCreate reads the type from the launching intent, builds the views
 * and a one-column RecyclerView over guideList, then loadContent checks the network and calls
 * fetchGuides, whose Retrofit callback refills guideList and swaps the loader, list and error
 * views. Most item taps open the viewer directly, while every clickLimit-th tap first shows an
 * interstitial whose onAdFinished callback opens the same item. Pull-to-refresh posts a
 * GuideRefreshRunnable that calls fetchGuides again, and onDestroy cancels any request still in
 * flight.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.GuideAdapter;

import ads.AdCallback;
import ads.BannerAds;

import app.main.ApiClients;
import app.main.ApiService;
import app.main.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import model.pojos.GuideDaraOliver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideActivityMason extends AppCompatActivity implements View.OnClickListener, AdCallback {


    /**
     * Backing list shared by reference with GuideAdapter; it is changed in place and followed by
     * notify calls, never replaced, so the adapter keeps seeing the same rows.
     */
    private final ArrayList<GuideDaraOliver.GuideItem> guideList = new ArrayList<>();
    private final int initialOffset = 0;
    private final int pageLimit = 0;
    private final String screenTitle = "Liker Guide";
    private View loaderView;
    /**
     * Package-private so GuideRefreshRunnable can stop the refresh spinner when the network is
     * gone.
     */
    SwipeRefreshLayout swipeRefresh;
    /**
     * The latest guide request, kept so onDestroy can cancel it; each fetchGuides call overwrites
     * it.
     */
    private Call<GuideDaraOliver> apiCall;
    private View errorView;
    private TextView headingText, descText, retryText;
    private ImageView errorImage;
    private RelativeLayout adsLayout;
    private RecyclerView recyclerView;
    private SharedPreferences prefs;
    private GuideAdapter adapter;
    private AdCallback adListener;
    private LinearLayoutManager layoutManager;
    private TextView placeholderText;
    /**
     * clickCounter starts at 1 and is raised before the check, so with clickLimit 3 the second,
     * fifth and eighth taps show an interstitial. selectedIndex remembers the tapped row so
     * onAdFinished can open it later.
     */
    private int clickCounter = 1, scrollCounter = 0, clickLimit = 4, selectedIndex = 0, adPending = 0;
    private boolean hasMore = true;
    /**
     * Guide type sent to getLiveGuides; LikerMainFragment passes "fbG2" or "instaG2" under the
     * "typetype" key.
     */
    private String guideType = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Without extras there is no guide type, so the else branch finishes the activity before
        // any layout is set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            guideType = extras.getString("typetype");

            setContentView(R.layout.view_guide_jason);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The preferences file SplashLogan stores server settings in. When it holds no click
            // count, the limit falls back to 3, replacing the field's initial 4.
            prefs = getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE);

            clickLimit = prefs.getInt("pref_click_count", 3);
            errorImage = findViewById(R.id.imgErrorImage);
            adsLayout = findViewById(R.id.layAds);
            placeholderText = findViewById(R.id.placeholdr);

            recyclerView = findViewById(R.id.appRecyclerview);
            // Handed to showInterstitial so that onAdFinished runs and opens the guide the user
            // tapped.
            adListener = this;

            getSupportActionBar().setTitle("Liker Guide");

            APPGuiElijah.getInstance().preloadAds(this);

            swipeRefresh = findViewById(R.id.mSwipeRefreshLayout);

            loaderView = findViewById(R.id.relative_loader);
            errorView = findViewById(R.id.relative_error);
            headingText = findViewById(R.id.txtHeadetText);
            descText = findViewById(R.id.txtDesc);
            retryText = findViewById(R.id.txtTapToRetry);

            BannerAds.loadBanner(this, getWindow().getDecorView().getRootView(), false, getString(R.string.banner_id_fan));

            // Span count 1, so the grid lays items out as a single vertical list.
            layoutManager = new SafeGridLayoutManager(this);

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new GuideAdapter(guideList);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(null);
            adapter.notifyDataSetChanged();

            adapter.itemClickListener = new GuideAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // NO_POSITION is reported when the item is no longer bound to a position.
                    if (view != null && position != RecyclerView.NO_POSITION) {
                        selectedIndex = position;
                        adPending = 1;
                        clickCounter++;
                        // Every clickLimit-th tap shows an interstitial first; the guide opens once it closes
                        if (clickCounter % clickLimit == 0) {
                            APPGuiElijah.getInstance().showInterstitial(GuideActivityMason.this, 77, adListener);
                        } else {
                            // These extra keys must match the ones in onAdFinished, since both paths
                            // open the same viewer.
                            GuideDaraOliver.GuideItem guid = guideList.get(selectedIndex);
                            Intent intent = new Intent(GuideActivityMason.this, ActivityGuideViewerOliver.class);
                            intent.putExtra("title", guid.title);
                            intent.putExtra("datat", guid.data);
                            intent.putExtra("id", guid.id);
                            startActivity(intent);
                        }
                    }
                }
            };


            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Shows the spinner and warns at once when offline, but still posts
                    // GuideRefreshRunnable, which checks the network again before fetching.
                    swipeRefresh.setRefreshing(true);
                    if (!AppUtils.isNetworkAvailable(GuideActivityMason.this)) {
                        swipeRefresh.setRefreshing(false);
                        AppUtils.showToast("Please connect to internet", GuideActivityMason.this);
                    }
                    new Handler().post(new GuideRefreshRunnable(GuideActivityMason.this));
                }
            });

            APPGuiElijah.getInstance().preloadAds(this);

            // Tapping the error panel reaches onClick, which retries loadContent.
            errorView.setOnClickListener(this);
            loadContent();

        } else {
            finish();
        }
    }

    /**
     * Offline, only the no-internet panel is shown and no request is made; online, the error panel
     * is hidden and the loader replaces the list until the fetchGuides callback makes the list
     * visible again.
     */
    private void loadContent() {
        if (AppUtils.isNetworkAvailable(this)) {

            hideError();
            loaderView.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);

            fetchGuides();

        } else
            showNoInternet();
    }


    @Override
    public void onClick(View v) {
        // Only the error panel is registered with this listener, so it is the only case handled.
        switch (v.getId()) {

            case R.id.relative_error:
                loadContent();
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Reached after the interstitial shown on a clickLimit-th tap; it calls preloadAds again and
     * opens the row stored in selectedIndex, posting the work with runOnUiThread so the activity
     * starts on the main thread whatever thread calls back.
     */
    @Override
    public final void onAdFinished(int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                APPGuiElijah.getInstance().preloadAds(GuideActivityMason.this);
                GuideDaraOliver.GuideItem guid = guideList.get(selectedIndex);
                Intent intent = new Intent(GuideActivityMason.this, ActivityGuideViewerOliver.class);
                intent.putExtra("title", guid.title);
                intent.putExtra("datat", guid.data);
                intent.putExtra("id", guid.id);
                startActivity(intent);
            }
        });
    }



    /**
     * Sets the same text and image as showError(1) does.
     */
    private void showNoInternet() {
        errorImage.setImageResource(R.drawable.img_app_no_data_capivara_peacock_franco);
        retryText.setText("Tap to retry");
        headingText.setText("No Internet Connection");
        descText.setText("You are not connected to the internet. Make sure Wi-Fi or Mobile data is on, Airplane Mode is off and try again.");
        errorView.setVisibility(View.VISIBLE);
    }


    private void hideError() {
        errorView.setVisibility(View.GONE);
    }

    // 1 = no internet, 2 = request failed, 3 = no data
    private void showError(int type) {
        retryText.setText("Tap to retry");

        if (type == 1) {
            headingText.setText("No Internet Connection");
            descText.setText("You are not connected to the internet. Make sure Wi-Fi or Mobile data is on, Airplane Mode is off and try again.");
            errorImage.setImageResource(R.drawable.img_app_no_data_capivara_peacock_franco);
        } else if (type == 2) {
            headingText.setText("Something went wrong !");
            descText.setText("We're sorry. Something went wrong at our end. Please refresh this page or try after sometime.");
            errorImage.setImageResource(R.drawable.img_app_no_data_capivara_peacock_franco);
        } else if (type == 3) {
            headingText.setText("No data Found !");
            descText.setText("We can not find any data, you are searching for ! May be little spelling mistake or actually there is no data !");
            errorImage.setImageResource(R.drawable.img_app_no_data_capivara_peacock_franco);
        }

        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Package-private so GuideRefreshRunnable can call it. On Android, Retrofit runs the callback
     * on the main thread, so it updates views directly.
     */
    final void fetchGuides() {

        ApiService service = ApiClients.getNewVidsApi().create(ApiService.class);
        apiCall = service.getLiveGuides(guideType);
        apiCall.enqueue(new Callback<GuideDaraOliver>() {
            @Override
            public void onResponse(Call<GuideDaraOliver> call, Response<GuideDaraOliver> response) {
                try {
                    loaderView.setVisibility(View.GONE);
                    // The list is emptied before the response is checked, so a failed or empty
                    // reply leaves no old rows behind the error panel.
                    guideList.clear();
                    adapter.notifyDataSetChanged();

                    if (response.isSuccessful()) {

                        // A successful reply with a null body throws here, and the catch then
                        // shows the request-failed panel.
                        if (response.body().getGuideList().size() > 0) {
                            guideList.addAll(response.body().getGuideList());
                            adapter.notifyDataSetChanged();
                            hasMore = true;
                        } else {
                            if (guideList.size() == 0) {

                                showError(3);
                                hasMore = false;

                            } else {

                                hasMore = false;
                                guideList.remove(0);
                                adapter.notifyItemRemoved(0);

                            }
                        }

                    } else {
                        showError(2);
                    }
                } catch (Exception e) {

                    showError(2);
                    e.printStackTrace();
                }

                // Runs after success and after every handled error, undoing the GONE set by
                // loadContent and stopping any pull-to-refresh spinner.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailure(Call<GuideDaraOliver> call, Throwable t) {

                // After onDestroy cancels apiCall, Retrofit still calls onFailure; the isCanceled
                // check keeps it from touching the views of a destroyed activity.
                if (!call.isCanceled()) {

                    t.printStackTrace();

                    showError(2);

                    if (loaderView != null)
                        loaderView.setVisibility(View.GONE);

                    swipeRefresh.setRefreshing(false);
                    swipeRefresh.setVisibility(View.VISIBLE);

                }

            }
        });
    }


    /**
     * Up navigation behaves like Back; every other item is also reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }


    @Override
    public void onDestroy() {
        if (apiCall != null)
            apiCall.cancel();

        super.onDestroy();
    }

    /**
     * Wraps the base context with ViewPump so its interceptors apply to every view this activity
     * inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // Single-column grid that ignores index errors thrown while laying out children
    final class SafeGridLayoutManager extends GridLayoutManager {

        SafeGridLayoutManager(Context context) {
            super(context, 1);
        }

        /**
         * Catches only IndexOutOfBoundsException from the default layout pass and logs it, so that
         * pass is dropped and the activity keeps running.
         */
        @Override
        public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

}
