/*
 * Fragment that turns a typed or pasted link into a download. A URL is normalised, checked against
 * earlier fetches and saved models, and routed by host to YtDlpFetcher or the presenter; the
 * fetched DownloadModel is then saved, queued and shown in the downloading card. Progress arrives
 * through BaseDownloadTask callbacks (progress, downloadCompleted) and through Aria DownloadTask
 * callbacks reached via FragmentHome$$DownloadListenerProxy. Each callback updates the model,
 * persists it through DBManager, redraws the card when the model matches currentDownload, and
 * posts EventUpdateDownload. Other screens drive the fragment through EventBus events delivered on
 * the main thread. The registrations made in initViews are undone in onDestroyView.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import util.JsUtils;

import adclient.AdClients;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ads.AdManager;
import app.databinding.AbstractDownloadBinding;
import app.dialog.LoginRequiredDialog;
import app.dialog.VerifyAccountDialog;
import app.login.WebLoginFragment;
import app.prefs.AppConfig;
import app.util.EmptyScanListener;
import app.util.LinkUtils;
import app.dialog.RatingPrompt;
import app.util.RoundedCornersTransform;
import app.util.StoragePermissionHelper;
import app.adapter.ImageUrlAdapter;
import ui.profile.ProfileFragment;
import video.fetch.SocialPlatform;

import callbacks.IndexedCallback;

import com.applovin.exoplayer2.m0_2;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import video.fetch.YtDlpFetcher;
import com.google.android.gms.internal.ads.AdClient;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.BuildConfig;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.HomePresenter;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventAddDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDeleteItem;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDismissLoading;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventOpenLoginInstagram;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventParser;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventReload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventResetIconAdapter;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUpdateDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogin;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventVip;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.UserLoginRequest;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.preview.PreViewActivity;
import com.yausername.youtubedl_android.YoutubeDL;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import ui.DownloadView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import io.reactivex.internal.functions.Functions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

import io.reactivex.internal.observers.LambdaObserver;

import org.greenrobot.eventbus.ThreadMode;

import listener.FetchListener;

import io.reactivex.schedulers.Schedulers;

import analytics.EventReporter;

import viewmodel.CreationExtras;

public class FragmentHome extends BaseFragment<AbstractDownloadBinding> implements DownloadView, FetchListener, View.OnClickListener {
    public static final String TAG = FragmentHome.class.getName();

    String copyIntent;

    private Activity activity;

    private HomePresenter presenter;

    private int cornerSize;

    private ImageUrlAdapter iconAdapter;


    /**
     * Cleaned copy of the last fetched URL from AppConfig. It is refreshed at the start of every
     * checkUrl run and compared against the cleaned candidate so the same link is not fetched
     * twice.
     */
    private String lastFetchUrl = "";

    private ProfileFragment profileFragment;

    private WebLoginFragment login;


    private Boolean isInit = false;

    /**
     * The single login-required dialog. needLogin and requestLogin dismiss any earlier one before
     * showing a new one, so dialogs never stack.
     */
    private LoginRequiredDialog dialog;

    /**
     * Makes the preview ad preloads in onFetchComplete run at most once per fragment instance.
     */
    private boolean isInitAd = false;

    /**
     * Model shown in the downloading card. Callbacks compare its original URL with the updated
     * model's to decide whether to redraw progress. It is set from the first non-private database
     * row or from the most recently started download.
     */
    private DownloadModel currentDownload;



    /**
     * Models started during this fragment's lifetime. The Aria callbacks search it by matching a
     * single-item model's URL against the task key, so models with more than one item are never
     * matched there.
     */
    private List<DownloadModel> fetchList = new ArrayList<>();

    // collects the subscriptions made during init
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private long lastShowTime = System.currentTimeMillis();

    /**
     * Builds an adaptive banner size. The width is the banner container's width in dp, or the
     * screen width before layout. The height follows the standard banner aspect ratios, capped at
     * 90 dp and at 15% of the screen height, with a floor of 50 dp.
     */
    private AdSize getAdSize() {
        // Get the ad size with screen width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = binding.banner.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, for example 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);


        Context context = getActivity();
        AdSize adSize = AdSize.BANNER;
        AdClient adClient = AdClients.client;
        // Screen height in dp, or -1 when it can't be read.
        int maxHeight;
        Resources resources;
        DisplayMetrics displayMetrics;
        // Prefers the application context's resources. A missing context, resources object,
        // metrics or configuration all lead to the -1 fallback, and so to AdSize.INVALID.
        if (context != null && (resources = (context.getApplicationContext() != null
                ? context.getApplicationContext() : context).getResources()) != null
                && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
            maxHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            maxHeight = -1;
        }
        if (maxHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Ceiling of 15% of the screen height, but never above 90 dp. For example, a 700 dp
            // tall screen gives min(90, 105) = 90.
            int height = Math.min(90, Math.round(0.15f * maxHeight));
            // For example, 700 dp wide gives round(700/728*90) = 87, then min(87, 90) = 87 and
            // max(50, 87) = 87.
            if (adWidth > 655) { // 728 x 90
                height = Math.max(50, Math.min(Math.round(adWidth / 728f * 90), height));
            } else if (adWidth > 632) { // fall back to 655 x 81
                height = Math.max(50, Math.min(81, height));
            } else if (adWidth > 526) { // 468 x 60
                height = Math.max(50, Math.min(Math.round(adWidth / 468f * 60), height));
            } else if (adWidth > 432) { // fall back to 468 x 60
                height = Math.max(50, Math.min(68, height));
            } else { // 320 x 50
                // For example, 392 dp wide gives round(392/320*50) = 61, then min(61, 90) = 61 and
                // max(50, 61) = 61, so the banner is 392 x 61.
                height = Math.max(50, Math.min(Math.round(adWidth / 320f * 50), height));
            }
            adSize = new AdSize(adWidth, height);
        }
        // Set on both branches, including the INVALID fallback.
        adSize.isAdaptive = true;
        return adSize;
    }

    /**
     * Prepares everything the view needs: the background callable, Aria and EventBus registration,
     * the banner for non-VIP users, the sample icon grid, the one-time tip, click listeners and
     * the downloading card taken from the database.
     */
    private void initViews() {
        // Run HomeCallable in the background and deliver its result on the main thread.
        HomeCallable callable = new HomeCallable(this);
        ObservableFromCallable source = new ObservableFromCallable<>(callable);
        Scheduler backgroundScheduler = Schedulers.io();
        if (backgroundScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        ObservableSubscribeOn subscribed = new ObservableSubscribeOn<>(source, backgroundScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        int bufferSize = Flowable.bufferSize();
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(JsUtils.concat("bufferSize > 0 required but it was ", bufferSize));
        }
        Observable observed = new ObservableObserveOn<>(subscribed, mainScheduler, false, bufferSize);
        LambdaObserver observer = new LambdaObserver<>(new IndexedCallback(this, 4), new m0_2(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observed.subscribe(observer);
        compositeDisposable.add(observer);

        // Binds the listener proxy so Aria's task events reach the @Download methods below.
        // unRegister in onDestroyView ends this.
        Aria.download(this).register();
        cornerSize = SizeUtils.dp2px(12);

        // Required before any @Subscribe method can fire. EventBus throws if the same subscriber
        // registers twice, and onDestroyView unregisters so a recreated view can register again.
        EventBus.getDefault().register(this);

        // VIP users get no banner. The container is emptied before the new AdView is added, so
        // repeated setup never stacks ad views.
        if (!AppConfig.Companion.getInstance().isVip()) {

            lastShowTime = System.currentTimeMillis();
            Activity act = FragmentHome.this.getActivity();
            AdView adView = new AdView(act);
            adView.setAdSize(getAdSize());
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            binding.banner.removeAllViews();
            binding.banner.addView(adView);

            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);

            // Start loading the ad.
            adView.loadAd(adRequest);

        }

        isInit = true;

        // resetAdapter rebuilds the grid in the same way.
        List<String> urls = LinkUtils.getSampleImageUrls();
        iconAdapter = new ImageUrlAdapter(getContext(), urls);

        binding.gridviewicon.setAdapter(iconAdapter);


        AppConfig.Companion.getInstance();
        // getInstance() runs first so that sharedPreferences is set before it is read here.
        SharedPreferences preferences = AppConfig.sharedPreferences;
        // The tip hides only when the "understood" click was made in this version of the app.
        if (preferences.getLong("showtipversion", 0L) == BuildConfig.VERSION_CODE)
        {

            binding.tipGroup.setVisibility(View.GONE);
        }
        else
        {

            binding.tipGroup.setVisibility(View.VISIBLE);
        }

        binding.teleJoin.setOnClickListener(this);
        presenter = new HomePresenter(this);
        binding.tvPaste.setOnClickListener(this);
        binding.download.setOnClickListener(this);
        binding.downloading.setOnClickListener(this);
        binding.understood.setOnClickListener(this);

        binding.avatar.setOnClickListener(this);

        // The three texts are joined with nothing in between, so any spacing must come from the
        // strings themselves.
        binding.downloadSteps.setText(getText(R.string.support_content).toString() + getText(R.string.support_content_2).toString() + getText(R.string.support_content4).toString());

        // Shows the first non-private saved model in the card. The return keeps the card visible,
        // so the GONE line below runs only when the list is null or empty, or when every model is
        // private. deleteItem and insertDownload repeat this scan.
        List<DownloadModel> list = DBManager.getInstance().loadAll();
        if (list != null && !list.isEmpty()) {
            for (DownloadModel model : list) {
                if (!model.isPrivate()) {
                    binding.downloading.setVisibility(View.VISIBLE);
                    insertDownloading(model);
                    currentDownload = model;
                    return;
                }
            }
        }
        binding.downloading.setVisibility(View.GONE);

    }

    /**
     * Opens the web login sheet on the platform's login page; any platform other than Facebook and
     * TikTok gets the Instagram page. The sheet is kept in login so closeLogin can dismiss it.
     * Exceptions from show, such as after state is saved, are only printed.
     */
    private void showLoginDialog(SocialPlatform platform) {

        try {
            String url = "https://www.instagram.com/accounts/login/";
            if (platform == SocialPlatform.FACEBOOK) {
                url = "https://m.facebook.com";
            } else if (platform == SocialPlatform.TIKTOK) {
                url = "https://m.tiktok.com";
            }

            login = new WebLoginFragment();
            Bundle args = new Bundle();
            args.putString("weburl", url);
            login.setArguments(args);
            login.show(getChildFragmentManager(), "b");
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Handles a finished BaseDownloadTask whose tag is its DownloadModel. It records the file path
     * on every item with the task's URL, asks the media scanner to index the file, then counts the
     * file toward the model's total.
     */
    @Override
    public void downloadCompleted(BaseDownloadTask task) {

        final DownloadModel model = (DownloadModel) task.getTag();

        for (DownloadData data : model.getDownloadList()) {
            if (data.getUrl() != null && data.getUrl().equals(task.getUrl())) {
                data.setDownloadPath(task.getTargetFilePath());
            }
        }
        String s = task.getTargetFilePath();
        try {
            // Uses both the legacy scan broadcast and MediaScannerConnection. A failure is printed
            // and does not stop the bookkeeping below.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(UriUtils.file2Uri(new File(s)));
            MyApp.getInstance().sendBroadcast(intent);

            MediaScannerConnection.scanFile(MyApp.getInstance(), new String[]{s}, null, new EmptyScanListener());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A single-item model is set to 1 of 1, replacing the byte counts left by progress(), so
        // the card computes 100% and hides its bar.
        if (model.getDownloadList().size() == 1) {
            model.setDownloadFinish(true);
            model.setDownloadedCount(1L);
            model.setTotalCount(1l);
            RatingPrompt.showRatingIfNeeded(getActivity());
            ToastUtils.showShort(R.string.download_complete);
        } else {


            // For multi-item models the counts are files, not bytes. For example, a 3-item post at
            // 2 of 3 becomes 3 of 3 here, which marks it finished and shows the toast.
            model.setDownloadedCount(model.getDownloadedCount() + 1L);

            if (model.getDownloadedCount() >= model.getTotalCount()) {
                model.setDownloadFinish(true);
                ToastUtils.showShort(R.string.download_complete);
                RatingPrompt.showRatingIfNeeded(getActivity());
            }
        }

        DBManager.getInstance().save(model);

        // Only the card's model is redrawn; other screens still learn of the change through
        // EventUpdateDownload.
        if (model.getOrg_url().equals(currentDownload.getOrg_url())) {
            updateProgress(model);
        }

        new EventUpdateDownload(model).send();



    }

    @Override
    public AbstractDownloadBinding getViewBinding() {

        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_home_bottom, null, false);
    }

    /**
     * Handles clicks on the views registered in initViews.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.avatar:
                if (profileFragment != null) {
                    profileFragment.dismiss();
                }
                // The profile sheet opens only for sources other than these four; those sources
                // show a toast instead.
                if (currentDownload.getSource() != null && currentDownload.getSource().equals("Tiktok")) {
                    ToastUtils.showShort(R.string.not_support_for_tiktok);
                } else if (currentDownload.getSource() != null && currentDownload.getSource().equals("Facebook")) {
                    ToastUtils.showShort(R.string.not_support_for_facebook);
                } else if (currentDownload.getSource() != null && currentDownload.getSource().equals("Vimeo")) {
                    ToastUtils.showShort(R.string.not_support_for_vimeo);

                } else if (currentDownload.getSource() != null && currentDownload.getSource().equals("Pinterest")) {
                    ToastUtils.showShort(R.string.not_support_for_pinterest);

                } else {

                    SocialPlatform platform = SocialPlatform.INSTAGRAM;


                    // For an Instagram source with no stored token, a UserLoginRequest is posted
                    // instead of opening the sheet. This fragment's requestLogin then shows the
                    // login dialog.
                    if ("Instagram".equals(currentDownload.getSource())) {
                        // Double-checked lazy creation: the instance and its preferences are
                        // assigned together under the class lock.
                        if (AppConfig.instance == null) {
                            synchronized (AppConfig.class) {
                                if (AppConfig.instance == null) {
                                    AppConfig.instance = new AppConfig();
                                    AppConfig.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
                                }
                            }
                        }
                        if (TextUtils.isEmpty(AppConfig.getToken())) {
                            new UserLoginRequest(platform).send();
                            break;
                        }
                    }

                    profileFragment = ProfileFragment.newInstance(currentDownload.getName(), currentDownload.getId());
                    profileFragment.show(getChildFragmentManager(), ProfileFragment.class.getName());

                }

                break;

            case R.id.download:
                EventReporter.report(1,3,null);


                // The field text as a whole must be non-empty and pass isSupportedUrl, and a URL
                // must be extractable from it; only the extracted URL goes on to checkUrl, with
                // toasts enabled.
                String url = LinkUtils.extractUrl(binding.etText.getText().toString());
                if (TextUtils.isEmpty(binding.etText.getText().toString()) || !LinkUtils.isSupportedUrl(binding.etText.getText().toString()) || TextUtils.isEmpty(url)) {

                    ToastUtils.showShort(R.string.enter_valid_url);
                    return;
                }


                checkUrl(url, true);
                break;

            case R.id.downloading:
                EventReporter.report(1,1,null);
                PreViewActivity.startPreview(getContext(), currentDownload, false);
                break;
            case R.id.understood:
                if (AppConfig.instance == null) {
                    synchronized (AppConfig.class) {
                        if (AppConfig.instance == null) {
                            AppConfig.instance = new AppConfig();
                            AppConfig.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
                        }
                    }
                }
                // commit() writes synchronously, so the stored version is on disk before the tip
                // is hidden.
                AppConfig.sharedPreferences.edit().putLong("showtipversion", BuildConfig.VERSION_CODE).commit();
                binding.tipGroup.setVisibility(View.GONE);
                break;

            case R.id.tele_join:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://t.me/+ExampleInvite"));
                startActivity(intent);
                break;

            case R.id.tv_paste:
                EventReporter.report(1,2,null);
                // Paste only fills the field; fetching waits for the download button.
                String text = com.blankj.utilcode.util.ClipboardUtils.getText().toString();

                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.nothing_paste);

                } else {

                    url = LinkUtils.extractUrl(text);

                    // Here the extracted URL, not the raw clipboard text, must pass
                    // isSupportedUrl, unlike the download button, which tests the whole field
                    // text.
                    if (TextUtils.isEmpty(url) || !LinkUtils.isSupportedUrl(url) || TextUtils.isEmpty(url)) {
                        ToastUtils.showShort(R.string.enter_valid_url);
                        return;
                    }
                    binding.etText.setText(url);


                }
                break;
        }
    }

    /**
     * Byte progress from a BaseDownloadTask. Only single-item models track bytes here; multi-item
     * models advance per file in downloadCompleted.
     */
    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {


        DownloadModel model = (DownloadModel) task.getTag();


        if (model.getDownloadList().size() == 1) {
            model.setTotalCount(totalBytes);
            model.setDownloadedCount(soFarBytes);
            // Once all bytes are in, the counts collapse to 1 of 1 and the item's path is stored;
            // for example, 5000000 of 5000000 bytes becomes 1/1 = 100%. A total of zero, meaning
            // an unknown size, never finishes here.
            if (totalBytes > 0 && soFarBytes >= totalBytes) {
                model.setDownloadFinish(true);

                model.setDownloadedCount(1L);
                model.setTotalCount(1l);
                model.getDownloadList().get(0).setDownloadPath(task.getTargetFilePath());
            }
            DBManager.getInstance().save(model);
            new EventUpdateDownload(model).send();

            if (model.getOrg_url().equals(currentDownload.getOrg_url())) {
                updateProgress(model);

            }
        }
    }

    /**
     * Starts a download for a model handed over by another screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startDownload(EventDownload event) {

        EventBus bus = EventBus.getDefault();
        // The sticky copy is removed only if it equals this event, so a different sticky event
        // posted meanwhile survives. Holding the bus lock makes the check and the removal one step
        // for threads using the same lock.
        synchronized (bus) {
            Class<?> eventType = event.getClass();
            if (event.equals(bus.getStickyEvent(eventType))) {
                bus.removeStickyEvent(eventType);
            }
        }

        // Everything below runs only when permission is granted; on denial the download is dropped
        // without a message.
        StoragePermissionHelper.requestStoragePermission(FragmentHome.this.getActivity(),new StoragePermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {

                AppConfig.Companion.getInstance();
                // Every download increments the stored count. When the count divides evenly by the
                // value from getFirebaseRemoteConfig().b(), non-VIP users see the "download_count"
                // ad; with a value of 3, that happens on the 3rd, 6th and 9th downloads.
                int count = AppConfig.sharedPreferences.getInt("download_count", 0) + 1;
                AppConfig.Companion.getInstance().setDownloadCount(count);

                long times = count % MyApp.getInstance().getFirebaseRemoteConfig().b();
                if (times == 0 && !AppConfig.Companion.getInstance().isVip()) {
                    AdManager.getInstance().show(getActivity(), "download_count");
                }


                // The model is saved, made current and added to fetchList before the presenter
                // call, so callbacks that fire right after it can find it.
                DBManager.getInstance().save(event.data);
                currentDownload = event.data;
                if (fetchList == null)
                {
                    fetchList = new ArrayList<>();
                }
                fetchList.add(event.data);
                String type = event.data.getDownloadMediaType();
                // m3u8 models go to downloadM3u8 with this fragment passed along; all others go to
                // download.
                if ("m3u8".equals(type)) {
                    presenter.downloadM3u8(event.data, FragmentHome.this);
                } else {
                    presenter.download(event.data);
                }

                if (event.showToast) {
                    LinkUtils.showDownloadToast(FragmentHome.this.getContext(), event.data);
                }

                insertDownloading(event.data);
                new EventAddDownload(event.data).send();
            }

            @Override
            public void onDenied() {

            }
        });



    }


    /**
     * Finishes the fetchList model whose single item's URL equals the task key. It sets downloaded
     * and total counts to the same m3u8 peer number, records the file path, persists the model,
     * scans the file and broadcasts. It stops at the first match, and any exception is printed.
     */
    @Download.onTaskComplete
    public void taskComplete(DownloadTask task) {
        try {


            for (DownloadModel model : fetchList) {
                if (model.getDownloadList().size() == 1) {
                    DownloadData data = model.getDownloadList().get(0);
                    if (data.getUrl() != null && data.getUrl().equals(task.getKey())) {
                        model.setDownloadFinish(true);
                        model.setDownloadedCount(task.getEntity().getM3U8Entity().getPeerNum());
                        model.setTotalCount(task.getEntity().getM3U8Entity().getPeerNum());
                        data.setDownloadPath(task.getDownloadEntity().getFilePath());
                        model.getDownloadList().set(0, data);


                        DBManager.getInstance().save(model);

                        String s = task.getDownloadEntity().getFilePath();
                        try {
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(UriUtils.file2Uri(new File(s)));
                            MyApp.getInstance().sendBroadcast(intent);

                            MediaScannerConnection.scanFile(MyApp.getInstance(), new String[]{s}, null, new EmptyScanListener());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model.getOrg_url().equals(currentDownload.getOrg_url())) {
                            updateProgress(model);
                        }

                        new EventUpdateDownload(model).send();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * After a login, re-runs the check on an Instagram link still in the field, with show false so
     * no duplicate toast appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userLoginSuccess(EventUserLogin login) {
        String url = LinkUtils.extractUrl(binding.etText.getText().toString());
        if (!TextUtils.isEmpty(binding.etText.getText().toString()) && binding.etText.getText().toString().contains("instagram.com") && !TextUtils.isEmpty(url)) {

            checkUrl(url, false);
        }
    }


    private void dismissLoading() {
        tryDismissLoading();
    }

    /**
     * Static wrappers let callers invoke the checked-exception methods below without declaring
     * them; sneakyThrow rethrows the original throwable unchanged.
     */
    public static YoutubeDL.UpdateStatus updateYoutubeDl(FragmentHome home) {
        try {
            return home.fetchYoutubeDlUpdate();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onYoutubeDlUpdated(FragmentHome home, YoutubeDL.UpdateStatus status) {
        try {
            home.logYoutubeDlStatus(status);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void onYoutubeDlUpdateFailed(Throwable e) {
        try {
            ignoreYoutubeDlError(e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the status that logYoutubeDlStatus reads.
     */
    private YoutubeDL.UpdateStatus fetchYoutubeDlUpdate() throws Exception {
        return YoutubeDL.getInstance().updateYoutubeDL(getActivity(), YoutubeDL.UpdateChannel._STABLE);
    }

    /**
     * Only ALREADY_UP_TO_DATE logs the installed version; every other status is ignored.
     */
    private void logYoutubeDlStatus(YoutubeDL.UpdateStatus status) throws Exception {
        switch (status) {
            case ALREADY_UP_TO_DATE:
                LogUtils.d("version=====" + YoutubeDL.getInstance().version(getActivity()));
                break;
            default:
                break;
        }
    }

    /**
     * Empty, so update failures stop here without effect.
     */
    private static void ignoreYoutubeDlError(Throwable e) throws Exception {
    }

    @Override
    public void init() {
        this.activity = getActivity();
        initViews();
    }


    @Download.onPre
    public void onPre(DownloadTask task) {
        LogUtils.d(TAG, "m3u8=======onPre");
    }

    /**
     * Marks the matching single-item model unfinished with a total of 100. This lets running()
     * store the task percent as the downloaded count, so 40 becomes 40 of 100 and the card shows
     * 40%.
     */
    @Download.onTaskStart
    public void taskStart(DownloadTask task) {
        LogUtils.d(TAG, "m3u8=======onStart");
        try {


            for (DownloadModel model : fetchList) {
                if (model.getDownloadList().size() == 1) {
                    DownloadData data = model.getDownloadList().get(0);
                    if (data.getUrl() != null && data.getUrl().equals(task.getKey())) {
                        model.setDownloadFinish(false);
                        model.setTotalCount(100l);
                        model.getDownloadList().set(0, data);


                        DBManager.getInstance().save(model);
                        if (model.getOrg_url().equals(currentDownload.getOrg_url())) {
                            updateProgress(model);
                        }
                        new EventUpdateDownload(model).send();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onUserEarnedReward(int i) {

    }

    @Download.onTaskRunning
    public void running(DownloadTask task) {



        try {



            // Same lookup as taskStart. getPercent() goes straight into the downloaded count
            // against the total of 100 set there, so 37 percent reads as 37 of 100.
            for (DownloadModel model : fetchList) {
                if (model.getDownloadList().size() == 1) {
                    DownloadData data = model.getDownloadList().get(0);
                    if (data.getUrl() != null && data.getUrl().equals(task.getKey())) {
                    model.setDownloadFinish(false);
                    model.setDownloadedCount(task.getPercent());
                        model.getDownloadList().set(0, data);

                        DBManager.getInstance().save(model);
                    if (model.getOrg_url().equals(currentDownload.getOrg_url())) {
                        updateProgress(model);
                    }
                    new EventUpdateDownload(model).send();

                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Closes the loading indicator and shows the message as given.
     */
    public void onError(String message) {
        dismissLoading();
        ToastUtils.showShort(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Closes any open login sheet before opening a fresh Instagram one, so login holds the only
     * sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLogin(EventOpenLoginInstagram login) {
        dismissLoading();
        closeLogin();
        showLoginDialog(SocialPlatform.INSTAGRAM);
    }




    @Override
    public void onDestroyView() {
        // From here on, neither download callbacks, bus events nor HomeCallable's result reach
        // this fragment; a new view starts the callable again.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        Aria.download(this).unRegister();
        compositeDisposable.clear();
    }

    /**
     * Code 409 maps to the unsupported-URL toast; every other code maps to the generic
     * fetch-failure toast.
     */
    @Override
    public void onError(int code) {
        ToastUtils.showShort(code == 409 ? R.string.not_supported_url : R.string.fetch_fail_toast);
        dismissLoading();
    }


    /**
     * Runs when a fetch yields a model. After storage permission is granted, it preloads preview
     * ads once for non-VIP users and counts the download toward the ad cadence. It then saves,
     * queues and displays the model much as startDownload does, always showing the toast and
     * remembering the URL as the last fetched one.
     */
    @Override
    public void onFetchComplete(DownloadModel model) {
        dismissLoading();

        StoragePermissionHelper.requestStoragePermission(FragmentHome.this.getActivity(),new StoragePermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {

                if (!AppConfig.Companion.getInstance().isVip() && !isInitAd) {
                    AdManager.getInstance().load(200, "preview_native");
                    AdManager.getInstance().load(300, "preview_inter");
                    isInitAd = true;

                }


                AppConfig.Companion.getInstance();
                int count = AppConfig.sharedPreferences.getInt("download_count", 0) + 1;
                AppConfig.Companion.getInstance().setDownloadCount(count);

                // Both branches then do the same save, queue, toast and card steps; the branch
                // taken on an ad turn returns early and skips only the debug log.
                long times = count % MyApp.getInstance().getFirebaseRemoteConfig().b();
                if (times == 0 && !AppConfig.Companion.getInstance().isVip()) {
                    AdManager.getInstance().show(getActivity(), "download_count");
                    AppConfig.Companion.getInstance().setLastFetchUrl(model.getOrg_url());
                    DBManager.getInstance().save(model);

                    currentDownload = model;


                    fetchList.add(model);
                    if ("m3u8".equals(model.getDownloadMediaType())) {
                        presenter.downloadM3u8(model, FragmentHome.this);
                    } else {
                        presenter.download(model);
                    }
                    LinkUtils.showDownloadToast(FragmentHome.this.getContext(), model);

                    new EventAddDownload(model).send();
                    insertDownloading(model);
                    return;
                }


                AppConfig.Companion.getInstance().setLastFetchUrl(model.getOrg_url());
                DBManager.getInstance().save(model);

                currentDownload = model;


                fetchList.add(model);
                if ("m3u8".equals(model.getDownloadMediaType())) {
                    presenter.downloadM3u8(model, FragmentHome.this);
                } else {
                    presenter.download(model);
                }
                LogUtils.d("downloadurl==" + model.getDownloadList().get(0).getUrl());
                LinkUtils.showDownloadToast(FragmentHome.this.getContext(), model);

                new EventAddDownload(model).send();
                insertDownloading(model);

            }

            @Override
            public void onDenied() {

            }
        });


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("dddddddddddddddddddddddddddddddd" + TAG + hidden);
    }

    /**
     * Cancel, fail, stop, wait and resume only log or do nothing, so the model keeps whatever
     * state the last progress callback stored.
     */
    @Download.onTaskCancel
    public void taskCancel(DownloadTask task) {
        LogUtils.d(TAG, "m3u8=======cancel");


    }

    @Download.onTaskFail
    public void taskFail(DownloadTask task) {
        LogUtils.d(TAG, "m3u8=======fail");

    }

    @Override
    public void onStart() {
        super.onStart();

        LogUtils.d("homepage fragment visable=onStart is addtach==" + isAdded());

    }

    @Download.onTaskStop
    public void taskStop(DownloadTask task) {
        LogUtils.d(TAG, "m3u8=======stop");


    }

    @Download.onWait
    public void onWait(DownloadTask task) {
    }

    @Download.onTaskResume
    public void taskResume(DownloadTask task) {
        LogUtils.d(TAG, "m3u8=======resume");


    }


    /**
     * If the deleted model's URL was the last fetched one, that URL is cleared so the same link
     * can be fetched again. The card then shows the first remaining non-private model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteItem(EventDeleteItem event) {

        if (LinkUtils.cleanUrl(AppConfig.Companion.getInstance().getLastFetchUrl()).equals(LinkUtils.cleanUrl(event.model.getOrg_url()))) {
            AppConfig.Companion.getInstance().setLastFetchUrl("");
        }


        List<DownloadModel> list = DBManager.getInstance().loadAll();
        if (list != null && !list.isEmpty()) {
            for (DownloadModel model : list) {
                if (!model.isPrivate()) {
                    binding.downloading.setVisibility(View.VISIBLE);
                    insertDownloading(model);
                    currentDownload = model;
                    return;
                }
            }


        }
        binding.downloading.setVisibility(View.GONE);
    }


    /**
     * Reloads the card from the database with the same first-non-private rule as initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void insertDownload(EventReload event) {

        List<DownloadModel> list = DBManager.getInstance().loadAll();
        if (list != null && !list.isEmpty()) {
            for (DownloadModel model : list) {
                if (!model.isPrivate()) {
                    binding.downloading.setVisibility(View.VISIBLE);
                    insertDownloading(model);
                    currentDownload = model;
                    return;
                }
            }


        }
        binding.downloading.setVisibility(View.GONE);


    }


    /**
     * Fills the card from a model. Text and type icons are cleared first so nothing from the
     * previous model remains. The first item's thumbnail loads with rounded corners and the avatar
     * loads as a circle, then progress is drawn.
     */
    private void insertDownloading(DownloadModel model) {
        binding.downloading.setVisibility(View.VISIBLE);
        binding.name.setText("");
        binding.imgType.setVisibility(View.GONE);
        binding.imgType2.setVisibility(View.GONE);

        binding.num.setText("");
        binding.desc.setText("");
        com.bumptech.glide.Glide.with(getContext()).load(model.getDownloadList().get(0).getThumbnail()).apply(new RequestOptions()
                .placeholder(R.mipmap.default_img).transform(new CenterCrop(), new RoundedCornersTransform(getContext(), cornerSize))).into(binding.img);
        com.bumptech.glide.Glide.with(getContext()).load(model.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.default_avatar)).into(binding.avatar);
        binding.name.setText(model.getName());
        binding.desc.setText(model.getDescription());
        // A mix shows both image and video icons, a photo only the image, a video only the video.
        // Any other type leaves both hidden from the reset above.
        if (model.getDownloadType() == DownloadModel.TYPE_MIX) {
            binding.imgType.setVisibility(View.VISIBLE);
            binding.imgType2.setVisibility(View.VISIBLE);
            binding.imgType.setImageResource(R.drawable.type_image);
            binding.imgType2.setImageResource(R.drawable.type_video);
        } else if (model.getDownloadType() == DownloadModel.TYPE_PHOTO) {
            binding.imgType.setVisibility(View.VISIBLE);
            binding.imgType2.setVisibility(View.GONE);
            binding.imgType.setImageResource(R.drawable.type_image);
        } else if (model.getDownloadType() == DownloadModel.TYPE_VIDEO) {
            binding.imgType.setVisibility(View.VISIBLE);
            binding.imgType2.setVisibility(View.GONE);
            binding.imgType.setImageResource(R.drawable.type_video);
        }


        // Percent is downloaded*100/total in float, truncated; 3 of 7 gives 300/7.0 = 42.86, shown
        // as 42%. A total of zero gives infinity or NaN, which the int cast turns into
        // Integer.MAX_VALUE (bar hidden) or 0 (0% shown).
        int progress = (int) (model.getDownloadedCount() * 100 / (model.getTotalCount() * 1.0f));

        // 100% or more hides the bar and text instead of showing a full bar.
        if (progress < 100) {
            binding.progressText.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.VISIBLE);
            binding.progressText.setText(progress + "%");
            binding.progress.setProgress(progress);
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.progressText.setVisibility(View.GONE);
        }
        // The count badge shows for multi-item models and for a single non-video item; a single
        // video leaves it empty.
        if (model.getDownloadList().size() != 1 || !model.getDownloadList().get(0).isVideo()) {
            binding.num.setText(model.getDownloadList().size() + "");
        }
    }

    /**
     * Redraws only the progress parts of the card, using the same percent rule as
     * insertDownloading. Unlike that method, it always writes the item count, even for a single
     * video.
     */
    private void updateProgress(DownloadModel model) {
        int progress = (int) (model.getDownloadedCount() * 100 / (model.getTotalCount() * 1.0f));

        if (progress < 100) {
            binding.progressText.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.VISIBLE);
            binding.progressText.setText(progress + "%");
            binding.progress.setProgress(progress);
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.progressText.setVisibility(View.GONE);
        }
        binding.num.setText(model.getDownloadList().size() + "");
    }


    /**
     * These three outcomes only close the loading indicator and show no message.
     */
    public void privateProfile() {
        dismissLoading();
    }

    public void privateAccount(String message) {
        dismissLoading();
    }

    public void pageNotExist() {
        dismissLoading();
    }

    @Override
    public void accountBanned() {
        dismissLoading();
        new VerifyAccountDialog(getActivity()).show();

    }

    /**
     * Replaces any earlier LoginRequiredDialog so only one is open; requestLogin does the same for
     * UserLoginRequest events.
     */
    @Override
    public void needLogin(SocialPlatform platform) {
        dismissLoading();
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new LoginRequiredDialog(getContext());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestLogin(UserLoginRequest login) {
        dismissLoading();

        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new LoginRequiredDialog(getContext());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventDismissLoading(EventDismissLoading event) {

        dismissLoading();

    }

    /**
     * Hides the banner when VIP turns on; turning VIP off does not show it again here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vipEvent(EventVip event) {
        if (event.isVip)
            binding.banner.setVisibility(View.GONE);
    }

    /**
     * Lets other screens start the same URL check as the download button, with their own toast
     * choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startParser(EventParser event) {
        checkUrl(event.url, event.showToast);
    }


    public void fail() {

    }

    /**
     * Rebuilds the sample icon grid; the null checks skip the grid when no binding exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAdapter(EventResetIconAdapter event) {
        try {
            List<String> urls = LinkUtils.getSampleImageUrls();

            iconAdapter = new ImageUrlAdapter(getContext(), urls);
            if (binding != null && binding.gridviewicon != null) {
                binding.gridviewicon.setAdapter(iconAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Normalises a URL and rejects repeats of the last fetched URL or of any saved model. It then
     * starts the fetch that fits the host, and all of this runs only after storage permission is
     * granted.
     */
    public void checkUrl(String u, boolean show) {

        StoragePermissionHelper.requestStoragePermission(FragmentHome.this.getActivity(),new StoragePermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {

                if (AppConfig.instance == null) {
                    synchronized (AppConfig.class) {
                        if (AppConfig.instance == null) {
                            AppConfig.instance = new AppConfig();
                            AppConfig.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
                        }
                    }
                }
                lastFetchUrl = LinkUtils.cleanUrl(AppConfig.getLastFetchUrl());

                String url = u;


                // Instagram story, short and API links keep their form. Desktop Facebook hosts
                // become the mobile host, and other Instagram links get an embed path before the
                // query.
                if (url.contains("instagram.com/stories") || url.contains("instagram.com/s/") || url.contains("instagram.com/api/v1")) {

                } else {
                    if (LinkUtils.isFacebookUrl(url)) {
                        if (url.startsWith("https://www.facebook.com/")) {
                            url = url.replace("https://www.facebook.com/", "https://m.facebook.com/");
                        } else if (url.startsWith("https://facebook.com/")) {
                            url = url.replace("https://facebook.com/", "https://m.facebook.com/");
                        }
                    } else {
                        if (url.contains("instagram.com") && !url.contains("/embed")) {
                            // For example, "/p/abc/?x=1" contains "/?", so it becomes
                            // "/p/abc/embed/?x=1", and "/p/abc?x=1" also becomes
                            // "/p/abc/embed/?x=1". A link without "?" is unchanged, and replace
                            // rewrites every "?".
                            url = url.replace("?", url.contains("/?") ? "embed/?" : "/embed/?");
                        }
                    }


                }


                // Duplicate checks compare cleaned URLs, first against the last fetched URL and
                // then against every saved model's original URL; show controls only the toast.
                if (lastFetchUrl.equals(LinkUtils.cleanUrl(url))) {
                    if (show)
                        ToastUtils.showShort(R.string.already_downloaded);
                    return;
                }

                // This local list is the database contents, not the field of the same name.
                List<DownloadModel> fetchList = DBManager.getInstance().loadAll();
                for (DownloadModel model : fetchList) {
                        if (LinkUtils.cleanUrl(model.getOrg_url()).equals(LinkUtils.cleanUrl(url)))
                        {
                                if (show)
                                ToastUtils.showShort(R.string.already_downloaded);
                                return;
                        }
                }

                boolean isStory = url.contains("instagram.com/stories") || url.contains("instagram.com/s/");

                // The field keeps the original text u, and YtDlpFetcher always receives u. The
                // rewritten url goes only to the presenter's Pinterest, Instagram and story calls,
                // and the Pinterest and Instagram paths also clear the clipboard.
                if (!isStory) {
                    binding.etText.setText(u);
                    if (u.contains("tiktok.")) {
                        YtDlpFetcher.fetch(FragmentHome.this.getActivity(), FragmentHome.this, u);
                    } else if (LinkUtils.isFacebookUrl(u) || u.contains("itemfix") || u.contains("twitch.tv") || u.contains("twitter.com") || u.contains("//t.co/") || u.contains("dailymotion.com") || u.contains("dai.ly/")) {
                        YtDlpFetcher.fetch(FragmentHome.this.getActivity(), FragmentHome.this, u);
                    } else if (u.contains("vimeo.com")) {
                        YtDlpFetcher.fetch(FragmentHome.this.getActivity(), FragmentHome.this, u);
                    } else if (u.contains("pinterest.") || u.contains("pin.it/")) {
                        presenter.getPinterestRealUrl(url, FragmentHome.this);
                        com.blankj.utilcode.util.ClipboardUtils.clear();
                    } else if (u.contains("instagram.com")) {
                        presenter.fetchIns(url, FragmentHome.this);
                        com.blankj.utilcode.util.ClipboardUtils.clear();
                    } else {
                        YtDlpFetcher.fetch(FragmentHome.this.getActivity(), FragmentHome.this, u);
                    }

                } else {
                    binding.etText.setText(u);
                    presenter.fetchInsStory(url, FragmentHome.this);

                }


            }

            @Override
            public void onDenied() {

            }
        });


    }

    /**
     * dismissAllowingStateLoss lets the sheet close even after state is saved; any other failure
     * is printed.
     */
    public void closeLogin() {
        if (login != null) {
            try {
                login.dismissAllowingStateLoss();
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }


    /**
     * Shows the analysing indicator, which the result and error callbacks close through
     * dismissLoading.
     */
    @Override
    public void start() {
        showLoading(R.string.anylysing);
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without being declared. The return
     * type exists only so callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
