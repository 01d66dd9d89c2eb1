/*
 * Robolectric tests for the main tabs and the screens they open, each run against a fresh backend
 * replacement started in @Before and stopped in @After. They cover the header and page count, the
 * web cards hidden when the stored ads_disable value is 1, where the guide and web cards lead, the
 * signature the web screen sends, its error toast, and the exit screen reached by back or by the
 * close icon.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import tags.instalike.videos.hashtagslikes.social.likes.videoData.ActivityMainTabContainerLiam;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.backend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static Activity openTabs() {
        return TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), ActivityMainTabContainerLiam.class));
    }

    @Test
    public void opensOnHomeMenuWithVideoPagesBehind() {
        final Activity tabs = openTabs();
        final ViewPager pager = tabs.findViewById(R.id.viewPager);

        // The home menu is page 0 and shows card3 by default. The pager holds three pages and the
        // header follows the page; for example, page 2 gives Trending Videos.
        assertEquals("Tagster", ((TextView) tabs.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.card3).getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        assertEquals("Trending Videos", ((TextView) tabs.findViewById(R.id.txtHeader)).getText().toString());
    }

    @Test
    public void adsDisabledHidesTheThreeWebCards() {
        // Written straight into the preferences file the splash fills; commit stores the value
        // before the tabs read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("uigfweufguerhgg", Context.MODE_PRIVATE).edit().putInt("pref_ads_disable", 1).commit();

        final Activity tabs = openTabs();

        for (int card : new int[]{R.id.card3, R.id.card4, R.id.card5}) {
            assertEquals(View.GONE, tabs.findViewById(card).getVisibility());
        }
        // card1 still shows, so the setting does not hide every card.
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.card1).getVisibility());
    }

    @Test
    public void guideCardOpensGuideListOfItsType() {
        final Activity tabs = openTabs();

        // card2's intent is only read, not opened; it must name the guide list with typetype
        // instaG2.
        tabs.findViewById(R.id.card2).performClick();

        final Intent guides = shadowOf(tabs).getNextStartedActivity();
        assertEquals(GuideActivityMason.class.getName(), guides.getComponent().getClassName());
        assertEquals("instaG2", guides.getStringExtra("typetype"));
    }

    @Test
    public void webCardLoadsTheAddressOfItsSite() {
        final Activity tabs = openTabs();
        // card4 leads to a web screen whose type the backend data maps to the Instagram address.
        tabs.findViewById(R.id.card4).performClick();
        final Activity web = TestSupport.openNext(tabs);

        final WebView view = web.findViewById(R.id.webView);
        TestSupport.waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
        assertEquals("https://www.instagram.com/", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void webScreenSignsTypePackageAndToken() throws Exception {
        // Opened directly with type tok, so the expected signed text is tok, then the package
        // name, then x.
        final Activity web = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), ActivityWebScreenBenjamin.class).putExtra("type", "tok"));
        TestSupport.waitFor(() -> !backend.received.isEmpty());

        final Mac mac = Mac.getInstance("HmacSHA256");
        // The signature is recomputed as Base64 of HMAC-SHA256 and compared with the head header
        // the backend recorded.
        mac.init(new SecretKeySpec("YOUR_HMAC_SECRET_KEY".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        final String payload = "tok" + web.getPackageName() + "x";
        assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))), backend.received.get(0).headers.get("head"));
    }

    @Test
    public void webScreenReportsAFailedRequest() {
        // With the backend stopped, card3's request fails and onFailure shows the error toast.
        backend.stop();
        final Activity tabs = openTabs();
        tabs.findViewById(R.id.card3).performClick();

        TestSupport.openNext(tabs);

        TestSupport.waitFor(() -> TestSupport.toastText() != null);
        assertEquals("Something Went Wrong, Error Occurred!", TestSupport.toastText());
    }

    @Test
    public void backAsksToExitAndYesClosesThroughSplash() {
        final Activity tabs = openTabs();
        // Back on the tabs opens the exit screen instead of closing.
        tabs.onBackPressed();
        final Activity exit = TestSupport.openNext(tabs);
        assertTrue(exit instanceof ActivityExitNoah);

        exit.findViewById(R.id.btnYes).performClick();
        final Intent splash = shadowOf(exit).getNextStartedActivity();
        assertEquals(SplashLogan.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("EXIT", false));
        // Yes must relaunch the splash with EXIT set and a cleared task; exitExtraClosesAtOnce
        // shows that such a splash finishes at once.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void noOnExitScreenReturnsToTabs() {
        final Activity tabs = openTabs();
        // The close icon reaches the same exit screen as back.
        tabs.findViewById(R.id.imgclose).performClick();
        final Activity exit = TestSupport.openNext(tabs);

        // No starts the tabs again.
        exit.findViewById(R.id.btnNo).performClick();
        assertTrue(TestSupport.openNext(exit) instanceof ActivityMainTabContainerLiam);
    }
}
