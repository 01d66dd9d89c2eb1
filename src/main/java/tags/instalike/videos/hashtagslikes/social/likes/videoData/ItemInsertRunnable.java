/*
 * Announces a newly appended row to the fragment's adapter and scrolls to its loading row; it is
 * posted rather than run inside the scroll callback.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

final class ItemInsertRunnable implements Runnable {
    final VideoLikesFragment fragment;

    ItemInsertRunnable(VideoLikesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyItemInserted(fragment.items.size());
        fragment.recyclerView.scrollToPosition(fragment.loadingPosition);
    }
}
