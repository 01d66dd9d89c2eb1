/*
 * Backs a FragmentPagerAdapter with two parallel lists that callers fill: position i returns the
 * i-th fragment and the i-th title, and the page count follows the fragment list.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keep this list the same length and order as titles, because getPageTitle indexes titles by
     * the same position.
     */
    final List<Fragment> fragments = new ArrayList<>();
    final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }
}
