package browsing;

import android.os.Bundle;
import android.view.View;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDetachFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.ScrapWebFragment;

import home.PlatformFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Browser tab: the platform list, over which a row's site or a typed URL opens in the in-app
 * browser (childFragment, which back removes). The page's home button (EventDetachFragment) leads
 * back to the list.
 */
public class BrowserFragment extends PlatformFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Opens the URL over the list; before the view exists (the tab is just being added) it waits for it. */
    public void loadUrl(String url) {
        childFragment = ScrapWebFragment.newInstance(url);
        if (getView() != null) {
            showPage();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (childFragment != null && !childFragment.isAdded()) {
            showPage();
        }
    }

    /** The tab hidden or shown again: the page pauses or resumes its WebView. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (childFragment != null && childFragment.isAdded()) {
            childFragment.onHiddenChanged(hidden);
        }
    }

    private void showPage() {
        getChildFragmentManager().beginTransaction().replace(R.id.web_container, childFragment).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void detachPage(EventDetachFragment event) {
        if (childFragment != null && childFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(childFragment).commitAllowingStateLoss();
        }
    }
}
