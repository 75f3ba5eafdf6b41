/*
 * Opens a ProfileFragment dialog for the tapped story user from the StoriesFragment behind the
 * adapter. Any dialog already stored on that fragment is dismissed first, so this path keeps at
 * most one open. The new dialog is built from the model's name and id and stored on the fragment.
 * It is then shown on the child fragment manager, tagged with ProfileFragment's class name.
 */
package app.adapter;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.StoriesFragment;
import ui.profile.ProfileFragment;

public final class StoryAvatarClickListener implements View.OnClickListener {
    public final DownloadModel model;
    public final StoryUserAdapter owner;

    public StoryAvatarClickListener(StoryUserAdapter storyUserAdapter, DownloadModel model) {
        this.owner = storyUserAdapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        StoriesFragment storiesFragment;
        StoryUserAdapter.Callback callback = this.owner.listener;
        // With no callback the tap does nothing.
        if (callback != null) {
            storiesFragment = (StoriesFragment) callback;
            DialogFragment dialogFragment = storiesFragment.profileFragment;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            storiesFragment.profileFragment = ProfileFragment.newInstance(this.model.getName(), this.model.getId());
            storiesFragment.profileFragment.show(storiesFragment.getChildFragmentManager(), ProfileFragment.class.getName());
        }
    }
}
