/*
 * Robolectric tests for the guide list screen: listing a type's guides, the empty-type message, a
 * refresh that finds nothing, and the ad tap chosen by the click counter. Each test starts a fresh
 * backend replacement in @Before and stops it in @After. An ad tap shows the loader dialog instead
 * of the viewer, and the viewer opens once the loader ends, about 1.1 s later.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GuideListTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.backend();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The loader is static: one left showing leaks its pending frame into the next test.
        APPGuiElijah.dismissLoader();
    }

    /**
     * Waits until exactly count rows are laid out. count must match what the backend data holds
     * for the type, or the wait times out after 10 s.
     */
    private static Activity openGuides(String type, int count) {
        final Activity list = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), GuideActivityMason.class).putExtra("typetype", type));
        final RecyclerView recycler = list.findViewById(R.id.appRecyclerview);
        TestSupport.waitFor(() -> recycler.getChildCount() == count);
        return list;
    }

    private static void tap(Activity list, int position) {
        ((RecyclerView) list.findViewById(R.id.appRecyclerview)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void listsTheGuidesOfItsTypeAndOpensTheTappedOne() {
        final Activity list = openGuides("fbG2", 3);
        // The type, not the app package, goes out under package_name.
        assertEquals("fbG2", backend.received.get(0).fields.get("package_name"));
        assertTrue(TestSupport.visibleTexts(list).containsAll(Arrays.asList("Write a clear caption", "Post when friends are online", "Answer every comment")));

        // Position 1 is the second guide; the viewer must show that guide's title and body.
        tap(list, 1);

        final Activity viewer = TestSupport.openNext(list);
        assertTrue(viewer instanceof ActivityGuideViewerOliver);
        assertTrue(TestSupport.visibleTexts(viewer).containsAll(Arrays.asList("Post when friends are online", "Evenings and weekends reach the most people.")));
    }

    @Test
    public void typeWithoutGuidesShowsNoData() {
        final Activity list = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), GuideActivityMason.class).putExtra("typetype", "tokG2"));

        TestSupport.waitFor(() -> TestSupport.visibleTexts(list).contains("No data Found !"));
    }

    @Test
    public void refreshThatFindsNoGuidesEmptiesTheList() throws Exception {
        final Activity list = openGuides("fbG2", 3);
        // Restarting with edited data makes the next request find no fbG2 guides while the list
        // still shows three rows.
        backend.stop();
        final JsonObject data = BackendServer.load();
        data.getAsJsonObject("guides").remove("fbG2");
        backend = TestSupport.backend(data);

        // Runs the refresh task once, directly on the test thread.
        new GuideRefreshRunnable((GuideActivityMason) list).run();

        TestSupport.waitFor(() -> TestSupport.visibleTexts(list).contains("No data Found !"));
        // One more frame lets the RecyclerView lay out after the adapter change, before its
        // children are counted.
        TestSupport.frame();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.appRecyclerview)).getChildCount());
    }

    @Test
    public void clickCountFromTheServerDecidesTheAdTap() throws Exception {
        backend.stop();
        final JsonObject data = BackendServer.load();
        // Only this package's click_count changes, to 2.
        data.getAsJsonObject("apps").getAsJsonObject(RuntimeEnvironment.getApplication().getPackageName()).addProperty("click_count", 2);
        backend = TestSupport.backend(data);
        // The splash runs first so it stores the new click_count in preferences before the guide
        // list starts.
        final Activity splash = TestSupport.open(TestSupport.launcherIntent());
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The started main tabs are consumed and never opened; only the stored settings matter
        // here.
        shadowOf(splash).getNextStartedActivity();

        // With a limit of 2 the counter, starting at 1, reaches it on the first tap.
        final Activity list = openGuides("fbG2", 3);
        tap(list, 0);

        // An ad tap starts nothing at once; the loader dialog shows instead.
        assertNull(shadowOf(list).peekNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void clickLimitTapShowsTheInterstitialThenOpensTheGuide() {
        final Activity list = openGuides("instaG2", 2);
        tap(list, 0);
        assertTrue(TestSupport.openNext(list) instanceof ActivityGuideViewerOliver);

        // The counter starts at 1, so with the default limit of 3 the second tap is an ad tap.
        tap(list, 1);
        assertNull(shadowOf(list).peekNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // 1100 ms passes the loader's end, after which the held viewer opens with the second
        // guide's text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(TestSupport.visibleTexts(TestSupport.openNext(list)).contains("Keep one look"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
