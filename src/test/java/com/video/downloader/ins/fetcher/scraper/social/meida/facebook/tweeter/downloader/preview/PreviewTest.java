/*
 * Robolectric tests drive PreViewActivity over a model holding one saved photo and one saved
 * video, opened with the intent that startPreview builds. Setup writes both files. open() captures
 * the intent, sets the "auto" extra, builds the activity and idles the main looper. Teardown runs
 * the rest of the lifecycle on the controller that open() stored. The tests cover paging and the
 * video player's lifecycle, auto-play driven by EventNextPlay, share and copy, and the download
 * and back events, which are caught on the default EventBus by Captor.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;
import app.databinding.VideoPlayerBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventNextPlay;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventPreviewBack;

import databinding.ActivityPreviewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import preview.PhotoPreviewFragment;
import preview.VideoPreviewFragment;

/** J37/J38: the preview pager over a saved photo and video, its actions and its auto-play. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private Application app;
    private File photo;
    private File video;
    /**
     * Set only by open(). closeThePreview tears the activity down only when a test has opened one.
     */
    private ActivityController<PreViewActivity> controller;

    @Before
    public void saveAPhotoAndAVideo() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Both files sit in one preview subfolder, so calling mkdirs on the photo's parent also
        // covers the video.
        photo = new File(app.getFilesDir(), "preview/photo.png");
        video = new File(app.getFilesDir(), "preview/clip.mp4");
        photo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG gives the photo page a real image and gives the share test a non-zero
            // length to compare against OpenableColumns.SIZE.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (OutputStream out = new FileOutputStream(video)) {
            // The video holds only text bytes. The tests check the player's media item, state and
            // threads, never decoded frames.
            out.write("not decodable here".getBytes(StandardCharsets.UTF_8));
        }
    }

    @After
    public void closeThePreview() {
        if (controller != null) {
            // Runs the remaining lifecycle steps so the activity and its pages are torn down
            // before the next test.
            controller.pause().stop().destroy();
        }
        // Drops the loader kept under preview_native in the shared AdManager singleton, so one
        // test's entry does not carry into the next.
        AdManager.getInstance().loaders.remove("preview_native");
    }

    private DownloadModel model() {
        DownloadModel model = new DownloadModel();
        model.setName("someone");
        model.setDescription("a caption #tag");
        // Points at a file that is never written.
        model.setAvatar(new File(app.getFilesDir(), "no-avatar.png").getPath());
        DownloadData first = new DownloadData();
        first.setUrl("https://cdn.test/photo.png");
        first.setDownloadPath(photo.getPath());
        DownloadData second = new DownloadData();
        second.setUrl("https://cdn.test/clip.mp4");
        second.setDownloadPath(video.getPath());
        second.setVideo(true);
        model.getDownloadList().add(first);
        model.getDownloadList().add(second);
        return model;
    }

    /** Opens the preview with the intent startPreview sends (or that intent with "auto" set). */
    private PreViewActivity open(boolean showDownload, boolean auto) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PreViewActivity.startPreview(caller, model(), showDownload);
        // Robolectric records the intent started from the caller instead of launching it, so the
        // test can reuse it here.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(PreViewActivity.class.getName(), intent.getComponent().getClassName());
        // Putting the extra after startPreview replaces whatever value it set, which is how the
        // auto-play test turns auto-play back on.
        intent.putExtra("auto", auto);
        controller = Robolectric.buildActivity(PreViewActivity.class, intent).setup();
        // Idling lets posted work settle, such as creating the pager's pages, before any assertion
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static ActivityPreviewBinding binding(PreViewActivity activity) {
        // getBinding is cast here to the preview layout's binding type.
        return (ActivityPreviewBinding) activity.getBinding();
    }

    /** The text of the last toast: Blankj's ToastUtils shows it in its own view. */
    private static String toastText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void pagesThroughAPhotoAndAVideo() throws InterruptedException {
        PreViewActivity activity = open(false, false);
        ActivityPreviewBinding binding = binding(activity);
        assertEquals("someone", binding.name.getText().toString());
        // There is one page and one progress segment for each DownloadData in model().
        assertEquals(2, binding.viewpager.getAdapter().getCount());
        assertEquals(2, binding.progressContainer.getChildCount());
        assertTrue(binding.progressContainer.getChildAt(0).isSelected());
        assertEquals(View.GONE, binding.download.getVisibility());
        // startPreview turns auto-play off: a page's end moves nothing.
        new EventNextPlay(0).send();
        // Ten seconds is twice the photo page's five-second delay seen in the auto-play test, so
        // any pending timer would have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, binding.viewpager.getCurrentItem());

        PhotoPreviewFragment photoPage = (PhotoPreviewFragment) activity.pagerAdapter.getItem(0);
        assertEquals(photo.getPath(), photoPage.downloadData.getDownloadPath());
        assertNotNull(photoPage.getView());
        VideoPreviewFragment videoPage = (VideoPreviewFragment) activity.pagerAdapter.getItem(1);
        assertNotNull(videoPage.getView());
        assertNull(videoPage.player);  // a page that is not shown builds no player

        // No idling follows setCurrentItem: the test expects position, selection and the player to
        // be updated by the time the call returns.
        binding.viewpager.setCurrentItem(1);
        assertEquals(1, activity.currentPosition);
        assertTrue(binding.progressContainer.getChildAt(1).isSelected());
        assertFalse(binding.progressContainer.getChildAt(0).isSelected());
        Player player = videoPage.player;
        assertNotNull(player);
        assertSame(player, ((VideoPlayerBinding) videoPage.getBinding()).playerView.getPlayer());
        Uri played = player.getCurrentMediaItem().localConfiguration.uri;
        // The player gets a content Uri, not the plain file path, so only the ending of its path
        // is compared.
        assertEquals("content", played.getScheme());
        assertTrue(played.getPath().endsWith("/preview/clip.mp4"));
        assertTrue(player.getPlayWhenReady());
        // 3000 ms is the seek-back increment the video page's player is expected to carry.
        assertEquals(3000L, player.getSeekBackIncrement());

        // Back to the photo: the video page stops its player.
        binding.viewpager.setCurrentItem(0);
        // The player is stopped, not replaced: the same instance stays on the fragment until the
        // page is shown again.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertSame(player, videoPage.player);

        // Shown again: a new player, and the old one is released (its playback thread ends).
        binding.viewpager.setCurrentItem(1);
        assertNotSame(player, videoPage.player);
        // Joins the old player's playback thread for up to 5 s. If releasing the player did not
        // end the thread, isAlive stays true.
        Thread playback = ((ExoPlayer) player).getPlaybackLooper().getThread();
        playback.join(5000);
        assertFalse(playback.isAlive());
    }

    @Test
    public void autoPlayMovesOnAndWrapsToTheFirstPage() {
        PreViewActivity activity = open(false, true);
        ActivityPreviewBinding binding = binding(activity);
        // The photo page asks for the next page 5 s after it is shown.
        for (int second = 0; second < 30 && binding.viewpager.getCurrentItem() == 0; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(1, binding.viewpager.getCurrentItem());
        assertNotNull(((VideoPreviewFragment) activity.pagerAdapter.getItem(1)).player);

        // A stale page's request is ignored; the last page's end wraps to the first.
        new EventNextPlay(0).send();
        assertEquals(1, binding.viewpager.getCurrentItem());
        // Page 1 is the last of 2, so the next index wraps to 0 instead of running past the
        // adapter.
        new EventNextPlay(1).send();
        assertEquals(0, binding.viewpager.getCurrentItem());
        assertEquals(0, activity.currentPosition);
    }

    @Test
    public void shareSendsAFileProviderUriAndCopyPutsTheCaptionOnTheClipboard() {
        PreViewActivity activity = open(false, false);
        binding(activity).share.performClick();
        // The share button starts a chooser that wraps the actual ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The query below resolves only through a provider registered under this authority, the
        // package name.
        assertEquals(app.getPackageName(), uri.getAuthority());
        try (Cursor file = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(file.moveToFirst());  // the app's FileProvider serves the saved photo
            // Compares the size the provider reports with the bytes written in setup.
            assertEquals(photo.length(), file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }

        // The share type follows the current page, here the video item.
        binding(activity).viewpager.setCurrentItem(1);
        binding(activity).share.performClick();
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());

        // A file that is gone is not shared.
        assertTrue(video.delete());
        binding(activity).share.performClick();
        // With the file deleted, no intent starts at all. The toast is posted, so the looper is
        // idled before its text is read.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.not_a_load_file), toastText());

        // Copy takes the model's description, not anything from the file.
        binding(activity).copy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a caption #tag", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copyed_caption), toastText());
    }

    /**
     * Keeps the last event of each kind. The download test registers it only for its own run and
     * unregisters it in finally, so the default bus keeps no stale subscriber.
     */
    public static final class Captor {
        public EventDownload download;
        public EventPreviewBack back;

        @Subscribe
        public void onDownload(EventDownload event) {
            download = event;
        }

        @Subscribe
        public void onBack(EventPreviewBack event) {
            back = event;
        }
    }

    @Test
    public void openedToDownloadItSendsTheItemsThenCloseSaysBack() {
        PreViewActivity activity = open(true, false);
        assertEquals(View.VISIBLE, binding(activity).download.getVisibility());
        Captor captor = new Captor();
        EventBus.getDefault().register(captor);
        try {
            binding(activity).download.performClick();
            // The download button first opens a dialog. Only the dialog's own download button
            // posts EventDownload.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
            // The event carries the whole model with both items, not just the page on screen.
            assertEquals(2, captor.download.data.getDownloadList().size());
            assertEquals("https://cdn.test/clip.mp4", captor.download.data.getDownloadList().get(1).getUrl());

            // Close is expected to post EventPreviewBack and to finish the activity.
            binding(activity).close.performClick();
            assertNotNull(captor.back);
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(captor);
        }
    }
}
