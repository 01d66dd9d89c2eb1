/*
 * Robolectric tests of the full-screen video list activity, opened with the same intent extras the
 * grid sends and run against a local BackendServer from TestSupport. Before each test, openList
 * empties the shared saved-videos folder, starts the backend, grants storage permissions and opens
 * 14 videos at position 0. Tests that need a different start call open again, which replaces
 * player and row. The tests cover paging from the second-to-last row, the overlay tap that shows
 * the player, sharing and downloading a clip, and a download that breaks off partway.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import server.BackendServer;
import tags.instalike.videos.hashtagslikes.social.likes.R;
import tags.instalike.videos.hashtagslikes.social.likes.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoTest {

    private BackendServer backend;
    private MainVideoKiteLogan player;
    private View row;

    /** Opens the full-screen list the way the video grid does, on the first latest video. */
    @Before
    public void openList() throws Exception {
        // FileProvider keeps the first storage root it sees for the whole JVM: one root for all, emptied.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("target", "external-storage").toAbsolutePath());
        // listFiles gives null when the folder does not exist yet, so the empty array keeps the
        // loop valid on a first run. Clearing old files means the later length and exists checks
        // only see this test's download.
        final File[] left = saved("").listFiles();
        for (File file : left != null ? left : new File[0]) {
            file.delete();
        }
        backend = TestSupport.backend();
        // Both permissions are granted before open(14, 0), so they already hold when the activity
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(14, 0);
    }

    /** Opens the list as the grid does with the first count latest videos, at position, on page 0. */
    private void open(int count, int position) throws Exception {
        // The videos come from the backend's own fixture under videos.all, so the rows match what
        // the backend serves; subList needs count to be no larger than that list.
        final ArrayList<DashboardResponse.DashboardItem> videos = new Gson().fromJson(
                BackendServer.load().getAsJsonObject("videos").get("all"), new TypeToken<ArrayList<DashboardResponse.DashboardItem>>() { }.getType());
        // The random value 42 is sent back by the activity when it asks for the next page, as the
        // paging test asserts.
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainVideoKiteLogan.class)
                .putExtra("arr_data_list", new ArrayList<>(videos.subList(0, count))).putExtra("random", 42L).putExtra("pagecode", 0)
                .putExtra("pos", position).putExtra("data_type", "all");
        player = (MainVideoKiteLogan) TestSupport.open(intent);
        final RecyclerView list = player.findViewById(R.id.postsRecyclerView);
        // A view holder exists only after the list has laid out, so row is read after this wait,
        // never before.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        row = list.findViewHolderForAdapterPosition(position).itemView;
    }

    @After
    public void stopBackend() {
        // Each test starts its own backend in openList, so it is stopped after every test.
        backend.stop();
    }

    private static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), "livetalkvideos/saved/" + name);
    }

    @Test
    public void secondToLastRowLoadsTheNextPageOfTheSameListing() throws Exception {
        // Six videos at position 4 puts the shown row second to last (indexes 0 to 5), which
        // should trigger the next page.
        open(6, 4);

        // 12 is the 6 videos passed in plus one backend page of 6. The request asks with
        // lastUnixTime 1, the same value the grid's second page uses.
        TestSupport.waitFor(() -> player.adapter.getItemCount() == 12);
        assertEquals("1", backend.received.get(0).fields.get("lastUnixTime"));
        assertEquals("42", backend.received.get(0).fields.get("random"));
    }

    @Test
    public void tappingTheOverlayShowsThePlayerOnceReady() {
        // Right after the tap, only the progress view shows; the player view appears later and
        // then hides both the progress view and the thumbnail.
        row.findViewById(R.id.viewVideoTopOverLay).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.videoloadProgress).getVisibility());

        TestSupport.waitFor(() -> row.findViewById(R.id.youtube_player_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.findViewById(R.id.videoloadProgress).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.imgMainImage).getVisibility());

        // The restored player screen has no player of its own until a row is tapped again. The
        // recreated window needs frames drawn as they fall due.
        ShadowChoreographer.setPaused(false);
        // No assertion follows, so this step passes as long as recreating the activity and drawing
        // one frame do not throw.
        player.recreate();
        TestSupport.frame();
    }

    @Test
    public void shareSavesTheVideoAndOffersItThroughTheProvider() {
        // linearWhatsApp is the row's share control; the share first saves the clip to storage and
        // then starts a chooser.
        row.findViewById(R.id.linearWhatsApp).performClick();

        TestSupport.waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        final Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT. Its stream is a content URI from
        // the app's provider authority, not a file path.
        final Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("tags.instalike.videos.hashtagslikes.social.likes.provider", stream.getAuthority());
        // 4096 is the size of clip1 as served by the backend, so this proves the whole file was
        // saved.
        assertEquals(4096, saved("clip1.mp4").length());
    }

    @Test
    public void shareWhoseDownloadBreaksOffKeepsAndSharesNothing() throws Exception {
        final AtomicInteger answered = new AtomicInteger();
        // Port 0 picks a free port on loopback; try-with-resources closes the socket when the
        // block ends.
        try (ServerSocket breaking = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // Every request gets the first 100 bytes of a 4096-byte chunk, then the connection closes.
            final Thread server = new Thread(() -> {
                while (true) {
                    try (Socket socket = breaking.accept()) {
                        // A single read takes in the request before the reply is written.
                        socket.getInputStream().read(new byte[8192]);
                        // The chunk header 1000 is hex for 4096, but only 100 bytes follow, so the
                        // reader on the app side hits a premature end and fails.
                        socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n1000\r\n" + "x".repeat(100)).getBytes(StandardCharsets.US_ASCII));
                        answered.incrementAndGet();
                    } catch (IOException closed) {
                        // Closing the ServerSocket at the end of the try block makes accept throw,
                        // which ends this thread.
                        return;
                    }
                }
            });
            server.start();
            // This points the HTTP proxy port at the breaking server, so download requests made
            // through the proxy settings land here instead of on the backend.
            System.setProperty("http.proxyPort", String.valueOf(breaking.getLocalPort()));

            row.findViewById(R.id.linearWhatsApp).performClick();

            // The wait covers both answered requests and the closed dialog while the server is
            // still open, so the failure path has finished before the socket closes.
            TestSupport.waitFor(() -> answered.get() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        }
        // The download task deletes the partial file on an IOException, and no chooser is started.
        assertFalse(saved("clip1.mp4").exists());
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void downloadShowsProgressSavesAndOpensTheVideo() {
        row.findViewById(R.id.linearDownload).performClick();

        TestSupport.waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        final Intent view = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // The dialog shows 100 because the progress callbacks reach 4096 of 4096 bytes.
        assertEquals(100, ((ProgressDialog) ShadowDialog.getLatestDialog()).getProgress());
        assertEquals(4096, saved("clip1.mp4").length());
    }
}
