/*
 * Binds a list of dashboard entries to RecyclerView rows and plays a row's video inline when its
 * overlay is tapped. Video rows also show an image, a view count and buttons that report clicks
 * through ItemClickListener. A single SimpleExoPlayer, created in the constructor, goes to
 * whichever row's ExoPlayerView is started. selectedHolder and clickedUrl carry the tapped row
 * from the click handler to the playback code. clickCount and playCount decide whether a tap plays
 * at once or first goes through APPGuiElijah.showInterstitial, whose result returns to
 * onAdFinished with the same start-playback steps. Binding the second-to-last row makes
 * MainVideoKiteLogan load the next page.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import ads.AdCallback;
import prirevex.ExoPlayerView;
import prirevex.PlayerCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tags.instalike.videos.hashtagslikes.social.likes.APPGuiElijah;
import tags.instalike.videos.hashtagslikes.social.likes.R;
import app.main.VideoShareHelper;

/**
 * Lists video rows plus a progress footer for null entries. It is also its own AdCallback, so the
 * interstitial result comes back to onAdFinished.
 */
final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdCallback {

    /**
     * The initializer's list is replaced by the constructor's argument, which is assigned, not
     * copied, so changes made to that list elsewhere are seen here; null entries become progress
     * footer rows.
     */
    private List<DashboardResponse.DashboardItem> items = new ArrayList<>();
    /**
     * The context cast to MainVideoKiteLogan, so the constructor throws ClassCastException for any
     * other context type; used only for paging in onBindViewHolder.
     */
    private final MainVideoKiteLogan mainActivity;
    final Context context;
    /**
     * One player for all rows; every playback start assigns it to the tapped row's ExoPlayerView.
     */
    final SimpleExoPlayer player;
    private SharedPreferences prefs;
    final AppCompatActivity activity;
    final AdCallback callback;
    /**
     * May stay null; every button handler checks it before calling.
     */
    ItemClickListener itemClickListener;
    /**
     * Written on every overlay tap and read later by the playback runnable, which may run only
     * after an interstitial.
     */
    String clickedUrl;
    VideoViewHolder selectedHolder;
    /**
     * The default 3 is replaced in the constructor by the stored pref_video_play_count, or 5 when
     * absent; it is the divisor in clickCount % playCount, so it must be nonzero.
     */
    int playCount = 3;
    /**
     * Starts at 1 and grows by one each time playback starts. With playCount 5, taps at clickCount
     * 1 to 4 play directly and the tap at 5 requests an ad; clickCount reaches 6 only when the ad
     * returns code 12, then 6 to 9 play directly and 10 shows an ad again.
     */
    int clickCount = 1;
    /**
     * Records the holder last bound at each position; a rebind overwrites the earlier entry.
     */
    private final HashMap<Integer, RecyclerView.ViewHolder> holders = new HashMap<>();
    /**
     * Set when an interstitial is requested; cleared only in onAdFinished when the code is 12.
     */
    boolean adShowing = false;

    /**
     * Requires a context that is both a MainVideoKiteLogan and an AppCompatActivity. Creates the
     * shared player, reads the play-count preference and starts preloading ads; callback is this
     * adapter itself.
     */
    public VideoAdapter(Context context, List<DashboardResponse.DashboardItem> items) {
        this.mainActivity = (MainVideoKiteLogan) context;
        this.context = context;
        this.items = items;
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        this.player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        this.player.a(0);
        this.prefs = context.getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE);
        activity = (AppCompatActivity) context;
        playCount = prefs.getInt("pref_video_play_count", 5);
        callback = this;
        APPGuiElijah.getInstance().preloadAds(activity);
    }

    /**
     * Only code 12, the code passed to showInterstitial in the overlay handler, starts playback
     * and clears adShowing; with any other code adShowing stays set and clickCount is unchanged.
     */
    @Override
    public void onAdFinished(final int code) {
        // Both early returns leave adShowing set.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        //Run on Ui Thread; Code 12
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code == 12) {
                    APPGuiElijah.getInstance().preloadAds(activity);
                    // Shadows the outer activity field with the same cast of context.
                    final AppCompatActivity activity = (AppCompatActivity) context;

                    if (activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Moving clickCount past the multiple of playCount before playback
                                // makes the next tap play directly, e.g. 5 becomes 6.
                                clickCount++;
                                selectedHolder.overlay.setVisibility(View.GONE);
                                selectedHolder.progressBar.setVisibility(View.VISIBLE);
                                selectedHolder.videoImage.setVisibility(View.GONE);
                                // The player's video id is derived from the tapped entry's url by
                                // VideoShareHelper.encodeUrl.
                                final String id = VideoShareHelper.encodeUrl(clickedUrl);
                                final ExoPlayerView playerView = selectedHolder.playerView;
                                final PlayerCallback playerCallback = new PlayerCallback() {
                                    @Override
                                    public void onReady() {
                                        selectedHolder.playerView.setVisibility(View.VISIBLE);
                                        selectedHolder.mainImage.setVisibility(View.GONE);
                                        selectedHolder.progressBar.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onIdle() {
                                        selectedHolder.videoImage.setVisibility(View.VISIBLE);
                                        selectedHolder.overlay.setVisibility(View.VISIBLE);
                                        selectedHolder.mainImage.setVisibility(View.VISIBLE);
                                        selectedHolder.playerView.setVisibility(View.GONE);
                                        selectedHolder.progressBar.setVisibility(View.GONE);
                                    }
                                };
                                // Every start rewrites all of these fields, so the view keeps only
                                // the latest id, callback and activity.
                                playerView.apiKey = "";
                                playerView.videoId = id;
                                playerView.playerPageUrl = "https://cdn.rawgit.com/flipkart-incubator/inline-youtube-view/60bae1a1/youtube-android/youtube_iframe_player.html";
                                playerView.playerMode = 2;
                                playerView.listener = playerCallback;
                                playerView.activity = activity;
                                playerView.thumbnailLoader = null;
                                playerView.player = player;

                                // Starts playback by triggering the thumbnail's click handler in
                                // code instead of waiting for a user tap.
                                selectedHolder.playerView.findViewById(R.id.video_thumbnail_image).callOnClick();
                            }
                        });
                    }
                    // Cleared once playback has been scheduled rather than when it begins, so a
                    // new interstitial can be requested right after this runnable ends.
                    adShowing = false;
                }
            }
        });
    }

    /**
     * View type 999 gives the progress footer and 1 a video row, as getItemViewType returns; any
     * other type yields null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 999:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_progress_chapala_chicken_seth, parent, false);
                return new ProgressViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_detail_video_chilika_nightingale_ernest, parent, false);
                return new VideoViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holders.put(position, holder);
        // Null for footer rows; it is dereferenced only inside the VideoViewHolder branch.
        final DashboardResponse.DashboardItem item = items.get(position);

        if (holder instanceof VideoViewHolder) {
            // Loads the next page when the second-to-last row binds. With 20 items, binding
            // position 18 triggers it, and binding it again asks for the page after.
            if ((holder.getAdapterPosition() == items.size() - 2) && (mainActivity != null)) {

                final MainVideoKiteLogan mainActivity = this.mainActivity;
                // Without a network no page is requested and pageCode is unchanged, so the next
                // bind of that row tries again.
                if (VideoShareHelper.isNetworkAvailable(this.mainActivity)) {
                    mainActivity.insertPosition = mainActivity.adapter.getItemCount();
                    mainActivity.pageCode++;
                    mainActivity.loadData();
                } else {
                    VideoShareHelper.showSnackbar(this.mainActivity, 1);
                }
            }

            final VideoViewHolder videoHolder = (VideoViewHolder) holder;

            // item.image must be non-null; an empty or blank string hides the image instead of
            // showing a placeholder.
            if (!item.image.trim().equalsIgnoreCase("")) {
                videoHolder.mainImage.setVisibility(View.VISIBLE);
                // Placeholder, error and fallback share one gray drawable, so a failed or null
                // load looks like one still in progress.
                Glide.with(context)
                        .load(item.image.trim())
                        .placeholder(R.drawable.default_gray_image_caspian_skylark_zyaire)
                        .error(R.drawable.default_gray_image_caspian_skylark_zyaire)
                        .fallback(R.drawable.default_gray_image_caspian_skylark_zyaire)
                        .into(videoHolder.mainImage);
            } else {
                videoHolder.mainImage.setVisibility(View.GONE);
            }

            // Concatenation gives text such as "12 view"; a null count prints as "null view".
            videoHolder.viewCountText.setText(item.visitCount + " view");

            videoHolder.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read at click time, so it follows the row after inserts;
                        // RecyclerView returns NO_POSITION (-1) if the row is no longer in the
                        // adapter.
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 3);
                    }
                }
            });

            videoHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 4);
                    }
                }
            });

            videoHolder.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.getAdapterPosition(), 9981);
                    }
                }
            });

            videoHolder.overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is the entry captured when this holder was last bound, not looked up at
                    // click time.
                    clickedUrl = item.url;
                    selectedHolder = videoHolder;
                    // Every playCount-th playback is preceded by an interstitial. Playback then
                    // resumes in onAdFinished.
                    if (clickCount % playCount == 0) {
                        // A repeat tap while an ad is pending has already replaced clickedUrl and
                        // selectedHolder, so the playback after the ad uses the last tapped row.
                        if (adShowing) {
                            return;
                        }
                        adShowing = true;
                        APPGuiElijah.getInstance().showInterstitial(activity, 12, callback);
                    } else {
                        // Same start-playback steps as in onAdFinished, run without an ad.
                        final AppCompatActivity activity = (AppCompatActivity) context;

                        if (activity == null) {
                            return;
                        }

                        if (activity.isFinishing()) {
                            return;
                        }

                        // Click handlers already run on the UI thread, and runOnUiThread then runs
                        // the runnable immediately.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                clickCount++;
                                selectedHolder.overlay.setVisibility(View.GONE);
                                selectedHolder.progressBar.setVisibility(View.VISIBLE);
                                selectedHolder.videoImage.setVisibility(View.GONE);
                                final String id = VideoShareHelper.encodeUrl(clickedUrl);
                                final ExoPlayerView playerView = selectedHolder.playerView;
                                // Both callbacks read selectedHolder when they fire, so if another
                                // row was tapped in between they change that row's views, not the
                                // one that started playing.
                                final PlayerCallback playerCallback = new PlayerCallback() {
                                    @Override
                                    public void onReady() {
                                        selectedHolder.playerView.setVisibility(View.VISIBLE);
                                        selectedHolder.mainImage.setVisibility(View.GONE);
                                        selectedHolder.progressBar.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onIdle() {
                                        selectedHolder.videoImage.setVisibility(View.VISIBLE);
                                        selectedHolder.overlay.setVisibility(View.VISIBLE);
                                        selectedHolder.mainImage.setVisibility(View.VISIBLE);
                                        selectedHolder.playerView.setVisibility(View.GONE);
                                        selectedHolder.progressBar.setVisibility(View.GONE);
                                    }
                                };
                                playerView.apiKey = "";
                                playerView.videoId = id;
                                playerView.playerPageUrl = "https://cdn.rawgit.com/flipkart-incubator/inline-youtube-view/60bae1a1/youtube-android/youtube_iframe_player.html";
                                playerView.playerMode = 2;
                                playerView.listener = playerCallback;
                                playerView.activity = activity;
                                playerView.thumbnailLoader = null;
                                playerView.player = player;
                                selectedHolder.playerView.findViewById(R.id.video_thumbnail_image).callOnClick();
                            }
                        });
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Reloads prefs only if it is null; the constructor has already set it.
        if (prefs == null) {
            prefs = context.getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE);
        }

        // Both branches give the same result whatever ad_enable_not holds: 999 for a null entry, 1
        // otherwise.
        int type = prefs.getInt("ad_enable_not", 0);

        if (type != 0) {
            if (items.get(position) == null) {
                return 999;
            } else {
                return 1;
            }
        } else {
            if (items.get(position) == null) {
                return 999;
            } else {
                return 1;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when rows shift; they matter only if stable ids are
        // enabled.
        return position;
    }

    /**
     * Inner rather than static because the constructor reads the adapter's context to tint the
     * progress bar.
     */
    final class VideoViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;
        final View overlay;
        final ExoPlayerView playerView;
        final ImageView videoImage;
        final TextView viewCountText;
        final LinearLayout whatsAppButton;
        final LinearLayout downloadButton;
        final ImageView backButton;
        final ImageView mainImage;

        VideoViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.videoloadProgress);
            overlay = view.findViewById(R.id.viewVideoTopOverLay);
            playerView = view.findViewById(R.id.youtube_player_view);
            progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimaryLight), android.graphics.PorterDuff.Mode.SRC_IN);
            videoImage = view.findViewById(R.id.imgVideo);
            backButton = view.findViewById(R.id.imgBack);
            viewCountText = view.findViewById(R.id.txtViewd);
            whatsAppButton = view.findViewById(R.id.linearWhatsApp);
            downloadButton = view.findViewById(R.id.linearDownload);
            mainImage = view.findViewById(R.id.imgMainImage);
        }
    }

    /**
     * Holds no view references; the footer layout is only displayed.
     */
    static final class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Implemented by the owner and assigned to itemClickListener; index is the adapter position at
     * click time.
     */
    public interface ItemClickListener {
        // action is 3 for WhatsApp, 4 for download, 9981 for back
        void onItemClick(int index, int action);
    }
}
