/*
 * Builds one preview page per download entry when constructed and serves them to a state-saving
 * fragment pager by position. Video entries get a VideoPreviewFragment and all others a
 * PhotoPreviewFragment. Each gets the same three arguments: the entry, its position and the
 * autoPlay flag.
 */
package preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import android.os.Bundle;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import java.util.ArrayList;

public final class DownloadPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList fragments = new ArrayList();

    public DownloadPagerAdapter(FragmentManager fragmentManager, DownloadModel downloadModel, boolean autoPlay) {
        super(fragmentManager);
        // The size is read once, so entries added to the model later get no page.
        int size = downloadModel.getDownloadList().size();
        for (int i = 0; i < size; i++) {
            DownloadData downloadData = downloadModel.getDownloadList().get(i);
            if (downloadData.isVideo()) {
                VideoPreviewFragment videoPreviewFragment = new VideoPreviewFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", downloadData);
                // The stored position is what the fragments compare with event indexes; for
                // example, the third entry gets index 2.
                bundle.putInt("index", i);
                bundle.putBoolean("auto", autoPlay);
                videoPreviewFragment.setArguments(bundle);
                this.fragments.add(videoPreviewFragment);
            } else {
                PhotoPreviewFragment photoPreviewFragment = new PhotoPreviewFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("data", downloadData);
                bundle2.putInt("index", i);
                bundle2.putBoolean("auto", autoPlay);
                photoPreviewFragment.setArguments(bundle2);
                this.fragments.add(photoPreviewFragment);
            }
        }
    }

    @Override
    public final Fragment getItem(int i) {
        // Positions match the download list directly because fragments are added in list order.
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }
}
