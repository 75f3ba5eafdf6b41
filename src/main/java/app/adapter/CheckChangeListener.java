/*
 * Relays checkbox changes on a profile download row into ProfileFragment's selection. When the
 * owner adapter is in selection mode, checking the box adds this row's model and unchecking it
 * removes the model. The adapter's listener is cast to ProfileFragment, which holds the selected
 * models.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import ui.profile.ProfileFragment;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DownloadModel model;
    public final ProfileDownloadAdapter owner;

    public CheckChangeListener(ProfileDownloadAdapter downloadAdapter, DownloadModel model) {
        this.owner = downloadAdapter;
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Outside selection mode a change is ignored, so the fragment's selection stays as it was.
        if (!this.owner.selectionMode) {
            return;
        }
        if (isChecked) {
            ProfileFragment profileFragment = (ProfileFragment) this.owner.listener;
            profileFragment.addSelected(this.model);
            return;
        }
        ProfileFragment profileFragment = (ProfileFragment) this.owner.listener;
        profileFragment.removeSelected(this.model);
    }
}
