/*
 * Plays one video page of the preview pager with ExoPlayer, from the local download when it exists
 * and from the remote URL otherwise. A player is built lazily: the first page builds one in init,
 * and any other page builds one when an EventPosition with its index arrives. Every other index
 * stops it. Pausing or being hidden stops playback but keeps the player, and onDestroyView
 * releases it. With autoPlay, reaching the end releases the player and sends EventNextPlay for
 * this index.
 */
package preview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.UriUtils;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventNextPlay;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventPosition;

import androidx.viewbinding.ViewBindings;

import app.databinding.VideoPlayerBinding;

import com.google.android.exoplayer2.Player;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.MediaItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

public class VideoPreviewFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public boolean autoPlay;
    public DownloadData downloadData;
    public int index;
    /**
     * Null until preparePlayer first runs; after stop or release the field still holds the same
     * instance.
     */
    public ExoPlayer player;

    // Stops playback but keeps the player instance.
    public final void stopPlayer() {
        ExoPlayer exoPlayerInstance = this.player;
        if (exoPlayerInstance != null) {
            // The instance stays usable after stop and can be prepared again.
            exoPlayerInstance.stop();
        }
    }

    public final void preparePlayer() {
        // The local path is used only when non-null, non-empty and present on disk; otherwise the
        // remote URL is played. Each call releases the previous player, then builds a fresh one
        // and attaches it to the view.
        if (this.player != null) {
            this.player.release();
        }
        this.player = createPlayer((this.downloadData.getDownloadPath() == null || TextUtils.isEmpty(this.downloadData.getDownloadPath()) || !new File(this.downloadData.getDownloadPath()).exists()) ? this.downloadData.getUrl() : this.downloadData.getDownloadPath());
        ((VideoPlayerBinding) getBinding()).playerView.setPlayer(this.player);
        // The listener is added to the new player only, so each player reports its own end.
        this.player.addListener(new Player.Listener() { 
            @Override
            public final void onPlaybackStateChanged(int playbackState) {
                // Without autoPlay the player just stays at the end.
                if (playbackState == Player.STATE_ENDED) {
                    VideoPreviewFragment videoPreviewFragment = VideoPreviewFragment.this;
                    // The player is released before EventNextPlay goes out, and the field keeps
                    // the released instance until preparePlayer replaces it.
                    if (videoPreviewFragment.autoPlay) {
                        videoPreviewFragment.player.release();
                        new EventNextPlay(videoPreviewFragment.index).send();
                    }
                }
            }
        });
        this.player.prepare();
        // setPlayWhenReady(true) starts playback as soon as enough media is buffered.
        this.player.setPlayWhenReady(true);
    }

    @Override
    public final void init() {
        Bundle arguments = getArguments();
        EventBus.getDefault().register(this);
        this.downloadData = (DownloadData) arguments.getSerializable("data");
        this.index = arguments.getInt("index");
        this.autoPlay = arguments.getBoolean("auto");
        // Other pages wait for an EventPosition naming them, so they build no player in init.
        if (this.index == DEFAULT_INDEX) {
            preparePlayer();
        }
    }

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.preview_video, null, false);
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.playerview);
        if (playerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.playerview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new VideoPlayerBinding((ConstraintLayout) view, playerView);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Releasing here ends the player with the view; the field is not cleared, so a later
        // preparePlayer calls release on it again before building a new one.
        ExoPlayer exoPlayerInstance = this.player;
        if (exoPlayerInstance != null) {
            exoPlayerInstance.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen stops playback without releasing, so preparePlayer still has an
        // instance to release.
        stopPlayer();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible starts nothing here; playback starts only through preparePlayer.
        if (isVisibleToUser) {
            return;
        }
        stopPlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void indexEvent(EventPosition eventPosition) {
        if (eventPosition.index == this.index) {
            // A match rebuilds the player from scratch, so returning to a page restarts the video
            // from the beginning.
            preparePlayer();
        } else {
            stopPlayer();
        }
    }

    /**
     * Builds a player for a file path or URL: an existing file becomes a file Uri, and anything
     * else is parsed as a Uri. Both seek steps are 3000 ms, and the media item is set and prepared
     * before return.
     */
    public static ExoPlayer createPlayer(String pathOrUrl) {
        Uri uri;
        try {
            // A null pathOrUrl makes new File throw, which lands in the catch branch, so the null check
            // on the next branch never sees null.
            File file = new File(pathOrUrl);
            if (file.exists()) {
                uri = UriUtils.file2Uri(file);
            } else {
                uri = pathOrUrl == null ? null : Uri.parse(pathOrUrl);
            }
            MediaItem.Builder builder = new MediaItem.Builder();
            builder.setUri(uri);
            MediaItem mediaItem = builder.build();
            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(MyApp.getInstance());
            playerBuilder.setSeekBackIncrementMs(3000L);
            playerBuilder.setSeekForwardIncrementMs(3000L);
            ExoPlayer exoPlayerInstance = playerBuilder.build();
            exoPlayerInstance.setMediaItem(mediaItem);
            exoPlayerInstance.prepare();
            return exoPlayerInstance;
        } catch (Exception e) {
            // Any exception yields a player with the same 3000 ms seek steps but no media item, so
            // callers still get an instance to attach.
            e.printStackTrace();
            ExoPlayer.Builder playerBuilder2 = new ExoPlayer.Builder(MyApp.getInstance());
            playerBuilder2.setSeekBackIncrementMs(3000L);
            playerBuilder2.setSeekForwardIncrementMs(3000L);
            return playerBuilder2.build();
        }
    }
}
