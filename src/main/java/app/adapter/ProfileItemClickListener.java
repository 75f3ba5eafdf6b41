/*
 * Handles taps on a profile download row. Outside selection mode it copies the profile's picture
 * URL onto the model as its avatar and opens PreViewActivity for that model. In selection mode it
 * flips the row's checkbox instead.
 */
package app.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.preview.PreViewActivity;
import ui.profile.ProfileFragment;

public final class ProfileItemClickListener implements View.OnClickListener {
    public final DownloadModel model;
    public final ProfileDownloadAdapter.ViewHolder viewHolder;
    public final ProfileDownloadAdapter owner;

    public ProfileItemClickListener(ProfileDownloadAdapter downloadAdapter, DownloadModel model, ProfileDownloadAdapter.ViewHolder viewHolder) {
        this.owner = downloadAdapter;
        this.model = model;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (!this.owner.selectionMode) {
            ProfileFragment profileFragment = (ProfileFragment) this.owner.listener;
            // The avatar is set before the preview starts, so the preview receives the model with
            // it.
            this.model.setAvatar(profileFragment.profile.getProfile_pic_url());
            PreViewActivity.startPreview(profileFragment.getContext(), this.model, false);
            return;
        }
        CompoundButton selectBox = this.viewHolder.selectBox;
        // setChecked fires the box's CheckChangeListener, so a tap updates the fragment's
        // selection the same way a direct check does.
        selectBox.setChecked(!selectBox.isChecked());
    }
}
