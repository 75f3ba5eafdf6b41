/*
 * Handles a tap on a story user row. If the adapter has a callback, it reports event 3/22 through
 * EventReporter. It then asks the StoriesFragment's presenter for that user's stories with the
 * flag set to false; the download button passes true instead.
 */
package app.adapter;

import android.view.View;

import analytics.EventReporter;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.StoriesFragment;

public final class StoryUserClickListener implements View.OnClickListener {
    public final DownloadModel model;
    public final StoryUserAdapter owner;

    public StoryUserClickListener(StoryUserAdapter storyUserAdapter, DownloadModel model) {
        this.owner = storyUserAdapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        StoriesFragment storiesFragment;
        StoryUserAdapter.Callback callback = this.owner.listener;
        // A null callback leaves the tap without effect, and no event is reported.
        if (callback != null) {
            storiesFragment = (StoriesFragment) callback;
            EventReporter.report(3, 22, null);
            storiesFragment.presenter.requestStories(this.model.getId(), false);
        }
    }
}
