/*
 * Shows the supported platforms as a four-column grid of icons. The rows come from the shared
 * PLATFORMS list, and this fragment is handed to the adapter as its click callback.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlatformAdapter;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.SupportPlatform;

import java.util.Arrays;
import java.util.List;

/**
 * The list of supported platforms. A row (PlatformClickListener) opens the platform's site in the
 * in-app browser, a child fragment shown over the list in web_container.
 */
public class PlatformFragment extends Fragment implements PlatformAdapter.PlatformClickCallback {

    /**
     * Fixed-size because it is built with Arrays.asList: add or remove throws
     * UnsupportedOperationException, though set works. Its order is the grid order, so the seven
     * entries fill one row of four and a second of three. Facebook opens its mobile site.
     */
    public static final List<SupportPlatform> PLATFORMS = Arrays.asList(
            new SupportPlatform(R.mipmap.platform_instagram, "Instagram", "https://www.instagram.com"),
            new SupportPlatform(R.mipmap.platform_facebook, "Facebook", "https://m.facebook.com"),
            new SupportPlatform(R.mipmap.platform_tiktok, "TikTok", "https://www.tiktok.com"),
            new SupportPlatform(R.mipmap.platform_twitter, "Twitter", "https://twitter.com"),
            new SupportPlatform(R.mipmap.platform_pinterest, "Pinterest", "https://www.pinterest.com"),
            new SupportPlatform(R.mipmap.platform_vimeo, "Vimeo", "https://vimeo.com"),
            new SupportPlatform(R.mipmap.platform_dailymotion, "Dailymotion", "https://www.dailymotion.com"));

    /** The page shown over the list (a ScrapWebFragment), or the last one, once removed. */
    public Fragment childFragment;

    /**
     * Inflates fragment_platform without attaching it, because the fragment framework adds the
     * returned view to container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_platform, container, false);
        RecyclerView list = view.findViewById(R.id.platform_list);
        // Four columns; changing the count reflows PLATFORMS row by row.
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Passing this as the callback sends every row click back to this fragment.
        list.setAdapter(new PlatformAdapter(getContext(), PLATFORMS, this));
        return view;
    }
}
