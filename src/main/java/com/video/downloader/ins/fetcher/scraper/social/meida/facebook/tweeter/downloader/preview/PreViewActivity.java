/*
 * Shows a downloaded item's media in a swipeable pager, with a row of page dots, the author's
 * avatar, name and caption, and buttons to close, copy the caption, share the saved file or reopen
 * the download choice dialog. init reads the model and flags from the launching intent, which
 * startPreview builds. It then creates the pager adapter and, from its page count, the dot row.
 * The page listener keeps currentPosition and the selected dot in step and posts each new page on
 * EventBus. The activity is registered with EventBus from init until onDestroy, and in that time
 * it handles next-play events for auto-advance and VIP events that hide the ad slot.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.preview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import preview.DownloadPagerAdapter;

import app.ads.AdManager;
import app.ads.NativeAdLoader;

import com.bumptech.glide.request.RequestOptions;

import cache.CacheManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseActivity;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventNextPlay;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventPosition;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventPreviewBack;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventVip;

import app.prefs.AppConfig;

import databinding.ActivityPreviewBinding;

import app.dialog.DownloadSelectionDialog;

import com.google.android.gms.ads.nativead.NativeAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import video.fetch.SocialPlatform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:video preview
 */
public class PreViewActivity extends BaseActivity<ActivityPreviewBinding> implements View.OnClickListener {
    /**
     * Index of the dot marked selected when the dot row is built; it matches the pager's first
     * page, since init never sets another starting item.
     */
    public static final int INITIAL_POSITION = 0;
    /**
     * MIME types for outgoing share intents: a file path containing "mp4" is sent as video, any
     * other path as image.
     */
    private static final String IMAGE_TYPE = "image/*";
    private static final String VIDEO_TYPE = "video/*";
    /**
     * Set from the "data" extra in init; its download list is indexed by currentPosition in the
     * share and repost handlers.
     */
    public DownloadModel model;
    /**
     * Read from the "auto" extra and passed to the adapter; it also gates playNext. startPreview
     * always puts false.
     */
    public boolean autoPlay = false;
    /**
     * Starts at 0 by field default and is then updated by onPageSelected and playNext; it is the
     * index used into model.getDownloadList().
     */
    public int currentPosition;
    public DownloadPagerAdapter pagerAdapter;
    /**
     * Kept so that another tap on download first dismisses a dialog that is still showing before a
     * new one is built.
     */
    public DownloadSelectionDialog downloadDialog;
    /**
     * Read from the "showdownload" extra; it decides whether the download button is visible or
     * gone.
     */
    public boolean showDownload = false;

