/*
 * Robolectric tests for the launcher splash. With settings from the backend, it stores them in
 * preferences and, 1.5 s later, opens the main tabs and finishes. An unknown package or an
 * unreachable backend opens the update screen. With no active network, it shows a toast and stays.
 * An EXIT extra makes it finish at once.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import tags.instalike.videos.hashtagslikes.social.likes.videoData.ActivityMainTabContainerLiam;

@RunWith(RobolectricTestRunner.class)
public class SplashLoganTest {

    private BackendServer backend;

    @After
    public void stopBackend() {
        // Some tests start no backend, so the field can be null here.
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void savesSettingsThenOpensMainTabsAfterOneAndHalfSeconds() throws Exception {
        backend = TestSupport.backend();
        final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE);
        final Activity splash = TestSupport.open(TestSupport.launcherIntent());

        // The wait ends once pref_ad_platform_1 exists; the other values are checked against the
        // backend data after that: 3, 12 and 5.
        TestSupport.waitFor(() -> prefs.contains("pref_ad_platform_1"));
        assertEquals(3, prefs.getInt("pref_click_count", 0));
        assertEquals(12, prefs.getInt("pref_video_scroll_count", 0));
        assertEquals(5, prefs.getInt("pref_video_play_count", 0));
        assertEquals("fb", prefs.getString("pref_ad_platform_1", null));
        // The settings are stored, yet the tabs have not started: their start is delayed.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Moving the clock 1500 ms releases the delayed start of the main tabs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(TestSupport.openNext(splash) instanceof ActivityMainTabContainerLiam);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unknownPackageOpensUpdateScreen() throws Exception {
        final JsonObject data = BackendServer.load();
        // Without this package's entry, common/appstart answers status 0.
        data.getAsJsonObject("apps").remove(RuntimeEnvironment.getApplication().getPackageName());
        backend = TestSupport.backend(data);

        final Activity splash = TestSupport.open(TestSupport.launcherIntent());

        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(TestSupport.openNext(splash) instanceof ActivityAppUpodtLiam);
    }

    @Test
    public void offlineShowsToastAndStays() {
        final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the default network inactive, which the splash treats as offline.
        shadowOf(connectivity).setDefaultNetworkActive(false);

        final Activity splash = TestSupport.open(TestSupport.launcherIntent());

        assertTrue(splash instanceof SplashLogan);
        // The toast is already shown when open returns, so no wait is needed.
        assertEquals("Enable Internet first!", TestSupport.toastText());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void backendDownOpensUpdateScreenWhichOpensStorePage() throws Exception {
        // Requests go to a closed loopback port and fail; the splash then opens the update screen,
        // as it does for an unknown package.
        TestSupport.backendDown();
        final Activity splash = TestSupport.open(TestSupport.launcherIntent());

        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        final Activity update = TestSupport.openNext(splash);

        assertTrue(update instanceof ActivityAppUpodtLiam);
        update.findViewById(R.id.btnUpdate).performClick();
        final Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The update button must send ACTION_VIEW to the market page of this same package.
        assertEquals("market://details?id=" + update.getPackageName(), store.getDataString());
    }

    @Test
    public void exitExtraClosesAtOnce() {
        final Intent intent = TestSupport.launcherIntent().putExtra("EXIT", true);

        // No backend is started, yet the splash is already finishing when open returns.
        assertTrue(TestSupport.open(intent).isFinishing());
    }
}
