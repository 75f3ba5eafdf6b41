/*
 * Shows a DownloadFragment in private mode inside the screen's frame and sends an EventReload
 * whenever the user leaves. getViewBinding inflates the layout and checks that the required views
 * exist. init attaches the fragment and wires the close button. Both the close button and the back
 * key send the reload event on the way out.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.privatefolder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.databinding.ActivityPrivateFolderBinding;

import androidx.viewbinding.ViewBindings;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseActivity;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventReload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.DownloadFragment;


public class PrivateActivity extends BaseActivity<ActivityPrivateFolderBinding> {

	public static final int F_FLAG = 0;
	public DownloadFragment privateFragment;
	@Override
	public final ActivityPrivateFolderBinding getViewBinding() {
		// Inflated without a parent; the root is cast to ConstraintLayout when the binding is
		// built.
		View view = getLayoutInflater().inflate(R.layout.activity_private_folder, null, false);
		// id of the view that is checked next, reported if it is missing
		int missingId = R.id.close;
		ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
		if (close != null) {
			missingId = R.id.frame;
			FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame);
			if (frame != null) {
				missingId = R.id.topbar;
				// topbar is only checked for presence; the binding keeps just the root, close and
				// frame.
				if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topbar) != null) {
					return new ActivityPrivateFolderBinding((ConstraintLayout) view, close, frame);
				}
			}
		}
		// missingId still holds the id of the first view that was not found, so the message names
		// that view.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void init(Bundle bundle) {
		privateFragment = new DownloadFragment();
		Bundle bundle2 = new Bundle();
		// The isPrivate argument is set before the fragment is added, so it is in place when the
		// fragment starts.
		bundle2.putBoolean("isPrivate",true);
		privateFragment.setArguments(bundle2);
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
		// The fragment goes into the frame view checked in getViewBinding; commit schedules the
		// change rather than running it at once.
		transaction.add(R.id.frame, privateFragment);
		transaction.commit();
		binding.close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The reload event goes out before the activity finishes.
				new EventReload().send();
				finish();
			}
		});
	}

	@Override
	public final void onBackPressed() {
		// super handles the back press first, and then the same reload event as the close button
		// is sent.
		super.onBackPressed();
		new EventReload().send();
	}
}