    /**
     * Inflates the layout with no parent and looks up each required child in a fixed order.
     * missingId is set to each id just before its lookup, so when a lookup returns null the
     * exception names the first absent view. preview_bottom_con and topbar are checked for
     * presence but are not passed to the binding.
     */
    @Override
    public final ActivityPreviewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_preview, null, false);
        int missingId = R.id.ad_container;
        LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            missingId = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
            if (avatar != null) {
                missingId = R.id.close;
                ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                if (close != null) {
                    missingId = R.id.copy;
                    ImageView copy = (ImageView) ViewBindings.findChildViewById(view, R.id.copy);
                    if (copy != null) {
                        missingId = R.id.desc;
                        TextView desc = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
                        if (desc != null) {
                            missingId = R.id.download;
                            ImageView download = (ImageView) ViewBindings.findChildViewById(view, R.id.download);
                            if (download != null) {
                                missingId = R.id.name;
                                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                if (name != null) {
                                    missingId = R.id.preview_bottom_con;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.preview_bottom_con) != null) {
                                        missingId = R.id.progress_container;
                                        LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.progress_container);
                                        if (progressContainer != null) {
                                            missingId = R.id.share;
                                            ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                            if (share != null) {
                                                missingId = R.id.topbar;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topbar) != null) {
                                                    missingId = R.id.viewpager;
                                                    ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewpager);
                                                    if (viewpager != null) {
                                                        return new ActivityPreviewBinding((ConstraintLayout) view, adContainer, avatar, close,
                                                                copy, desc, download, name, progressContainer, share, viewpager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds the id of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the setup that depends on the binding and the intent: click listeners, the ad slot,
     * header and pager content, the dot row, and the page-change listener.
     */
    @Override
    public final void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Registration happens before any event can be handled and is paired with unregister in
        // onDestroy, so playNext and vipEvent only fire while the activity is alive.
        EventBus.getDefault().register(this);
        // An offscreen limit of 8 keeps up to eight pages on each side of the current one alive,
        // so swiping within small sets does not recreate page fragments.
        getBinding().viewpager.setOffscreenPageLimit(8);

        getBinding().close.setOnClickListener(this);
        binding.copy.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.download.setOnClickListener(this);

        // Creates the AppConfig singleton and attaches the default shared preferences with a
        // double check under the class lock, so isVip has preferences to read; onDestroy repeats
        // the same block.
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                            .getApplicationContext());
                    AppConfig.sharedPreferences = defaultSharedPreferences;
                }
            }
        }
        // Non-VIP users get the "preview_native" placement shown inside adContainer; VIP users see
        // the container as laid out until vipEvent hides it.
        if (!AppConfig.isVip()) {
            AdManager.getInstance().showNative("preview_native", binding.adContainer);
        }

        // All model-dependent setup sits inside this check, but the page-change listener below is
        // attached either way.
        if (intent != null) {
            model = (DownloadModel) intent.getSerializableExtra("data");
            autoPlay = intent.getBooleanExtra("auto", false);
            showDownload = intent.getBooleanExtra("showdownload", false);

            // The avatar is circle-cropped, and default_avatar shows until the load finishes or
            // when it fails.
            Glide.with(this)
                    .load(model.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.default_avatar)
                    .into(getBinding().avatar);
            getBinding().name.setText(model.getName());
            getBinding().desc.setText(model.getDescription());

            // The adapter must be set before setProgressView, which sizes the dot row from
            // getCount().
            pagerAdapter = new DownloadPagerAdapter(
                    getSupportFragmentManager(), model, autoPlay);
            getBinding().viewpager.setAdapter(pagerAdapter);
            setProgressView();

            if (showDownload) {
                binding.download.setVisibility(View.VISIBLE);
            } else {
                binding.download.setVisibility(View.GONE);
            }
        }
        getBinding().viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one dot ends up selected, the one whose index equals position. For
                // example, with three dots and position 2, dots 0 and 1 are deselected and dot 2
                // is selected.
                int tabCount = getBinding().progressContainer.getChildCount();
                for (int i = 0; i < tabCount; i++) {
                    View tab = getBinding().progressContainer.getChildAt(i);
                    if (i == position) {
                        tab.setSelected(true);
                    } else {
                        tab.setSelected(false);
                    }
                }
                getBinding().progressContainer.invalidate();
                currentPosition = position;
                // Posts the new page index on EventBus so that other subscribers can follow the
                // visible page.
                new EventPosition(position).send();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is showing, so video playback is not cut off
        // by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Builds one 8dp-square dot per page, each with an 8dp left margin, and selects the first;
     * with zero or one page the row is hidden instead. For example, 3 pages give 3 dots, 24dp of
     * dots plus 24dp of margins, with dot 0 selected.
     */
    private void setProgressView() {
        int pagerNum = pagerAdapter.getCount();
        if (pagerNum > 1) {
            // Clears the container first so that it holds exactly pagerNum dots.
            getBinding().progressContainer.removeAllViews();
            if (pagerNum > 1) {
                int size = SizeUtils.dp2px(8.0F);
                for (int i = 0; i < pagerNum; i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.preview_progress_indicator, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    params.leftMargin = SizeUtils.dp2px(8.0F);
                    view.setLayoutParams(params);
                    if (i == INITIAL_POSITION) {
                        view.setSelected(true);
                    }
                    getBinding().progressContainer.addView(view);
                }
            } else {
                getBinding().progressContainer.setVisibility(View.GONE);
            }
        } else {
            getBinding().progressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the preview for a model through an explicit intent. Because "auto" is always false
     * here, playNext never advances pages for previews opened this way.
     */
    public static void startPreview(Context context, DownloadModel downloadModel, boolean showDownload) {
        Intent intent = new Intent();
        intent.putExtra("data", downloadModel);
        intent.putExtra("auto", false);
        intent.putExtra("showdownload", showDownload);
        intent.setClass(context, PreViewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        // EventPreviewBack is sent before the activity closes, the same as on the close button, so
        // subscribers learn the preview is ending by either path.
        new EventPreviewBack().send();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; unknown ids fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.close:
                new EventPreviewBack().send();
                finish();
                break;
            case R.id.repost:
                // Uses the item on the visible page. The list entries are cast to DownloadData, so
                // the list must hold only that type.
                DownloadData downloadRepostData = (DownloadData) model.getDownloadList().get(currentPosition);
                if (downloadRepostData.getDownloadPath() != null) {
                    // The platform comes from an exact, case-sensitive match on model.getSource().
                    // A null or unmatched source keeps the INSTAGRAM default.
                    SocialPlatform socialPlatform = SocialPlatform.INSTAGRAM;
                    if (model.getSource() != null && model.getSource().equals("Tiktok")) {
                        socialPlatform = SocialPlatform.TIKTOK;
                    } else if (model.getSource() != null && model.getSource().equals("Facebook")) {
                        socialPlatform = SocialPlatform.FACEBOOK;
                    } else if (model.getSource() != null && model.getSource().equals("Vimeo")) {
                        socialPlatform = SocialPlatform.VIMEO;
                    } else if (model.getSource() != null && model.getSource().equals("Dailymotion")) {
                        socialPlatform = SocialPlatform.DAILYMOTION;
                    }
                    String downloadFilePath = downloadRepostData.getDownloadPath();
                    Intent shareIntent = null;
                    shareIntent = new Intent();
                    Uri uri = null;
                    try {
                        File file = new File(downloadFilePath);
                        // The authority is the package name, so it must match the FileProvider
                        // declared in the manifest. If it does not, getUriForFile throws and the
                        // exception is caught below.
                        String authority = MyApp.getInstance().getPackageName(); // the authorities of the FileProvider in the manifest
                        uri = FileProvider.getUriForFile(this, authority, file);
                        shareIntent.setAction(Intent.ACTION_SEND);

                        // TIKTOK always gets the video type whatever the path; other platforms use
                        // the "mp4" substring test.
                        shareIntent.setType(downloadFilePath.contains("mp4") || socialPlatform.equals(SocialPlatform.TIKTOK) ? VIDEO_TYPE : IMAGE_TYPE);
                        // Setting a package limits the intent to that one app; every branch,
                        // including the fallback, sets one.
                        if (socialPlatform.equals(SocialPlatform.TIKTOK)) {
                            shareIntent.setPackage("com.zhiliaoapp.musically");
                        } else if (socialPlatform.equals(SocialPlatform.FACEBOOK)) {
                            shareIntent.setPackage("com.facebook.katana");
                        } else if (socialPlatform.equals(SocialPlatform.INSTAGRAM)) {
                            shareIntent.setPackage("com.instagram.android");
                        } else if (socialPlatform.equals(SocialPlatform.VIMEO)) {
                            shareIntent.setPackage("com.vimeo.android.videoapp");
                        } else if (socialPlatform.equals(SocialPlatform.PINTEREST)) {
                            shareIntent.setPackage("com.pinterest");
                        } else if (socialPlatform.equals(SocialPlatform.DAILYMOTION)) {
                            shareIntent.setPackage("com.dailymotion.dailymotion");
                        } else {
                            shareIntent.setPackage("com.instagram.android");
                        }
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // createChooser wraps the intent so the system shows an app picker titled
                    // "share".
                    startActivity(Intent.createChooser(shareIntent, "share"));

                } else {
                    ToastUtils.showShort(R.string.not_a_load_file);
                }
                break;
            case R.id.share:
                DownloadData downloadData = (DownloadData) model.getDownloadList().get(currentPosition);
                // Sharing needs a recorded path and a file that still exists on disk; otherwise a
                // toast is shown.
                if (downloadData.getDownloadPath() != null && new File(downloadData.getDownloadPath()).exists()) {
                    String downloadFilePath = downloadData.getDownloadPath();
                    Intent shareIntent = null;
                    shareIntent = new Intent();
                    Uri uri = null;
                    try {
                        File file = new File(downloadFilePath);
                        String authority = MyApp.getInstance().getPackageName(); // the authorities of the FileProvider in the manifest
                        uri = FileProvider.getUriForFile(this, authority, file);
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType(downloadFilePath.contains("mp4") ? VIDEO_TYPE : IMAGE_TYPE);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivity(Intent.createChooser(shareIntent, "share"));
                } else {
                    ToastUtils.showShort(R.string.not_a_load_file);
                }
                break;
            case R.id.copy:
                // A null or empty caption copies nothing and shows no toast.
                if (!TextUtils.isEmpty(model.getDescription())) {
                    com.blankj.utilcode.util.ClipboardUtils.copyText(model.getDescription());
                    ToastUtils.showShort(R.string.copyed_caption);
                }
                break;
            case R.id.download:
                try {
                    // Dismiss errors are caught and printed, so the new dialog below is still
                    // created and shown.
                    if (downloadDialog != null && downloadDialog.isShowing()) {
                        downloadDialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                downloadDialog = new DownloadSelectionDialog(this, model);
                downloadDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Advances only when auto-play is on and the event's index equals the visible page, so events
     * from other pages are ignored. It moves one page forward and wraps to 0 after the last page.
     * For example, with 3 pages, index 2 and currentPosition 2, 3 is not at most 2, so it goes
     * back to page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playNext(EventNextPlay position) {
        if (!autoPlay) {
            return;
        }
        if (position.index == currentPosition) {
            if (currentPosition + 1 <= pagerAdapter.getCount() - 1) {
                getBinding().viewpager.setCurrentItem(currentPosition + 1);
            } else {
                // currentPosition is reset here as well as in onPageSelected, which also runs when
                // the page actually changes.
                currentPosition = 0;
                getBinding().viewpager.setCurrentItem(currentPosition);
            }
        }
    }

    /**
     * Unregisters from EventBus, then for non-VIP users removes the "preview_native" entry from
     * AdManager.loaders, destroys its NativeAd, drops the same key from CacheManager.adCache, and
     * asks AdManager to load that placement again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                            .getApplicationContext());
                    AppConfig.sharedPreferences = defaultSharedPreferences;
                }
            }
        }
        if (!AppConfig.isVip()) {
            AdManager adManager = AdManager.getInstance();
            // A raw map keyed by placement name; its values are cast to NativeAdLoader to reach
            // the held NativeAd.
            HashMap nativeAds = adManager.loaders;
            if (nativeAds != null) {
                // release the cached native ad of this screen
                Object removed = nativeAds.remove("preview_native");
                if (removed != null) {
                    NativeAd loader = ((NativeAdLoader) removed).nativeAd;
                    if (loader != null) {
                        loader.destroy();
                    }
                }
                ((Map) CacheManager.getInstance().adCache).remove("preview_native");
            }
            // The reload request runs for non-VIP users even when the loaders map was null.
            adManager.load(200, "preview_native");
        }
    }


    /**
     * Hides the ad slot when the event reports VIP; an event with isVip false leaves the slot as
     * it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vipEvent(EventVip vip) {
        if (vip.isVip) {
            binding.adContainer.setVisibility(View.GONE);
        }
    }
}
