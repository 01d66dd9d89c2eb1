package tags.instalike.videos.hashtagslikes.social.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tags.instalike.videos.hashtagslikes.social.likes.videoData.ActivityMainTabContainerLiam;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private ActivityMainTabContainerLiam tabs;

    @Before
    public void openTabs() throws Exception {
        TestSupport.backendDown();
        tabs = (ActivityMainTabContainerLiam) TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), ActivityMainTabContainerLiam.class));
    }

    @Test
    public void opensOnHomeMenuWithVideoPagesBehind() {
        final ViewPager pager = tabs.findViewById(R.id.viewPager);

        assertEquals("Tagster", ((TextView) tabs.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.card1).getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        assertEquals("Trending Videos", ((TextView) tabs.findViewById(R.id.txtHeader)).getText().toString());
    }

    @Test
    public void backAsksToExitAndYesClosesThroughSplash() {
        tabs.onBackPressed();
        final Activity exit = TestSupport.openNext(tabs);
        assertTrue(exit instanceof ActivityExitNoah);

        exit.findViewById(R.id.btnYes).performClick();
        final Intent splash = shadowOf(exit).getNextStartedActivity();
        assertEquals(SplashLogan.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("EXIT", false));
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void noOnExitScreenReturnsToTabs() {
        tabs.findViewById(R.id.imgclose).performClick();
        final Activity exit = TestSupport.openNext(tabs);

        exit.findViewById(R.id.btnNo).performClick();
        assertTrue(TestSupport.openNext(exit) instanceof ActivityMainTabContainerLiam);
    }

    @Test
    public void webCardOpensWebScreenThatReportsFailure() {
        tabs.findViewById(R.id.card3).performClick();
        final Activity web = TestSupport.openNext(tabs);

        assertTrue(web instanceof ActivityWebScreenBenjamin);
        TestSupport.waitFor(() -> TestSupport.toastText() != null);
        assertEquals("Something Went Wrong, Error Occurred!", TestSupport.toastText());
    }
}
