/*
 * Checks that showInterstitial, after preloadAds, holds the caller's code behind the loader dialog
 * and delivers it only when the dialog closes. At 1000 ms nothing has arrived; at 1100 ms the code
 * 42 has.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void callerGetsItsCodeBackAfterTheLoader() {
        final AppCompatActivity screen = (AppCompatActivity) TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), ActivityGuideViewerOliver.class));
        // An array lets the lambda write the result. It starts at 0, which 42 is chosen to differ
        // from.
        final int[] received = {0};
        APPGuiElijah.getInstance().preloadAds(screen);
        // Runs whatever preloadAds posted before the interstitial is requested.
        shadowOf(Looper.getMainLooper()).idle();

        APPGuiElijah.getInstance().showInterstitial(screen, 42, code -> received[0] = code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, received[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The extra 100 ms crosses the loader's end: the code arrives and the dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(42, received[0]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
