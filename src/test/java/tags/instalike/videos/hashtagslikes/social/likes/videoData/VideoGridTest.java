/*
 * Robolectric tests of the latest-videos grid, the VideoLikesFragment with data_type all on page 1
 * of the main tabs, run against the local backend. Setup waits for the first rows, then registers
 * an observer that keeps a count of rows from the adapter's notifications. Tests compare that
 * count with items to check that every change was notified. The tests cover paging with
 * lastUnixTime and a shared random value, retrying after being offline, error answers from a
 * backend with another hmac key, stopping after the last page, and a tap that opens the player and
 * records a view.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import tags.instalike.videos.hashtagslikes.social.likes.R;
import tags.instalike.videos.hashtagslikes.social.likes.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class VideoGridTest {

    private BackendServer backend;
    private Activity tabs;
    private VideoLikesFragment latest;
    /** The rows the grid's adapter has told the list of, by its notifications. */
    private int notifiedRows;

    @Before
    public void openLatestVideos() throws Exception {
        openLatest(BackendServer.load());
        TestSupport.waitFor(() -> latest.recyclerView.getChildCount() > 0);
        // The observer is registered after the first page arrived, so the count starts from items
        // rather than from zero.
        notifiedRows = latest.items.size();
        latest.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // onChanged gives no range, so the count is reset from the adapter itself.
                notifiedRows = latest.adapter.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                // Range notifications adjust the count by their size; a row added and later
                // removed nets to zero.
                notifiedRows += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifiedRows -= count;
            }
        });
    }

    /** Opens the main tabs on the latest videos, against a backend with this data. */
    private void openLatest(JsonObject data) throws Exception {
        backend = TestSupport.backend(data);
        tabs = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), ActivityMainTabContainerLiam.class));
        ((ViewPager) tabs.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The loop takes the fragment whose data_type argument is all, since other
        // VideoLikesFragments can sit among the fragments. If none matches, latest keeps its
        // earlier value.
        for (Fragment fragment : ((AppCompatActivity) tabs).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoLikesFragment && "all".equals(fragment.getArguments().getString("data_type"))) {
                latest = (VideoLikesFragment) fragment;
            }
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void scrollToEnd(int expected) {
        // 10,000 pixels is far enough to reach the end of any page the grid holds here.
        latest.recyclerView.scrollBy(0, 10_000);
        // The wait also needs hasMore to be true, so the page has fully loaded and paging has not
        // been turned off.
        TestSupport.waitFor(() -> latest.items.size() == expected && latest.hasMore);
    }

    @Test
    public void showsFirstPageAndLoadsTheNextAtTheEnd() {
        assertEquals(6, latest.items.size());
        // The first page asks with lastUnixTime 0 and the next page with 1, the same values
        // FullScreenVideoTest sees.
        assertEquals("0", backend.received.get(0).fields.get("lastUnixTime"));

        scrollToEnd(12);

        assertEquals("1", backend.received.get(1).fields.get("lastUnixTime"));
        // Every page of a listing reuses the random value of its first request.
        assertEquals(backend.received.get(0).fields.get("random"), backend.received.get(1).fields.get("random"));
        assertEquals("Puppy nap", ((DashboardResponse.DashboardItem) latest.items.get(9)).title);
        // 6 rows at the start plus 6 inserted equals 12, so the second page was notified as an
        // insert.
        assertEquals(12, notifiedRows);
    }

    @Test
    public void endReachedOfflineAsksForTheSamePageOnceOnline() {
        final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        latest.recyclerView.scrollBy(0, 10_000);
        // The snackbar shows that the end was reached while offline.
        TestSupport.waitFor(() -> tabs.findViewById(R.id.snackbar_text) != null);

        shadowOf(connectivity).setDefaultNetworkActive(true);
        // Scrolling back a little lets scrollToEnd reach the end again and ask once more.
        latest.recyclerView.scrollBy(0, -100);
        scrollToEnd(12);

        // Index 1 is this retried page, which shows the offline attempt never reached the backend.
        assertEquals("1", backend.received.get(1).fields.get("lastUnixTime"));
    }

    @Test
    public void refreshAnsweredWithAnErrorEmptiesTheGrid() throws Exception {
        backend.stop();
        final JsonObject data = BackendServer.load();
        // Swapping the hmac key makes the app reject the backend's answers as badly signed.
        data.addProperty("hmac_key", "another key");
        backend = TestSupport.backend(data);

        // The refresh runs at once on the test thread, not from a swipe.
        new RefreshRunnable(latest).run();

        TestSupport.waitFor(() -> TestSupport.visibleTexts(tabs).contains("Something went wrong !"));
        // One frame lets the emptied list lay out before its children are counted.
        TestSupport.frame();
        assertEquals(0, latest.recyclerView.getChildCount());
    }

    @Test
    public void pagingStopsPastTheLastPage() {
        // The pages fill to 6, 12 and then 14; the fourth request returns nothing more.
        scrollToEnd(12);
        scrollToEnd(14);
        latest.recyclerView.scrollBy(0, 10_000);
        TestSupport.waitFor(() -> backend.received.size() == 4);
        // The wait ends only once no null entry is left in items, so the end state is read after
        // the last request finishes.
        TestSupport.waitFor(() -> !latest.items.contains(null));

        assertEquals(14, latest.items.size());
        assertFalse(latest.hasMore);
    }

    @Test
    public void tapOpensFullScreenListAtThatVideoAndCountsAView() {
        final DashboardResponse.DashboardItem tapped = (DashboardResponse.DashboardItem) latest.items.get(2);
        // The visit count is read before the tap, so the check after it sees exactly one more.
        final int views = backend.visits(tapped.moduleDataId);

        latest.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();

        final MainVideoKiteLogan player = (MainVideoKiteLogan) TestSupport.openNext(tabs);
        final LinearLayoutManager layout = (LinearLayoutManager) ((androidx.recyclerview.widget.RecyclerView) player.findViewById(R.id.postsRecyclerView)).getLayoutManager();
        TestSupport.waitFor(() -> layout.findFirstVisibleItemPosition() == 2);
        TestSupport.waitFor(() -> backend.visits(tapped.moduleDataId) == views + 1);
        // Index 0 is the first page, so index 1 is the view request that carries the tapped
        // post_id.
        assertEquals(String.valueOf(tapped.moduleDataId), backend.received.get(1).fields.get("post_id"));
    }

    @Test
    public void failedNextPageKeepsTheListAndSaysSo() {
        // With the backend stopped, the next page request fails.
        backend.stop();
        latest.recyclerView.scrollBy(0, 10_000);

        TestSupport.waitFor(() -> tabs.findViewById(R.id.snackbar_text) != null);
        assertTrue(((TextView) tabs.findViewById(R.id.snackbar_text)).getText().toString().startsWith("Something went wrong !"));
        TestSupport.waitFor(() -> !latest.items.contains(null));
        assertEquals(6, latest.items.size());
        // A count of 6 means any row added for the failed load was removed again.
        assertEquals(6, notifiedRows);
    }

    @Test
    public void firstPageWithAWrongSignatureShowsTheErrorView() throws Exception {
        backend.stop();
        final JsonObject data = BackendServer.load();
        data.addProperty("hmac_key", "another key");

        // openLatest starts a fresh backend with the changed key and opens new tabs, so the very
        // first page gets an error.
        openLatest(data);

        TestSupport.waitFor(() -> TestSupport.visibleTexts(tabs).contains("Something went wrong !"));
        assertEquals(0, latest.items.size());
    }
}
