/*
 * Runnable that SplashLogan posts 1.5 s after an app-start reply with status 1; it opens
 * ActivityMainTabContainerLiam on the UI thread and finishes the splash.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import android.content.Intent;

import tags.instalike.videos.hashtagslikes.social.likes.videoData.ActivityMainTabContainerLiam;

final class SplashMainLauncher implements Runnable {

    final SplashLogan splash;

    SplashMainLauncher(SplashLogan splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        splash.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent(splash, ActivityMainTabContainerLiam.class);
                // CLEAR_TASK together with NEW_TASK empties the task first, so Back from the main
                // screen does not return to the splash.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                splash.startActivity(intent);
                splash.finish();
            }
        });
    }

}
