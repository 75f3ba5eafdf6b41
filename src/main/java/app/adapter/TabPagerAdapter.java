/*
 * Builds the four DownloadListFragment pages of a tab pager up front. Each page gets its own list
 * type and the shared isPrivate flag. getItem returns the prebuilt instance for each position.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.DownloadListFragment;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager manager, boolean isPrivate) {
        super(manager);
        // One list fragment per tab, each for its own list type
        for (int i = 0; i < 4; i++) {
            int type;
            if (i == 0) {
                type = 100;
            } else if (i == 1) {
                type = 400;
            } else if (i == 2) {
                type = 300;
            } else if (i == 3) {
                type = 200;
            } else {
                continue;
            }
            this.fragments.add(DownloadListFragment.newInstance(type, isPrivate));
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The same instance is returned for a position every time, and the count stays at the four
        // built in the constructor.
        return (DownloadListFragment) this.fragments.get(position);
    }
}
