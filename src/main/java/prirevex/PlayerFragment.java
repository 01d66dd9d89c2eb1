/*
 * A fragment that shows a PlayerView for the address passed as the videoId argument. It uses a
 * player object supplied from outside through setPlayer before its view is created. onViewCreated
 * builds a media source from the address, attaches it to that player, and then adds a listener
 * that reports idle and ready states to the PlayerCallback. releasePlayer drops the player and the
 * data source factory, and runs on state save, stop and view destruction, so a re-created view
 * needs a new setPlayer call before anything is attached.
 */
package prirevex;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ae;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.f;
import com.google.android.exoplayer2.upstream.i;
import com.google.android.exoplayer2.upstream.k;
import com.google.android.exoplayer2.util.aa;
import com.google.android.exoplayer2.x;

import tags.instalike.videos.hashtagslikes.social.likes.R;

public final class PlayerFragment extends Fragment implements PlayerControl {

    private PlayerView playerView;
    private String videoId;
    private f.a_2 dataSourceFactory;
    private PlayerCallback callback;
    @Nullable
    private ae player;

    public PlayerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle comes from newInstance; if the videoId key is missing, videoId falls back to
        // an empty string.
        assert getArguments() != null;
        videoId = getArguments().getString("videoId", "");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.youtube_fragmrnt_pillo_pager_bittern_seth, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerView = view.findViewById(R.id.player_view);
        playerView.a();
        dataSourceFactory = new k(getContext(), aa.a(getContext(), getContext().getString(R.string.app_name)), new i());
        // This is the MediaSource representing the media to be played.
        final String videoUrl = videoId.replaceAll(" ", "%20");
        final com.google.android.exoplayer2.source.k videoSource = new com.google.android.exoplayer2.source.f.a_2(dataSourceFactory)
                .a(Uri.parse(videoUrl));
        playerView.setPlayer(player);

        // The source is attached only when a player was supplied and not yet released; the view
        // setup below still runs without one.
        if (player != null) {
            // Prepare the player with the new media source
            player.E();
            if (player.u != null) {
                player.u.a(player.k_3);
                player.k_3.a();
            }
            player.u = videoSource;
            videoSource.a(player.d, player.k_3);
            final boolean playWhenReady = player.n();
            player.a(playWhenReady, player.l.a(playWhenReady, 2));
            player.c.a(videoSource, true, true);
        }
        playerView.a();
        playerView.setShowBuffering(true);
        // Without a player there is nothing to start or listen to, so the fragment stays an empty
        // PlayerView.
        if (player == null) {
            return;
        }
        player.a(true);
        player.a(new x.a_2() {
            @Override
            public void f() {

            }

            @Override
            public void a(boolean isLoading){

            }

            @Override
            public void h() {

            }

            @Override
            public void j() {

            }

            // Only states 1 and 3 reach the callback, and only while one is set. onStop clears it,
            // so no calls arrive after the fragment stops.
            @Override
            public void b(final int playbackState) {
                if (callback != null) {
                    if (playbackState == 2) { // buffering

                    } else if (playbackState == 1) { // idle
                        callback.onIdle();
                    } else if (playbackState == 3) { // ready
                        callback.onReady();
                    } else if (playbackState == 4) { // ended

                    }
                }

            }

            @Override
            public void a(ExoPlaybackException error) {
                error.printStackTrace();
            }

            @Override
            public void g() {
            }

            @Override
            public void i() {

            }

            @Override
            public void c() {
            }
        });
    }

    /**
     * Stores videoId in the arguments bundle so that it survives fragment re-creation and can be
     * read back in onCreate.
     */
    public static PlayerFragment newInstance(@NonNull String videoId) {
        PlayerFragment fragment = new PlayerFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The player is released before state is saved, so a restored fragment starts without one.
        releasePlayer();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the callback first means that any state change raised while the player is
        // released below finds no listener to notify.
        if (callback != null) {
            callback = null;
        }
        releasePlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
    }

    @Override
    public void setCallback(@Nullable final PlayerCallback cb) {
        callback = cb;
    }

    @MainThread
    @Override
    public void releasePlayer() {
        // A repeated call finds player null and does nothing. This matters because
        // onSaveInstanceState, onStop and onDestroyView can each run it in turn.
        if (player != null) {
            player.c(false);
            player.D();
            player = null;
            dataSourceFactory = null;
        }
    }

    @Override
    public void setPlayer(ae player) {
        // Must be called before the view is created; a player set after onViewCreated is attached
        // to neither the source nor the view.
        this.player = player;
    }
}
