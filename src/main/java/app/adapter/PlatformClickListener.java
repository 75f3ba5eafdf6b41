/*
 * Opens a supported platform's web page inside the platform screen when its row is tapped. It puts
 * a ScrapWebFragment for the platform's URL into web_container and logs a platformClick analytics
 * event with the platform name.
 */
package app.adapter;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsTracker;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.SupportPlatform;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.ScrapWebFragment;
import home.PlatformFragment;

import java.util.HashMap;

public final class PlatformClickListener implements View.OnClickListener {
    public final PlatformAdapter adapter;
    public final int position;

    public PlatformClickListener(PlatformAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            // The listener must be a PlatformFragment; its childFragment field keeps the new page
            // fragment.
            PlatformFragment fragment = (PlatformFragment) adapter.listener;
            SupportPlatform platform = adapter.platforms.get(position);
            fragment.childFragment = ScrapWebFragment.newInstance(platform.getUrl());
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            HashMap params = new HashMap<>();
            params.put("platform", platform.getName());
            AnalyticsTracker.getInstance().logEvent("platformClick", params);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment web_container held, so only the most recently
            // tapped platform's page stays there.
            transaction.replace(R.id.web_container, fragment.childFragment);
            transaction.commit();
        }

    }
}
