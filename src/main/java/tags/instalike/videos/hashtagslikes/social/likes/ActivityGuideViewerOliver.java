/*
 * Shows a guide's title and body from intent extras in two text views, with the base context
 * wrapped for ViewPump.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Shows one guide: the "title" and "datat" extras that GuideActivityMason sends.
 */
public class ActivityGuideViewerOliver extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or they return null. A missing extra
        // gives null, which setText shows as empty text.
        setContentView(R.layout.activity_guide_viewer);
        ((TextView) findViewById(R.id.txtGuideTitle)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.txtGuideData)).setText(getIntent().getStringExtra("datat"));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping lets ViewPump's inflation interceptors act on this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
