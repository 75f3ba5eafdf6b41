/*
 * Handles the download button on a story user row. If the adapter has a callback, it reports event
 * 3/9 through EventReporter. It then asks the StoriesFragment's presenter for that user's stories
 * with the flag set to true, where a tap on the row itself passes false.
 */
package app.adapter;

import android.view.View;

import analytics.EventReporter;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.StoriesFragment;

public final class StoryDownloadClickListener implements View.OnClickListener {
    public final DownloadModel model;
    public final StoryUserAdapter owner;

    public StoryDownloadClickListener(StoryUserAdapter storyUserAdapter, DownloadModel model) {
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
            EventReporter.report(3, 9, null);
            storiesFragment.presenter.requestStories(this.model.getId(), true);
        }
    }
}
