/*
 * When the network is available, restarts the fragment's feed from page zero with paging
 * re-enabled; otherwise it only shows snackbar message type 1.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import app.main.VideoShareHelper;

final class RefreshRunnable implements Runnable {
    final VideoLikesFragment fragment;

    RefreshRunnable(VideoLikesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (VideoShareHelper.isNetworkAvailable(fragment.getActivity())) {
            fragment.pageCode = 0;
            fragment.hasMore = true;
            fragment.requestVideos();
        } else {
            fragment.showSnackbar(1);
        }
    }
}
