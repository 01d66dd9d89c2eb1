/*
 * Shows a paged, two-column staggered grid of dashboard videos fetched with Retrofit, and opens a
 * player screen for a tapped item, every clickLimit-th tap only after an interstitial ad finishes.
 * The first page loads once the fragment becomes visible to the user. Later pages load when a
 * downward scroll reaches the end: a null placeholder row is appended, then requestVideos runs.
 * The response callback replaces or extends the shared items list, removes the placeholder, and
 * sets hasMore and the error panel. Swipe-to-refresh and the error panel restart from page zero,
 * which draws a new random seed.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.Random;

import ads.AdCallback;

import app.main.ApiClients;
import app.main.ApiService;
import app.main.VideoShareHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tags.instalike.videos.hashtagslikes.social.likes.APPGuiElijah;
import tags.instalike.videos.hashtagslikes.social.likes.R;
import tags.instalike.videos.hashtagslikes.social.likes.SplashLogan;

public final class VideoLikesFragment extends Fragment implements View.OnClickListener, AdCallback {
    VideoListAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Rows shown by the adapter: server items, native ad objects that taps skip, and a null
     * placeholder at loadingPosition while a later page is loading.
     */
    final ArrayList<Object> items = new ArrayList<>();
    /**
     * Gate for scroll-triggered paging: false while a page is in flight or after an empty page,
     * true again after a page arrives or a failed page is rolled back.
     */
    boolean hasMore = true;
    /**
     * Index of the null placeholder row, taken from the adapter count just before the null is
     * appended.
     */
    int loadingPosition = 0;
    private final int pageSize = 5;
    /**
     * Page index sent with each request; zero means reload from scratch, which clears items when
     * the response arrives.
     */
    int pageCode = 0;
    /**
     * Row index of the last tap, read again by onAdFinished once the interstitial closes.
     */
    private int selectedPosition = 0;
    /**
     * Set to this fragment and handed to showInterstitial, so the ad's completion comes back
     * through onAdFinished.
     */
    private AdCallback adCallback;
    private TextView headerText;
    private TextView descText;
    private TextView retryText;
    private TextView backToTopText;
    private RelativeLayout backToTopLayout;
    private View loaderView;
    private View errorView;
    private ImageView errorImage;
    private SwipeRefreshLayout swipeRefresh;
    private StaggeredGridLayoutManager layoutManager;
    private SharedPreferences prefs;
    /**
     * Reset to zero on every tap; the player is opened only while it is zero.
     */
    private int adCounter = 0;
    /**
     * Every clickLimit-th tap goes through an interstitial; onCreate replaces this default with
     * the stored preference.
     */
    private int clickLimit = 4;
    private int clickCount = 0;
    /**
     * Comes from the fragment arguments; it is sent with every request and passed on to the
     * player.
     */
    private String dataType = "";
    /**
     * Drawn only when page zero is requested and reused unchanged for later pages and the player
     * intent.
     */
    private long randomSeed = 0;
    private Call<DashboardResponse> request;
    /**
     * Guards against loading the first page more than once.
     */
    private boolean dataRequested = false;

    public VideoLikesFragment() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getActivity().getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE);
        // Falls back to 3 when the preference has never been stored.
        clickLimit = prefs.getInt("pref_click_count", 3);

        // Arguments must be set before onCreate; getArguments() returns null otherwise, and this
        // call then fails.
        dataType = getArguments().getString("data_type");
        adCallback = this;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_main_chilika_cockatoo_ernest, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backToTopText = view.findViewById(R.id.txtBackToTop);
        backToTopLayout = view.findViewById(R.id.relativeTopBackTopMsg);
        swipeRefresh = view.findViewById(R.id.mSwipeRefreshLayout);
        recyclerView = view.findViewById(R.id.postsRecyclerView);
        loaderView = view.findViewById(R.id.relative_loader);
        errorView = view.findViewById(R.id.relative_error);
        errorImage = view.findViewById(R.id.imgErrorImage);
        headerText = view.findViewById(R.id.txtHeadetText);
        descText = view.findViewById(R.id.txtDesc);
        retryText = view.findViewById(R.id.txtTapToRetry);
        swipeRefresh.setColorSchemeResources(R.color.solid_one, R.color.color_registered, R.color.color_completed);
        // Two columns, so findFirstVisibleItemPositions in the scroll listener returns one
        // position per span.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoListAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // With no item animator, inserting and removing the placeholder row takes effect without
        // animation.
        recyclerView.setItemAnimator(null);
        adapter.notifyDataSetChanged();
        adapter.listener = new VideoListAdapter.OnItemClickListener() {

            @Override
            public final void onItemClick(int position) {
                // A click can report NO_POSITION for a row being removed.
                if (position != RecyclerView.NO_POSITION) {
                    selectedPosition = position;
                    adCounter = 0;
                    ++clickCount;
                    // With clickLimit 3, taps 3, 6 and 9 show the interstitial and the player
                    // opens later from onAdFinished; every other tap opens the player directly
                    // below.
                    if (clickCount % clickLimit == 0) {
                        APPGuiElijah.getInstance().showInterstitial((AppCompatActivity) getActivity(), 2, adCallback);
                    } else if (!(items.get(selectedPosition) instanceof UnifiedNativeAd)) {
                        final DashboardResponse.DashboardItem item = (DashboardResponse.DashboardItem) items.get(selectedPosition);
                        if (adCounter == 0) {
                            VideoShareHelper.postView(item.moduleDataId);
                            // The player gets only real items that have an id, so ad rows and the
                            // null placeholder are left out.
                            ArrayList<DashboardResponse.DashboardItem> list = new ArrayList<>();
                            int stPos = 0;
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i) != null && !(items.get(i) instanceof UnifiedNativeAd) && ((DashboardResponse.DashboardItem) items.get(i)).moduleDataId != null) {
                                    list.add((DashboardResponse.DashboardItem) items.get(i));
                                }
                            }
                            // stPos is the tapped item's index in the filtered list, matched by
                            // moduleDataId, and stays 0 when no match is found. Example: items [A,
                            // ad, B, null] with a tap on B at position 2 gives list [A, B] and
                            // stPos 1.
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).moduleDataId.equals(item.moduleDataId)) {
                                        stPos = i;
                                        break;
                                    }
                                }
                            }
                            Intent intent = new Intent(getActivity(), MainVideoKiteLogan.class);
                            intent.putExtra("arr_data_list", list);
                            intent.putExtra("random", randomSeed);
                            intent.putExtra("pagecode", pageCode);
                            intent.putExtra("pos", stPos);
                            intent.putExtra("data_type", dataType);
                            startActivity(intent);
                        }
                    }
                }
            }
        };

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    final int visibleItemCount = layoutManager.getChildCount();
                    final int totalItemCount = layoutManager.getItemCount();
                    final int[] firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null);
                    int pastVisibleItems = 0;
                    if (firstVisibleItemPositions != null && firstVisibleItemPositions.length > 0) {
                        pastVisibleItems = firstVisibleItemPositions[0];
                    }
                    if (hasMore) {
                        // The end is reached when the visible count plus the first visible
                        // position covers the total. Example: 6 visible rows, first visible at 14
                        // and a total of 20 gives 20 >= 20, so paging triggers.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Also requires the last attached child to end within the
                            // RecyclerView's height, meaning the bottom row is fully shown.
                            if (recyclerView.getChildAt(recyclerView.getChildCount() - 1).getBottom() <= recyclerView.getHeight()) {
                                // get next page data
                                if (VideoShareHelper.isNetworkAvailable(getActivity())) {
                                    ++pageCode;
                                    // Setting hasMore to false blocks further scroll triggers
                                    // until the response settles it.
                                    hasMore = false;
                                    loadingPosition = adapter.getItemCount();
                                    items.add(null);
                                    // The insert notification is posted because RecyclerView
                                    // rejects adapter notifications made from inside a scroll
                                    // callback.
                                    VideoLikesFragment.this.recyclerView.post(new ItemInsertRunnable(VideoLikesFragment.this));
                                    requestVideos();
                                } else {
                                    showSnackbar(1);
                                }
                            }
                        }
                    }
                }
            }

        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                swipeRefresh.setRefreshing(true);
                // When offline, the spinner is stopped here, but RefreshRunnable is still posted
                // and checks the network again itself.
                if (!VideoShareHelper.isNetworkAvailable(getActivity())) {
                    swipeRefresh.setRefreshing(false);
                    showSnackbar(1);
                }
                new Handler().post(new RefreshRunnable(VideoLikesFragment.this));
            }
        });

        errorView.setOnClickListener(this);
        APPGuiElijah.getInstance().preloadAds((AppCompatActivity) getActivity());
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Depends on a pager calling setUserVisibleHint; the first page loads only once, on the
        // first call where the fragment is both visible and user-visible.
        if (isVisible() && isVisibleToUser && !dataRequested) { // fragment visible
            loadFirstPage();
            dataRequested = true;
        }
    }

    final void showSnackbar(int msgType) {
        VideoShareHelper.showSnackbar(getActivity(), msgType);
    }

    private void loadFirstPage() {
        if (VideoShareHelper.isNetworkAvailable(getActivity())) {
            hideError();
            loaderView.setVisibility(View.VISIBLE);
            // The swipe layout stays hidden behind the full-screen loader until onResponse or
            // onFailure shows it again.
            swipeRefresh.setVisibility(View.GONE);
            requestVideos();
        } else {
            showError(1);
        }
    }

    /**
     * Type 1 means no connection, 2 a failed request and 3 an empty result; any other type shows
     * the panel with its previous texts.
     */
    private void showError(int type) {
        retryText.setText("Tap to retry");
        if (type == 1) {
            headerText.setText("No Internet Connection");
            descText.setText("You are not connected to the internet. Make sure Wi-Fi or Mobile data is on, Airplane Mode is off and try again.");
            errorImage.setImageResource(R.drawable.img_app_no_data_capivara_peacock_franco);
        } else if (type == 2) {
            headerText.setText("Something went wrong !");
            descText.setText("We're sorry. Something went wrong at our end. Please refresh this page or try after sometime.");
            errorImage.setImageResource(R.drawable.img_app_no_data_capivara_peacock_franco);
        } else if (type == 3) {
            headerText.setText("No data Found !");
            descText.setText("We can not find any data, you are searching for ! May be little spelling mistake or actually there is no data !");
            errorImage.setImageResource(R.drawable.img_app_no_data_capivara_peacock_franco);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        errorView.setVisibility(View.GONE);
    }

    final void requestVideos() {
        if (pageCode == 0) {
            Random rd = new Random();
            // nextInt(900000000) gives 0..899999999, so after subtracting 100000000 the seed lies
            // in -100000000..799999999.
            int num = rd.nextInt(900000000) - 100000000;
            randomSeed = num;
        }
        // The signature covers the same page, tag, seed and type that are passed to getMixVideos
        // below, so changing one without the other makes them disagree.
        String verify = pageCode + "kelwin_like" + randomSeed + dataType;
        verify = VideoShareHelper.signHmacBase64(verify);
        request = ApiClients.getNewVidsApi().create(ApiService.class).getMixVideos(verify, pageCode, randomSeed, dataType, "kelwin_like");
        request.enqueue(new Callback<DashboardResponse>() {
            @Override
            public final void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                try {
                    // A page-zero response first hides the loader and empties the list, before the
                    // body is checked, so even a failed first page leaves the grid empty.
                    if (pageCode == 0) {
                        loaderView.setVisibility(View.GONE);
                        items.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (response.isSuccessful()) {
                        if (response.body().msgCode == 1) {
                            // An empty page stops paging. On page zero items was just cleared, so
                            // only later pages have a placeholder to remove.
                            if (!(response.body().dashboardList.size() > 0)) {
                                if (items.size() == 0) {
                                    hasMore = false;
                                } else {
                                    hasMore = false;
                                    items.remove(loadingPosition);
                                    adapter.notifyItemRemoved(loadingPosition);
                                    recyclerView.scrollToPosition(loadingPosition);
                                }
                            } else {
                                // New rows are appended after the placeholder. Example: 10 rows,
                                // placeholder at 10 and 8 new items gives 19 entries; removing
                                // index 10 shifts the new items to 10..17, which matches the
                                // removal at 10 and the range insert of 8 at 10.
                                items.addAll(response.body().dashboardList);
                                if (pageCode == 0) {
                                    if (items.size() == 0) {
                                        showError(3);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    items.remove(loadingPosition);
                                    adapter.notifyItemRemoved(loadingPosition);
                                    adapter.notifyItemRangeInserted(loadingPosition, response.body().dashboardList.size());
                                }
                                // Paging is re-enabled after every non-empty page.
                                hasMore = true;
                                hideError();
                            }
                        } else if (response.body().msgCode == 0) {
                            // Code 0 on a later page marks the end of the data, so the placeholder
                            // is removed and paging stops; on page zero it shows the no-data panel
                            // instead.
                            if (pageCode > 0) {
                                hasMore = false;
                                items.remove(loadingPosition);
                                adapter.notifyItemRemoved(loadingPosition);
                                recyclerView.scrollToPosition(loadingPosition);
                                hideError();
                            } else {
                                hasMore = true;
                                showError(3);
                            }
                        } else if (response.body().msgCode == 99) {

                        } else if (response.body().msgCode == 100) {
                            // Code 100 shows the server's message, finishes the activity and
                            // restarts the app at the splash screen in a cleared task.
                            if (getActivity() == null) {
                                return;
                            }
                            VideoShareHelper.showToast(response.body().message, getActivity());
                            getActivity().finish();
                            Intent intent = new Intent(getActivity(), SplashLogan.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } else {
                        // An unsuccessful HTTP response on a later page removes the placeholder
                        // and steps pageCode back, so the next scroll requests the same page
                        // again.
                        if (pageCode > 0) {
                            showSnackbar(2);
                            items.remove(loadingPosition);
                            adapter.notifyItemRemoved(loadingPosition);
                            recyclerView.scrollToPosition(loadingPosition);
                            --pageCode;
                            hasMore = true;
                        } else {
                            showError(2);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the response, such as a null body or list, is
                    // rolled back the same way as an unsuccessful response.
                    if (pageCode > 0) {
                        showSnackbar(2);
                        items.remove(loadingPosition);
                        adapter.notifyItemRemoved(loadingPosition);
                        recyclerView.scrollToPosition(loadingPosition);
                        --pageCode;
                        hasMore = true;
                    } else {
                        showError(2);
                    }
                    e.printStackTrace();
                }

                // These run after every non-returning path above, so the spinner stops and the
                // list becomes visible again.
                swipeRefresh.setRefreshing(false);
                swipeRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onFailure(Call<DashboardResponse> call, Throwable t) {
                // Canceled calls are ignored completely, including the UI reset.
                if (!call.isCanceled()) {
                    t.printStackTrace();
                    if (pageCode > 0) {
                        showSnackbar(2);
                        // Removal errors are caught here so that the page rollback and the UI
                        // reset below still run.
                        try {
                            items.remove(loadingPosition);
                            adapter.notifyItemRemoved(loadingPosition);
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                        --pageCode;
                        hasMore = true;
                    } else {
                        showError(2);
                    }
                    if (loaderView != null) {
                        loaderView.setVisibility(View.GONE);
                    }
                    swipeRefresh.setRefreshing(false);
                    swipeRefresh.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Tapping the error panel retries the first page.
            case R.id.relative_error:
                loadFirstPage();
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onAdFinished(int action) {
        // No work is done once the activity is gone or finishing, because the code below needs it
        // for the ad preload and for startActivity.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // Runs on the UI thread because it reads the adapter's list and starts an activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Preloads the next interstitial, then opens the player for selectedPosition with
                // the same filtering and start-index rules as a direct tap.
                APPGuiElijah.getInstance().preloadAds((AppCompatActivity) getActivity());
                if (!(items.get(selectedPosition) instanceof UnifiedNativeAd)) {
                    final DashboardResponse.DashboardItem item = (DashboardResponse.DashboardItem) items.get(selectedPosition);
                    if (adCounter == 0) {
                        VideoShareHelper.postView(item.moduleDataId);
                        ArrayList<DashboardResponse.DashboardItem> list = new ArrayList<>();
                        int stPos = 0;
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) != null && !(items.get(i) instanceof UnifiedNativeAd) && ((DashboardResponse.DashboardItem) items.get(i)).moduleDataId != null) {
                                list.add((DashboardResponse.DashboardItem) items.get(i));
                            }
                        }
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).moduleDataId.equals(item.moduleDataId)) {
                                    stPos = i;
                                    break;
                                }
                            }
                        }
                        Intent intent = new Intent(getActivity(), MainVideoKiteLogan.class);
                        intent.putExtra("arr_data_list", list);
                        intent.putExtra("random", randomSeed);
                        intent.putExtra("pagecode", pageCode);
                        intent.putExtra("pos", stPos);
                        intent.putExtra("data_type", dataType);
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
