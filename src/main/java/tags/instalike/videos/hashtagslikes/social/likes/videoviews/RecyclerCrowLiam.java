/*
 * Calls onLoadMore on every listener in the public loadMoreListeners list whenever a scroll with
 * positive dy leaves the view unable to scroll further down. While the list is null, nothing
 * fires.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that tells each of its loadMoreListeners when a downward scroll reaches the end
 * of the list.
 */
public class RecyclerCrowLiam extends RecyclerView {

    public List<LoadMoreListener> loadMoreListeners;

    public RecyclerCrowLiam(Context context) {
        super(context);
    }

    public RecyclerCrowLiam(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // This test runs on every scroll event, so several downward events at the end each fire
        // again; listeners must tolerate repeated calls.
        if (dy > 0 && loadMoreListeners != null && !canScrollVertically(1)) {
            // Iterating over a copy lets a listener add or remove listeners during the call
            // without a ConcurrentModificationException.
            for (LoadMoreListener listener : new ArrayList<>(loadMoreListeners)) {
                listener.onLoadMore();
            }
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
