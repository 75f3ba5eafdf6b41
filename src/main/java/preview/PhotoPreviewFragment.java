/*
 * Shows one photo page of the preview pager. When autoPlay is set, it sends an EventNextPlay for
 * its index five seconds after the image is shown. The image comes from the local download path
 * when that file exists and from the remote URL otherwise, with a spinner while the remote load
 * runs. The single autoNextTask is posted on the app's shared handler, and every scheduling
 * removes any earlier posting first, so at most one advance is pending per page. init registers
 * for EventBus position events, indexEvent restarts or cancels the timer, and onDestroyView
 * unregisters and cancels.
 */
package preview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventNextPlay;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventPosition;

import androidx.viewbinding.ViewBindings;

import app.databinding.PhotoPreviewBinding;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

public class PhotoPreviewFragment extends BaseFragment {
    /**
     * The first page starts its timer in init instead of waiting for a position event.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * One Runnable per fragment, so removeCallbacks finds exactly the posting this page made.
     */
    public final AutoAdvance autoNextTask = new AutoAdvance();
    public boolean autoPlay;
    public DownloadData downloadData;
    public int index;

    // Asks the pager to move on from this item.
    public final class AutoAdvance implements Runnable {
        @Override
        public final void run() {
            new EventNextPlay(PhotoPreviewFragment.this.index).send();
        }
    }

    @Override
    public final void init() {
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // The arguments are the ones DownloadPagerAdapter puts in; a fragment created without them
        // fails here on null.
        this.downloadData = (DownloadData) arguments.getSerializable("data");
        this.index = arguments.getInt("index");
        this.autoPlay = arguments.getBoolean("auto");
        RequestBuilder<Drawable> request;
        // A null path or a file that is gone falls back to the network; only a file that exists on
        // disk is loaded locally.
        if (this.downloadData.getDownloadPath() == null || !new File(this.downloadData.getDownloadPath()).exists()) {
            ((PhotoPreviewBinding) this.binding).progressBar.setVisibility(View.VISIBLE);
            request = com.bumptech.glide.Glide.with(this).load(this.downloadData.getUrl());
            request.addListener(new RequestListener<Drawable>() { 
                @Override
                public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    ((PhotoPreviewBinding) PhotoPreviewFragment.this.binding).progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide go on and set the image on the target.
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ((PhotoPreviewBinding) PhotoPreviewFragment.this.binding).progressBar.setVisibility(View.GONE);
                    // The spinner is hidden on failure as well, so it does not stay up after a
                    // failed load.
                    return false;
                }
            });
        } else {
            request = com.bumptech.glide.Glide.with(this).load(this.downloadData.getDownloadPath());
            RequestListener<Drawable> listener = new RequestListener<Drawable>() { 
                @Override
                public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    PhotoPreviewFragment photoPreviewFragment = PhotoPreviewFragment.this;
                    // The timer restarts once the local image is ready, so the five seconds count
                    // from display; a load taking 2 seconds advances about 7 seconds after init.
                    if (photoPreviewFragment.autoPlay) {
                        MyApp.getInstance().getHandler().removeCallbacks(photoPreviewFragment.autoNextTask);
                        MyApp.getInstance().getHandler().postDelayed(photoPreviewFragment.autoNextTask, 5000);
                    }
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    PhotoPreviewFragment photoPreviewFragment = PhotoPreviewFragment.this;
                    // A failed local load restarts the timer too, so an unreadable file does not
                    // stop the slideshow.
                    if (photoPreviewFragment.autoPlay) {
                        MyApp.getInstance().getHandler().removeCallbacks(photoPreviewFragment.autoNextTask);
                        MyApp.getInstance().getHandler().postDelayed(photoPreviewFragment.autoNextTask, 5000);
                    }
                    return false;
                }
            };
            // listener replaces any earlier request listener, while the remote branch uses
            // addListener to add one.
            request.listener(listener);
        }
        request.into(((PhotoPreviewBinding) this.binding).photoView);
        // For a local image on the first page, this posts once here and again from the load
        // callback; the remove before each post keeps a single pending advance.
        if (this.index == DEFAULT_INDEX && this.autoPlay) {
            MyApp.getInstance().getHandler().removeCallbacks(this.autoNextTask);
            MyApp.getInstance().getHandler().postDelayed(this.autoNextTask, 5000);
        }
    }

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.preview_photo, null, false);
        // missingId always names the view being looked up, so the exception reports the one that
        // was not found.
        int missingId = R.id.photoview;
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, R.id.photoview);
        if (photoView != null) {
            missingId = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
            if (progressBar != null) {
                return new PhotoPreviewBinding((ConstraintLayout) view, photoView, progressBar);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // A pending advance goes with the view; a new view schedules its own.
        MyApp.getInstance().getHandler().removeCallbacks(this.autoNextTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void indexEvent(EventPosition eventPosition) {
        // A matching index means this page became current, and with autoPlay the five-second timer
        // starts over.
        if (eventPosition.index == this.index) {
            if (this.autoPlay) {
                MyApp.getInstance().getHandler().removeCallbacks(this.autoNextTask);
                MyApp.getInstance().getHandler().postDelayed(this.autoNextTask, 5000);
                return;
            }
            return;
        }
        // Any other index cancels this page's pending advance, so a page off screen cannot send
        // EventNextPlay.
        if (this.autoPlay) {
            MyApp.getInstance().getHandler().removeCallbacks(this.autoNextTask);
        }
    }
}
