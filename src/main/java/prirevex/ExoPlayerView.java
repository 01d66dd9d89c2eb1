/*
 * A frame layout that shows a thumbnail and a play button; when either is tapped, it adds a
 * PlayerFragment into its inner container after a short delay. The host sets the public fields
 * activity, fragment (optional), videoId, player and listener before a tap, and showPlayer passes
 * them to the new fragment. The container's id switches between 0 and the shared
 * fragment-container id, so a transaction that targets that id lands in the view that last started
 * playback. Detaching from the window removes and releases the player if this view still hosts it.
 */
package prirevex;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.ae;

import tags.instalike.videos.hashtagslikes.social.likes.R;

public class ExoPlayerView extends FrameLayout {

    private FrameLayout container;
    private ImageView thumbnail;
    private ImageView playButton;
    /**
     * Passed unchanged to each new PlayerFragment through setPlayer.
     */
    public ae player;
    public AppCompatActivity activity;
    public String videoId;
    public int playerState;
    @Nullable
    public PlayerCallback listener;
    /**
     * When set, the player fragment goes into this fragment's child manager instead of the
     * activity's manager.
     */
    public Fragment fragment;
    public String videoTitle;
    public String videoUrl;
    public String apiKey;
    public String playerPageUrl;
    public int playerMode;
    public Object thumbnailLoader;

    public ExoPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View rootView = inflater.inflate(R.layout.video_container_chenghai_cygnet_arthur, this, false);
        addView(rootView);
        container = rootView.findViewById(R.id.youtubeFragmentContainer);
        // Starts at id 0, so an add aimed at the shared container id cannot resolve to this view
        // until showPlayer assigns the id.
        this.container.setId(0);
        thumbnail = rootView.findViewById(R.id.video_thumbnail_image);
        playButton = rootView.findViewById(R.id.play_btn);
        final ProgressBar progressBar = rootView.findViewById(R.id.recycler_progressbar);
        if (progressBar != null) {
            // To support pre lollipop devices changing color of progress bar
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                int resid = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? context.getResources().getColor(R.color.default_progress_bar_color, null)
                        : context.getResources().getColor(R.color.default_progress_bar_color);
                progressBar.getIndeterminateDrawable().setColorFilter(resid, PorterDuff.Mode.MULTIPLY);
            }
        }
        setupClicks();
    }

    private void setupClicks() {
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The same listener serves both the thumbnail and the play button, and showPlayer
                // runs 300 ms after the click.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showPlayer();
                    }
                }, 300);
            }
        };
        thumbnail.setOnClickListener(listener);
        playButton.setOnClickListener(listener);
    }
   
    private void showPlayer() {
        // removePlayer may need the activity's fragment manager, so showPlayer returns silently
        // when no activity is set or it is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            // Any earlier fragment tagged YoTG is removed first, which clears the id of its old
            // container; only then does this container take the id that the new fragment is added
            // to.
            removePlayer();
            container.setId(R.id.youtubeFragmentContainer);
            final PlayerControl playerControl = PlayerFragment.newInstance(videoId);
            playerControl.setPlayer(player);
            playerControl.setCallback(listener);

            // With no host fragment, the activity's manager is used and the add is posted to the
            // UI thread. Inside a fragment, the child manager is used directly.
            // commitAllowingStateLoss lets the add go ahead even after state has been saved.
            if (fragment == null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                                .add(R.id.youtubeFragmentContainer, (Fragment) playerControl, "YoTG")
                                .commitAllowingStateLoss();
                    }
                });

            } else {
                fragment.getChildFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                        .add(R.id.youtubeFragmentContainer, (Fragment) playerControl, "YoTG")
                        .commitAllowingStateLoss();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the YoTG fragment in the same manager that showPlayer chooses, releases its player,
     * removes it synchronously and resets its old container's id to 0. Returns the removed
     * fragment, or null when none was found.
     */
    private PlayerControl removePlayer() {
        final FragmentManager manager = fragment == null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        final Fragment fragment = manager.findFragmentByTag("YoTG");
        final PlayerControl playerControl;
        final ViewParent parent;
        if (fragment instanceof PlayerControl) {
            playerControl = (PlayerControl) fragment;
            // Read before the removal, because the removed fragment no longer has a view
            // afterwards.
            parent = fragment.getView() != null ? fragment.getView().getParent() : null; // save parent view
            playerControl.releasePlayer();
            manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            if (parent instanceof View && ((View) parent).getId() == R.id.youtubeFragmentContainer) { // Clearing id of the old container
                ((View) parent).setId(0);
            }
        } else {
            playerControl = null;
        }
        return playerControl;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a view that still holds the container id removes the player, so detaching a view
        // whose player has moved elsewhere leaves that other player running.
        if (this.container.getId() == R.id.youtubeFragmentContainer) {
            removePlayer();
        }
        super.onDetachedFromWindow();
    }
}
