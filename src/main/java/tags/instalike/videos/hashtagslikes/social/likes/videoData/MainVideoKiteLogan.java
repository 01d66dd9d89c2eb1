/*
 * Shows a vertical list of videos handed over in the intent extras and reacts to taps on them.
 * onCreate reads the list, seed, page code, start position and data type, builds a VideoAdapter on
 * a custom layout manager and scrolls to the start item. If the extras or the list are missing, it
 * shows an error toast and finishes. Share and save taps first request an interstitial through
 * APPGuiElijah with an action code, and the real work runs in onAdFinished using selectedItem.
 * loadData fetches videos over Retrofit with a signed request; only the error view's retry tap
 * calls it, and its results drive showError and hideError.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdCallback;
import ads.BannerAds;

import com.ironsource.d.ae;

import app.main.ApiClients;
import app.main.ApiService;
import app.main.VideoShareHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tags.instalike.videos.hashtagslikes.social.likes.APPGuiElijah;
import tags.instalike.videos.hashtagslikes.social.likes.R;
import tags.instalike.videos.hashtagslikes.social.likes.SplashLogan;
import tags.instalike.videos.hashtagslikes.social.likes.videoviews.RecyclerCrowLiam;

public class MainVideoKiteLogan extends AppCompatActivity implements View.OnClickListener, AdCallback
{

    /**
     * Sent with every request; it is taken from the "random" extra and replaced by loadData only
     * when pageCode is 0.
     */
    private long randomSeed=0;
    /**
     * pageCode 0 marks the first page: loadData then draws a new seed, clears items and reports
     * errors with the full panel instead of a snackbar. startPosition is the row to scroll to
     * after setup.
     */
    int pageCode=0, startPosition=0;
    private View loaderView, errorView;
    private ImageView errorImage;
    private TextView headingText,descriptionText,retryText;
    private String dataType="";

    private RecyclerCrowLiam recyclerView;
    VideoAdapter adapter;
    private ArrayList<DashboardResponse.DashboardItem> items=new ArrayList<>();
    private Call<DashboardResponse> call;

    /**
     * An interstitial is requested on every scrollCount-th load-more event. The 5 here is replaced
     * in onCreate by the stored preference, whose own default is 12. The value must be positive,
     * since it is used as a divisor.
     */
    private int scrollCount = 5, scrollCounter = 0;
    /**
     * Holds this activity as the AdCallback for every showInterstitial call, so onAdFinished
     * receives the action code.
     */
    private AdCallback actionListener;
    private SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_chilika_chicken_ernest);

        preferences=getSharedPreferences("uigfweufguerhgg",MODE_PRIVATE);
        scrollCount=preferences.getInt("pref_video_scroll_count",12);

        recyclerView=findViewById(R.id.postsRecyclerView);
        loaderView=findViewById(R.id.relative_loader);
        errorView=findViewById(R.id.relative_error);
        errorImage=findViewById(R.id.imgErrorImage);
        headingText=findViewById(R.id.txtHeadetText);
        descriptionText=findViewById(R.id.txtDesc);
        retryText=findViewById(R.id.txtTapToRetry);

        Bundle bundle=getIntent().getExtras();
        if(bundle!=null)
        {
            // A missing "arr_data_list" gives null, which ends the screen just below. "random",
            // "pagecode" and "data_type" are kept as the request parameters that loadData uses.
            items=(ArrayList<DashboardResponse.DashboardItem>) bundle.getSerializable("arr_data_list");
            randomSeed=bundle.getLong("random",0);
            pageCode=bundle.getInt("pagecode",0);
            startPosition=bundle.getInt("pos",0);
            dataType=bundle.getString("data_type");

            if(items ==null)
            {
                VideoShareHelper.showErrorToast(this);
                finish();
                return;
            }

            actionListener=this;
            // Item animations are off, so changes redraw at once. setHasFixedSize tells the
            // RecyclerView that its own size does not depend on adapter content.
            FixedLinearLayoutManager layoutManager=new FixedLinearLayoutManager(this);
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(layoutManager);
            adapter=new VideoAdapter(this, items);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();

            RecyclerCrowLiam.LoadMoreListener loadMoreListener = new RecyclerCrowLiam.LoadMoreListener()
            {
                @Override
                public final void onLoadMore()
                {
                    // Counts load-more callbacks. With scrollCount 12, calls 12, 24, 36 and so on
                    // request an interstitial with action code 5; onAdFinished only preloads again
                    // for that code.
                    scrollCounter++;
                    if (scrollCounter % scrollCount == 0) {
                        APPGuiElijah.getInstance().showInterstitial(MainVideoKiteLogan.this, 5, actionListener);
                    }
                }
            };
            // The recycler view's listener list may start out null, so it is created before the
            // add.
            if (recyclerView.loadMoreListeners == null) {
                recyclerView.loadMoreListeners = new ArrayList<>();
            }
            recyclerView.loadMoreListeners.add(loadMoreListener);

            adapter.itemClickListener = new VideoAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, int viewId)
                {
                    // An item with no valid position is ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        DashboardResponse.DashboardItem mMessage = items.get(position);
                        // Stored so onAdFinished can find the clicked item once the
                        // interstitial returns.
                        selectedItem=position;

                        // Ids 0, 1, 11 and 2 fall through with no action, 9981 closes the screen,
                        // and ids not listed are ignored; selectedItem is recorded first in every
                        // case.
                        if (viewId == 0
                                || viewId == 1
                                || viewId == 11
                                || viewId == 2) {
                            // these click types need no action here
                        }else if(viewId == 9981){
                            onBackPressed();
                        }else if (viewId == 3) {
                            // Share (3) and save (4) run through an interstitial with action codes
                            // 7 and 8. The actual work happens in onAdFinished.
                            APPGuiElijah.getInstance().showInterstitial(MainVideoKiteLogan.this, 7, actionListener);
                        } else if (viewId == 4) {
                            APPGuiElijah.getInstance().showInterstitial(MainVideoKiteLogan.this, 8, actionListener);
                        }
                    }
                }
            };

            // The banner is placed by searching from the decor root. preloadAds is called here and
            // again after each finished ad in onAdFinished.
            BannerAds.loadBanner(this,getWindow().getDecorView().getRootView(),false,getString(R.string.banner_id_fan));
            APPGuiElijah.getInstance().preloadAds(this);

            // The error panel doubles as the retry button; see onClick.
            errorView.setOnClickListener(this);

            // Guards against a start index past the end: with 10 items, "pos" 10 is skipped and
            // the list stays at the top. notifyItemChanged rebinds that row before scrolling to
            // it.
            if(items.size()>startPosition)
            {
                adapter.notifyItemChanged(startPosition);
                recyclerView.scrollToPosition(startPosition);
            }
        }else{
            VideoShareHelper.showErrorToast(this);
            finish();
        }
    }

    /**
     * Code 1 means no connection, 2 a server or handling failure, and 3 an empty first page. Any
     * other code keeps the previous texts and image but still shows the panel.
     */
    private void showError(int errorCode)
    {
        retryText.setText("Tap to retry");

        if(errorCode==1){
            headingText.setText("No Internet Connection");
            descriptionText.setText("You are not connected to the internet. Make sure Wi-Fi or Mobile data is on, Airplane Mode is off and try again.");
            errorImage.setImageResource(R.drawable.img_app_no_data_capivara_peacock_franco);
        }else if(errorCode==2){
            headingText.setText("Something went wrong !");
            descriptionText.setText("We're sorry. Something went wrong at our end. Please refresh this page or try after sometime.");
            errorImage.setImageResource(R.drawable.img_app_no_data_capivara_peacock_franco);
        }else if(errorCode==3){
            headingText.setText("No data Found !");
            descriptionText.setText("We can not find any data, you are searching for ! May be little spelling mistake or actually there is no data !");
            errorImage.setImageResource(R.drawable.img_app_no_data_capivara_peacock_franco);
        }

        errorView.setVisibility(View.VISIBLE);
    }

    private void hideError()
    {
        errorView.setVisibility(View.GONE);
    }

    /**
     * Vertical, non-reversed LinearLayoutManager that catches IndexOutOfBoundsException thrown
     * while laying out children and prints its stack trace, so the exception does not propagate
     * out of the layout pass.
     */
    final class FixedLinearLayoutManager extends LinearLayoutManager
    {
        FixedLinearLayoutManager(Context context) {
            super(context,RecyclerView.VERTICAL,false);
        }

        @Override
        public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
        {
            try{
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests one page and appends the result to items. The signed string concatenates pageCode,
     * "kelwin_like", randomSeed and dataType in that order, and the same values are also sent as
     * separate parameters.
     */
    final void loadData()
    {
        if(pageCode ==0) {
            // nextInt(900000000) gives 0 to 899999999, so the seed falls in -100000000 to
            // 799999999; a draw of 50 gives -99999950.
            randomSeed = new Random().nextInt(900000000) - 100000000;
        }

        String hmac=VideoShareHelper.signHmacBase64(pageCode + "kelwin_like" + randomSeed + dataType);
        call=ApiClients.getNewVidsApi().create(ApiService.class)
                .getMixVideos(hmac,pageCode,randomSeed,dataType,"kelwin_like");
        call.enqueue(new Callback<DashboardResponse>()
        {
            @Override
            public final void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response)
            {
                try{
                    // On the first page the loader is hidden and old items are dropped before the
                    // body is checked, so the list data is empty whatever the response holds.
                    if(pageCode ==0)
                    {
                        loaderView.setVisibility(View.GONE);
                        items.clear();
                    }

                    if(response.isSuccessful())
                    {
                        // msgCode 1 with entries appends them and notifies the inserted range from
                        // insertPosition; 1 with an empty list changes nothing. 0 means no data,
                        // shown as the full error only on the first page. 99 is ignored, and 100
                        // shows the server message and restarts at SplashLogan in a fresh task.
                        if(response.body().msgCode== 1)
                        {
                            if(response.body().dashboardList.size()>0)
                            {
                                items.addAll(response.body().dashboardList);
                                adapter.notifyItemRangeInserted(insertPosition,response.body().dashboardList.size());
                                hideError();
                            }else{
                                if(items.size()==0) {
                                }
                            }
                        }else if(response.body().msgCode==0){
                            if(pageCode >0) hideError();
                            else showError(3);
                        }else if(response.body().msgCode==99){

                        }else if(response.body().msgCode==100){
                            if(MainVideoKiteLogan.this==null) return;
                            VideoShareHelper.showToast(response.body().message,MainVideoKiteLogan.this);
                            finish();
                            Intent intent=new Intent(MainVideoKiteLogan.this, SplashLogan.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }else{
                        // On a non-2xx response, later pages get a snackbar and keep their list,
                        // while the first page gets the full error panel.
                        if(pageCode >0) VideoShareHelper.showSnackbar(MainVideoKiteLogan.this, 2);
                        else showError(2);
                    }
                }catch(Exception e){
                    // Any exception during handling, such as a null body on a successful response,
                    // ends in the same error path as an HTTP failure.
                    if(pageCode>0) VideoShareHelper.showSnackbar(MainVideoKiteLogan.this, 2);
                    else showError(2);
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Call<DashboardResponse> call, Throwable t)
            {
                // A cancelled call is not treated as an error and leaves the UI untouched.
                if(call.isCanceled()) return;
                t.printStackTrace();

                if(pageCode >0) VideoShareHelper.showSnackbar(MainVideoKiteLogan.this, 2);
                else showError(2);

                // The loader is hidden on failure for every page, not only the first.
                if(loaderView!=null) loaderView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        int id=view.getId();

        // Retry checks connectivity first; with no network it shows the no-connection message and
        // sends no request. loadData runs with the current pageCode, so retrying the first page
        // draws a new seed.
        if(id==R.id.relative_error){
            if(VideoShareHelper.isNetworkAvailable(this)) {
                hideError();
                loaderView.setVisibility(View.VISIBLE);
                loadData();
            }else{
                showError(1);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Finishes directly, without the default back handling.
        finish();
    }

    @Override
    public final void onAdFinished(final int actionType) {
        // A callback that arrives after finish() does nothing. runOnUiThread runs the body at once
        // when already on the UI thread and posts it otherwise, so the callback may come from any
        // thread.
        if(isFinishing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                APPGuiElijah.getInstance().preloadAds(MainVideoKiteLogan.this );
                if (actionType == 7) {
                    // selectedItem was set by the click that triggered this action, so it
                    // indexes the item the user chose.
                    DashboardResponse.DashboardItem dashboardItem = items.get(selectedItem);
                    // The caption is the item's title, a blank line, then the app's share link
                    // string; the item url is passed separately.
                    String caption = dashboardItem.title + "\n\n" + getString(R.string.appsharelink);
                    VideoShareHelper.shareToWhatsapp(MainVideoKiteLogan.this, caption, dashboardItem.url);
                } else if (actionType == 8) {
                    DashboardResponse.DashboardItem dashboardItem = items.get(selectedItem);
                    // The save path (action 8) passes only the url of the chosen item.
                    VideoShareHelper.downloadAndOpenFile(MainVideoKiteLogan.this, dashboardItem.url);
                }
            }
        });
    }

    /**
     * selectedItem is written just before each share or save interstitial is requested, so
     * onAdFinished reads the index of the tapped row.
     */
    private int selectedItem = 0, unusedCounter=0;
    /**
     * Start index given to notifyItemRangeInserted when a page is appended.
     */
    int insertPosition = 0;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ae.a(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        ae.b(this);
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
