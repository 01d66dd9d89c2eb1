/*
 * Posted by the pull-to-refresh listener of GuideActivityMason; it checks the network again and
 * either reruns fetchGuides or stops the spinner and asks the user to connect.
 */
package tags.instalike.videos.hashtagslikes.social.likes;

import app.main.AppUtils;

final class GuideRefreshRunnable implements Runnable {

    final GuideActivityMason activity;

    GuideRefreshRunnable(GuideActivityMason loadGuideActivity) {
        this.activity = loadGuideActivity;
    }

    @Override
    public final void run() {
        if (AppUtils.isNetworkAvailable(activity)) {
            activity.fetchGuides();
        } else {
            activity.swipeRefresh.setRefreshing(false);
            AppUtils.showToast("Please connect to internet", activity);
        }
    }
}
