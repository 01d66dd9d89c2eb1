package tags.instalike.videos.hashtagslikes.social.likes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import tags.instalike.videos.hashtagslikes.social.likes.videoData.ActivityMainTabContainerLiam;

/**
 * Opened from the main tabs with "Exitme": asks whether to exit. Yes relaunches SplashLogan with
 * EXIT in a cleared task, which closes the app; No brings the main tabs back.
 */
public class ActivityExitNoah extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btnYes).setOnClickListener(this);
        findViewById(R.id.btnNo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (v.getId() == R.id.btnYes) {
            intent = new Intent(this, SplashLogan.class);
            intent.putExtra("EXIT", true);
        } else {
            intent = new Intent(this, ActivityMainTabContainerLiam.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
