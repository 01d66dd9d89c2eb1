package tags.instalike.videos.hashtagslikes.social.likes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The README's start command, not a test (the build's test run leaves it out): starts the backend
 * replacement and points the JVM's HTTP proxy at it, starts the app from its manifest's launcher
 * under Robolectric, follows the screens it opens until it rests for three seconds, and prints the
 * screen it reached with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        final BackendServer backend = TestSupport.backend();
        Activity screen = TestSupport.open(TestSupport.launcherIntent());
        long restUntil = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < restUntil) {
            TestSupport.frame();
            if (shadowOf(screen).peekNextStartedActivity() != null) {
                screen = TestSupport.openNext(screen);
                restUntil = System.currentTimeMillis() + 3000;
            }
        }
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : TestSupport.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        backend.stop();
    }
}
