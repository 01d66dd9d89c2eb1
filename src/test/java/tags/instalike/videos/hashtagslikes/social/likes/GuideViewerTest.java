package tags.instalike.videos.hashtagslikes.social.likes;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideViewerTest {

    @Test
    public void showsTitleAndTextOfTheGuide() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGuideViewerOliver.class)
                .putExtra("title", "Get more likes").putExtra("datat", "Post at noon.").putExtra("id", 3);

        final Activity viewer = TestSupport.open(intent);

        assertTrue(TestSupport.visibleTexts(viewer).containsAll(java.util.Arrays.asList("Get more likes", "Post at noon.")));
    }
}
