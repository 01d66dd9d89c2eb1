package tags.instalike.videos.hashtagslikes.social.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashLoganTest {

    @Test
    public void offlineShowsToastAndStays() {
        final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);

        final Activity splash = TestSupport.open(TestSupport.launcherIntent());

        assertTrue(splash instanceof SplashLogan);
        assertEquals("Enable Internet first!", TestSupport.toastText());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void backendDownOpensUpdateScreenWhichOpensStorePage() throws Exception {
        TestSupport.backendDown();
        final Activity splash = TestSupport.open(TestSupport.launcherIntent());

        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        final Activity update = TestSupport.openNext(splash);

        assertTrue(update instanceof ActivityAppUpodtLiam);
        update.findViewById(R.id.btnUpdate).performClick();
        final Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + update.getPackageName(), store.getDataString());
    }

    @Test
    public void exitExtraClosesAtOnce() {
        final Intent intent = TestSupport.launcherIntent().putExtra("EXIT", true);

        assertTrue(TestSupport.open(intent).isFinishing());
    }
}
