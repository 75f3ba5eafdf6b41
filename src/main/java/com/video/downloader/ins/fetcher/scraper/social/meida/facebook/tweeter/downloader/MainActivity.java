/*
 * Runs the app's main screen: one activity swaps four fragments in a single container and answers
 * the drawer, the bottom bar, header buttons, the URL field and the link dialog. init registers
 * for bus events, builds the drawer header from the stored account, creates the fragments, shows
 * home and then runs the consent flow once; onDestroy unregisters. Each onResume starts the
 * billing connection and then takes a link from shared text or, after a short delay, from the
 * clipboard. Links reach the browser fragment through onDetectOpenLink and switchTag. Ads are
 * loaded and shown only when AppConfig reports no premium.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.assetpacks.PlayStoreUtils;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseActivity;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing.BillingActivity;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing.BillingManager;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventNewUrl;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventPreviewBack;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogin;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogout;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.DownloadFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.FragmentHome;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.StoriesFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.privatefolder.PrivateActivity;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.web.WebViewActivity;

import app.ads.AdManager;
import analytics.AnalyticsTracker;
import browsing.BrowserFragment;
import app.prefs.AppConfig;
import app.util.LinkUtils;
import databinding.ActivityMainBinding;
import app.databinding.TextIconBinding;
import app.dialog.ExitDialog;
import app.dialog.LinkDetectedDialog;
import app.dialog.LogoutDialog;
import app.dialog.RatingDialog;
import lock.PasswordDialog;
import analytics.EventReporter;
import androidx.viewbinding.ViewBindings;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A single instance is the listener for the drawer menu, the bottom bar, five header views and
 * LinkDetectedDialog, so every route to a screen ends in switchTag or onDetectOpenLink.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, NavigationBarView.OnItemSelectedListener, LinkDetectedDialog.OpenLinkListener {
    /**
     * Created in setupFragments and added under the tag "he.a"; onBackPressed and onDetectOpenLink
     * check its visibility, so it must exist before either runs.
     */
    private BrowserFragment browser;
    /**
     * Holds at most one link dialog; the clipboard checks dismiss a showing one before replacing
     * it.
     */
    private LinkDetectedDialog detectDialog;
    private DownloadFragment download;
    /**
     * Built in init from the drawer header view; loginSuccess and onUserLogout write the avatar
     * and name through it.
     */
    private TextIconBinding header;
    private FragmentHome homeFragment;
    private StoriesFragment stories;
    /**
     * The toolbar title view, looked up in init and rewritten by switchTag on every tab change.
     */
    private TextView title;
    private ConsentForm mConsentForm = null;
    private ConsentInformation mConsentInformation = null;

    // Offers the link found on the clipboard and clears the clipboard
    private static final void checkClipboardUrl(MainActivity activity) {
        // extractUrl gets an empty string when the clipboard text is null, so the checks below
        // only see a found URL or an empty or null one.
        String text = ClipboardUtils.getText().toString();
        String url = LinkUtils.extractUrl(text == null ? "" : text);
        // A supported link goes straight to the home fragment with false as the second argument,
        // while onResume passes true for shared text. This path returns before the dialog and
        // leaves the clipboard as it is.
        if (url != null && !TextUtils.isEmpty(url) && LinkUtils.isSupportedUrl(url)) {
            FragmentHome fragmentHome = activity.homeFragment;
            fragmentHome.checkUrl(url, false);
            return;
        }
        // Any other http link is offered in a dialog unless it equals the last detected URL saved
        // by the other clipboard check.
        if (!TextUtils.isEmpty(url) && LinkUtils.isHttpUrl(url)) {
            AppConfig.Companion.getInstance();
            if (AppConfig.getLastDetectedUrl() != null) {
                AppConfig.Companion.getInstance();
                if (url.equals(AppConfig.getLastDetectedUrl())) {
                    return;
                }
            }
            // This variant clears the clipboard instead of saving the URL, so the same copied link
            // cannot be offered again on the next resume.
            ClipboardUtils.clear();
            LinkDetectedDialog detectDialog = activity.detectDialog;
            // A dialog still showing is dismissed first, and an exception from dismiss is logged
            // and ignored so the new dialog still appears.
            if (detectDialog != null && detectDialog.isShowing()) {
                try {
                    detectDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The activity is passed both as the context and as the OpenLinkListener, so choosing
            // to open the link calls onDetectOpenLink.
            activity.detectDialog = new LinkDetectedDialog(activity, url, activity);
            activity.detectDialog.show();
        }
    }

    // Offers the link found on the clipboard and remembers it as the last detected one
    private static final void checkClipboardUrlAndSave(MainActivity activity) {
        String text = ClipboardUtils.getText().toString();
        String url = LinkUtils.extractUrl(text == null ? "" : text);
        if (url != null && !TextUtils.isEmpty(url) && LinkUtils.isSupportedUrl(url)) {
            FragmentHome fragmentHome = activity.homeFragment;
            fragmentHome.checkUrl(url, false);
            return;
        }
        // Same tests as checkClipboardUrl, but the URL is saved instead of being cleared from the
        // clipboard. Example: copy link X and resume, and the dialog shows and X is saved; resume
        // again with X still copied, X equals the saved URL, and the method returns without a
        // dialog.
        if (!TextUtils.isEmpty(url) && LinkUtils.isHttpUrl(url)) {
            AppConfig.Companion.getInstance();
            if (AppConfig.getLastDetectedUrl() != null) {
                AppConfig.Companion.getInstance();
                if (url.equals(AppConfig.getLastDetectedUrl())) {
                    return;
                }
            }
            AppConfig.Companion.getInstance();
            // Saved before the dialog is shown, so even a dismissed dialog counts as already
            // offered for this link.
            AppConfig.setLastDetectedUrl(url);
            LinkDetectedDialog detectDialog = activity.detectDialog;
            if (detectDialog != null && detectDialog.isShowing()) {
                try {
                    detectDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.detectDialog = new LinkDetectedDialog(activity, url, activity);
            activity.detectDialog.show();
        }
    }

    private final void createGDPR() {
        try {
            // Once the isshowconsent flag is set, the consent flow never runs again, whatever its
            // outcome was.
            if (SPUtils.getInstance("").getBoolean("isshowconsent", false)) {
                return;
            }
            // Kept in a field so onConsentInfoUpdated and onConsentFormDismissed read the same
            // ConsentInformation instance.
            if (this.mConsentInformation == null) {
                this.mConsentInformation = UserMessagingPlatform.getConsentInformation(this);
            }
            ConsentInformation consentInformation = this.mConsentInformation;
            // An update is requested only when the status is not 1; the callbacks run later, after
            // this method has returned.
            if (consentInformation.getConsentStatus() != 1) {
                ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build();
                this.mConsentInformation.requestConsentInfoUpdate(this, params,
                        () -> onConsentInfoUpdated(this),
                        formError -> onConsentInfoUpdateFailed(formError));
            }
            // The flag is set right after the request is issued, not when it completes, so a
            // failed or unfinished update is not retried on later launches.
            SPUtils.getInstance("").put("isshowconsent", true);
        } catch (Exception e) {
            // Any exception is logged and swallowed, so init, which calls this last, still
            // finishes.
            e.printStackTrace();
        }
    }

    private static final void onConsentInfoUpdated(MainActivity activity) {
        ConsentInformation consentInformation = activity.mConsentInformation;
        // The form is loaded and shown only when the update reports one available; otherwise
        // nothing further happens.
        if (consentInformation.isConsentFormAvailable()) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                    new MainActivityCallback(activity));
        }
    }

    /**
     * Package-private and static, so MainActivityCallback in the same package can call it with the
     * activity.
     */
    static final void onConsentFormDismissed(MainActivity activity, FormError formError) {
        SPUtils spUtils = SPUtils.getInstance("");
        ConsentInformation consentInformation = activity.mConsentInformation;
        int consentStatus = consentInformation.getConsentStatus();
        // Stores true for status 1 or 3 and false for anything else; formError is not consulted.
        spUtils.put("consent", consentStatus == 1 || consentStatus == 3);
    }

    /**
     * Update failures are ignored, and the consent flag stays set by createGDPR.
     */
    private static final void onConsentInfoUpdateFailed(FormError formError) {
    }

    private final void initFragment() {
        // The fragments must exist before switchTag, which dereferences them without null checks;
        // init calls this only after the header is built.
        setupFragments();
        String TAG = FragmentHome.TAG;
        switchTag(TAG, null);
    }

    private final void setupFragments() {
        // Each null check keeps an existing instance, so calling this again never replaces a
        // fragment that is already added.
        if (this.homeFragment == null) {
            this.homeFragment = new FragmentHome();
        }
        if (this.browser == null) {
            this.browser = new BrowserFragment();
        }
        if (this.stories == null) {
            this.stories = new StoriesFragment();
        }
        if (this.download == null) {
            this.download = new DownloadFragment();
        }
    }

    // Shows the fragment registered under the tag, adding it on first use
    private final void switchTag(String tag, String url) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is begun before the tag is matched, and every early return below leaves
        // it uncommitted, so nothing is added or shown on those paths.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // hideAllFragment is called on every switch, even when the method later returns early
        // because the target is already visible.
        hideAllFragment();
        // TextUtils.equals also handles a null tag, which matches no branch and reaches the final
        // else.
        if (TextUtils.equals(tag, FragmentHome.TAG)) {
            // First use adds the fragment to fl_side_bar under its tag; later uses show it.
            // Example: the first home tap adds it, and a later one shows it and reports tab 1.
            if (!homeFragment.isAdded()) {
                ft.add(R.id.fl_side_bar, homeFragment, FragmentHome.TAG);
                ViewGroup browserBar = getBinding().browserbar;
                // INVISIBLE, not GONE, so the hidden bar keeps its layout space.
                browserBar.setVisibility(View.INVISIBLE);
                ViewGroup toolbar = getBinding().toolbar;
                toolbar.setVisibility(View.VISIBLE);
                title.setText(getText(R.string.home));
            } else {
                ViewGroup browserBar = getBinding().browserbar;
                browserBar.setVisibility(View.INVISIBLE);
                ViewGroup toolbar = getBinding().toolbar;
                toolbar.setVisibility(View.VISIBLE);
                title.setText(getText(R.string.home));
                // When home is already visible the bars and title are still reset, but the method
                // returns before show, the tab report and the commit.
                if (homeFragment.isVisible()) {
                    return;
                }
                ft.show(homeFragment);
                // The tab is reported only on the show path, not when the fragment is first added.
                EventReporter.setTab(1);
            }
        } else if (TextUtils.equals(tag, "he.a")) {
            if (!browser.isAdded()) {
                ViewGroup browserBar = getBinding().browserbar;
                // The browser is the only screen that shows the browser bar and makes the toolbar
                // invisible; the other three branches do the opposite.
                browserBar.setVisibility(View.VISIBLE);
                ViewGroup toolbar = getBinding().toolbar;
                toolbar.setVisibility(View.INVISIBLE);
                title.setText(getText(R.string.browser));
                ft.add(R.id.fl_side_bar, browser, "he.a");
                // The browser branch commits here and returns, so it never reaches the shared
                // commit at the end. The URL is passed to the fragment right after the commit is
                // done.
                ft.commitNow();
                // A null url, as sent from the menus, attaches the browser without loading a page.
                if (url != null) {
                    browser.loadUrl(url);
                }
                return;
            }
            ViewGroup browserBar = getBinding().browserbar;
            browserBar.setVisibility(View.VISIBLE);
            ViewGroup toolbar = getBinding().toolbar;
            toolbar.setVisibility(View.INVISIBLE);
            title.setText(getText(R.string.browser));
            // When the browser is already visible this returns before loadUrl, so a url passed in
            // is dropped; onDetectOpenLink calls loadUrl itself for that case.
            if (browser.isVisible()) {
                return;
            }
            ft.show(browser);
            if (url != null) {
                // On the show path the page load starts before the shared commit below runs.
                browser.loadUrl(url);
            }
            EventReporter.setTab(2);
        } else if (TextUtils.equals(tag, "com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.m")) {
            if (!stories.isAdded()) {
                ft.add(R.id.fl_side_bar, stories, "com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.m");
                ViewGroup browserBar = getBinding().browserbar;
                browserBar.setVisibility(View.INVISIBLE);
                ViewGroup toolbar = getBinding().toolbar;
                toolbar.setVisibility(View.VISIBLE);
                title.setText(getText(R.string.stories));
            } else {
                ViewGroup browserBar = getBinding().browserbar;
                browserBar.setVisibility(View.INVISIBLE);
                ViewGroup toolbar = getBinding().toolbar;
                toolbar.setVisibility(View.VISIBLE);
                title.setText(getText(R.string.stories));
                if (stories.isVisible()) {
                    return;
                }
                ft.show(stories);
                EventReporter.setTab(3);
            }
        } else if (TextUtils.equals(tag, "com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.k")) {
            if (!download.isAdded()) {
                ft.add(R.id.fl_side_bar, download, "com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.k");
                ViewGroup browserBar = getBinding().browserbar;
                browserBar.setVisibility(View.INVISIBLE);
                ViewGroup toolbar = getBinding().toolbar;
                toolbar.setVisibility(View.VISIBLE);
                title.setText(getText(R.string.download));
            } else {
                ViewGroup browserBar = getBinding().browserbar;
                browserBar.setVisibility(View.INVISIBLE);
                ViewGroup toolbar = getBinding().toolbar;
                toolbar.setVisibility(View.VISIBLE);
                title.setText(getText(R.string.download));
                if (download.isVisible()) {
                    return;
                }
                ft.show(download);
                EventReporter.setTab(4);
            }
        } else {
            // An unknown tag returns without committing, leaving the current screen as it was.
            return;
        }
        // The shared commit for home, stories, download and the browser's show path; unlike
        // commitNow above, commit is scheduled and not run at once.
        ft.commit();
    }

    @Override
    public ActivityMainBinding getViewBinding() {
        // Inflated with no parent, and the root later becomes the binding's root view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // i tracks the ID being checked at each step, so the exception below names the first view
        // that is missing.
        int i = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(inflate, R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            i = R.id.browserbar;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.browserbar);
            if (relativeLayout != null) {
                // The root must be a DrawerLayout; it is passed both as the root view and as the
                // drawerLayout field.
                DrawerLayout drawerLayout = (DrawerLayout) inflate;
                i = R.id.et_text;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_text);
                if (editText != null) {
                    i = R.id.fl_side_bar;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_side_bar);
                    if (frameLayout != null) {
                        i = R.id.nav_view;
                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(inflate, R.id.nav_view);
                        if (navigationView != null) {
                            i = R.id.open_drawer;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.open_drawer);
                            if (imageView != null) {
                                i = R.id.private_folder;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.private_folder);
                                if (imageView2 != null) {
                                    i = R.id.remove_ads;
                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.remove_ads);
                                    if (lottieAnimationView != null) {
                                        i = R.id.search_go;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.search_go);
                                        if (imageView3 != null) {
                                            i = R.id.slide_adcontainer;
                                            // slide_adcontainer and title are required to exist
                                            // but are not stored in the binding; init looks up
                                            // title again, and onClick looks up the ad container
                                            // in the nav view.
                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.slide_adcontainer) != null) {
                                                i = R.id.title;
                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                                                    i = R.id.toins;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.toins);
                                                    if (imageView4 != null) {
                                                        i = R.id.toolbar;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                        if (relativeLayout2 != null) {
                                                            return new ActivityMainBinding(drawerLayout, bottomNavigationView, relativeLayout, drawerLayout, editText, frameLayout, navigationView, imageView, imageView2, lottieAnimationView, imageView3, imageView4, relativeLayout2);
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
        }
        // Example: if et_text is absent, i still holds R.id.et_text and the message names that
        // resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered first so bus events can arrive while the rest of setup runs; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // Creates the AppConfig singleton on the default SharedPreferences with double-checked
        // locking; the same block is repeated before each isPremium call in this class.
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
                    AppConfig.sharedPreferences = defaultSharedPreferences;
                }
            }
        }
        // Ad placements are loaded only for non-premium users; the numbers are passed to AdManager
        // as given.
        if (!AppConfig.isPremium()) {
            AdManager.getInstance().load(300, "all");
            AdManager.getInstance().load(300, "download_count");
            AdManager.getInstance().load(200, "native_slide");
        }
        navigationViewSetup();
        // This activity is the listener for the bottom bar and all five header views, which
        // onClick tells apart by view ID.
        getBinding().bottomNavigationView.setOnItemSelectedListener(this);
        getBinding().openDrawer.setOnClickListener(this);
        getBinding().privateFolder.setOnClickListener(this);
        getBinding().removeAds.setOnClickListener(this);
        getBinding().searchGo.setOnClickListener(this);
        getBinding().toins.setOnClickListener(this);
        View findViewById = getBinding().rootView.findViewById(R.id.title);
        this.title = (TextView) findViewById;
        // Enter handling is in onUrlFieldKey, which opens the typed link through onDetectOpenLink.
        getBinding().etText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                return MainActivity.onUrlFieldKey(MainActivity.this, view, i, keyEvent);
            }
        });
        // Header view 0 must contain avatar and name; if either is missing, the code falls through
        // to the exception below.
        View childAt = getBinding().navView.getHeaderView(0);
        int i = R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(childAt, R.id.avatar);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) childAt;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(childAt, R.id.name);
            if (appCompatTextView != null) {
                this.header = new TextIconBinding(linearLayout, imageView, appCompatTextView);
                // Fragments are created and home is shown only after the header binding exists.
                initFragment();
                DBManager.getInstance();
                // The first stored account fills the header; loginSuccess keeps at most one row,
                // so index 0 is the current login.
                List<Account> currentAccounts = DBManager.getDaoSession().accountDao.loadAll();
                if (currentAccounts != null && currentAccounts.size() > 0) {
                    Account currentAccount = currentAccounts.get(0);
                    RequestBuilder<Drawable> load = Glide.with(this).load(currentAccount.getAvator());
                    RequestOptions requestOptions = RequestOptions.circleCropTransform().circleCrop();
                    TextIconBinding textIconBinding = this.header;
                    load.apply(requestOptions).into(textIconBinding.icon);
                    TextIconBinding textIconBinding2 = this.header;
                    textIconBinding2.text.setText(currentAccount.getUsername());
                    TextIconBinding textIconBinding3 = this.header;
                    textIconBinding3.text.setAllCaps(false);
                }
                // Consent runs last, after the UI and fragments are set up.
                createGDPR();
                return;
            }
            // Switched to the name ID so the exception names the view that was not found.
            i = R.id.name;
        }
        String resourceName = childAt.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static final boolean onUrlFieldKey(MainActivity activity, View view, int i, KeyEvent keyEvent) {
        // Other keys return false so the EditText still handles them.
        if (i != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Enter comes as a key-down and a key-up: the link opens on the down only.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // The text is passed as typed, without checks; onDetectOpenLink handles both a hidden and
        // a visible browser.
        String url = activity.getBinding().etText.getText().toString();
        activity.onDetectOpenLink(url);
        // Focus is cleared and the keyboard hidden after the link is handed on, so the field stops
        // taking key events.
        activity.getBinding().etText.clearFocus();
        KeyboardUtils.hideSoftInput(activity.getBinding().etText);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(EventUserLogin event) {
        // Only SUCCESS is handled. All rows are deleted before the insert, so at most one account
        // is stored, which is the row init reads at index 0.
        if (event.state == EventUserLogin.SUCCESS) {
            DBManager.getInstance();
            Account account = event.account;
            DBManager.getDaoSession().accountDao.deleteAll();
            DBManager.getDaoSession().accountDao.insertOrReplace(account);
            // The avatar is loaded with Glide using a circle crop, matching init;
            // setAllCaps(false) undoes the all-caps set by onUserLogout.
            RequestBuilder<Drawable> load = Glide.with(this).load(event.account.getAvator());
            RequestOptions requestOptions = RequestOptions.circleCropTransform().circleCrop();
            TextIconBinding textIconBinding = this.header;
            load.apply(requestOptions).into(textIconBinding.icon);
            TextIconBinding textIconBinding2 = this.header;
            String username = event.account.getUsername();
            textIconBinding2.text.setText(username);
            TextIconBinding textIconBinding3 = this.header;
            textIconBinding3.text.setAllCaps(false);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = this.browser;
        // Back is consumed here only when the browser is visible and its child fragment is visible
        // too.
        if (fragment != null && fragment.isVisible()) {
            BrowserFragment browserFragment = this.browser;
            boolean handled;
            Fragment fragment2 = browserFragment.childFragment;
            if (fragment2 != null && fragment2.isVisible()) {
                try {
                    FragmentManager childFragmentManager = browserFragment.getChildFragmentManager();
                    FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                    fragmentTransaction.remove(browserFragment.childFragment);
                    // commitAllowingStateLoss keeps the removal from throwing after state is
                    // saved; if the removal throws anyway, the exception is logged and back still
                    // counts as handled.
                    fragmentTransaction.commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handled = true;
            } else {
                handled = false;
            }
            if (handled) {
                return;
            }
        }
        // In every other case back shows the exit dialog. super is never called, so back never
        // finishes the activity directly.
        ExitDialog exitDialog = new ExitDialog(this);
        // The dialog's window can be null, so the bottom gravity is set only when it exists.
        Window window = exitDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        exitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // One listener serves five header views; any other ID reaches the default case and does
        // nothing.
        switch (v.getId()) {
            case R.id.open_drawer:
                DrawerLayout drawerLayout = getBinding().drawerLayout;
                // Opening the drawer reports tab 5 and, for non-premium users, shows the native ad
                // into the container inside the nav view.
                drawerLayout.openDrawer(Gravity.START);
                EventReporter.setTab(5);
                if (AppConfig.instance == null) {
                    synchronized (AppConfig.class) {
                        if (AppConfig.instance == null) {
                            AppConfig.instance = new AppConfig();
                            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
                            AppConfig.sharedPreferences = defaultSharedPreferences;
                        }
                    }
                }
                if (!AppConfig.isPremium()) {
                    AdManager.getInstance().showNative("native_slide", (ViewGroup) getBinding().navView.findViewById(R.id.slide_adcontainer));
                }
                return;
            case R.id.private_folder:
                AppConfig.Companion.getInstance();
                AppConfig.getPassword();
                AppConfig.Companion.getInstance();
                // A stored, non-empty password leads to a prompt that checks the entry; in every
                // other case a PasswordDialog built with true and a listener that does nothing is
                // shown instead.
                if (AppConfig.getPassword() != null) {
                    AppConfig.Companion.getInstance();
                    if (!TextUtils.isEmpty(AppConfig.getPassword())) {
                        new PasswordDialog(this, new PasswordDialog.Listener() {
                            @Override
                            public void onConfirm(String password) {
                                if (AppConfig.instance == null) {
                                    synchronized (AppConfig.class) {
                                        if (AppConfig.instance == null) {
                                            AppConfig.instance = new AppConfig();
                                            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
                                            AppConfig.sharedPreferences = defaultSharedPreferences;
                                        }
                                    }
                                }
                                // The entry must match the stored password exactly; a match opens
                                // PrivateActivity, and a mismatch only shows a toast.
                                if (TextUtils.equals(AppConfig.getPassword(), password)) {
                                    Context context = MainActivity.this;
                                    Intent intent = new Intent();
                                    intent.setClass(context, PrivateActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    ToastUtils.showShort(R.string.password_not_correct);
                                }
                            }

                            public void onDelete() {
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, false).show();
                        return;
                    }
                }
                new PasswordDialog(this, new PasswordDialog.Listener() {
                    @Override
                    public void onConfirm(String password) {
                    }

                    public void onDelete() {
                    }

                    @Override
                    public void onCancel() {
                    }
                }, true).show();
                return;
            case R.id.remove_ads:
                AnalyticsTracker.getInstance().logEvent("ClickRemoveAds", null);
                startActivity(new Intent(this, BillingActivity.class));
                return;
            case R.id.search_go:
                // The field text goes to switchTag as the URL, so the browser is added or shown
                // and loads it.
                final String url = getBinding().etText.getText().toString();
                AnalyticsTracker.getInstance().logEvent("ClickSearchGo", null);
                switchTag("he.a", url);
                KeyboardUtils.hideSoftInput(getBinding().etText);
                return;
            case R.id.toins:
                try {
                    // Starts the launch intent for a fixed package; any exception from the launch
                    // falls back to opening that package's store page.
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.instagram.android"));
                } catch (Exception e) {
                    PlayStoreUtils.openInPlayStore(this, "com.instagram.android");
                }
                EventReporter.report(1, 4, null);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        DrawerLayout drawerLayout = getBinding().drawerLayout;
        // The drawer is closed first for every item, including bottom-bar taps.
        drawerLayout.closeDrawer(Gravity.START);
        String tag;
        switch (item.getItemId()) {
            // Tab items only choose a tag and break to the shared switchTag call at the end with a
            // null url.
            case R.id.browsertab:
                tag = "he.a";
                break;
            case R.id.downlaodtab:
                if (AppConfig.instance == null) {
                    synchronized (AppConfig.class) {
                        if (AppConfig.instance == null) {
                            AppConfig.instance = new AppConfig();
                            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
                            AppConfig.sharedPreferences = defaultSharedPreferences;
                        }
                    }
                }
                // Non-premium users see the interstitial before the download tab is shown.
                if (!AppConfig.isPremium()) {
                    AdManager.getInstance().show(this, "all");
                }
                tag = "com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.k";
                break;
            case R.id.hometab:
                tag = FragmentHome.TAG;
                break;
            case R.id.storiestab:
                tag = "com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.m";
                break;
            // Opens billing without changing the shown fragment.
            case R.id.vip_go:
                AnalyticsTracker.getInstance().logEvent("slideVipClick", null);
                startActivity(new Intent(this, BillingActivity.class));
                return true;
            default:
                // The remaining drawer items either return true themselves or break to the shared
                // startActivity below.
                switch (item.getItemId()) {
                    case R.id.nav_contact:
                        try {
                            // Any exception from starting the email intent, such as no app to
                            // handle it, is reported with isSuccess false and shown as a toast.
                            Intent emailIntent = new Intent("android.intent.action.SENDTO");
                            emailIntent.setData(Uri.parse("mailto:contact@mail.example"));
                            emailIntent.putExtra("android.intent.extra.SUBJECT", "");
                            Intent.createChooser(emailIntent, getString(R.string.choose_email_client));
                            startActivity(emailIntent);
                            HashMap<String, Object> eventParamsMap = new HashMap<>();
                            eventParamsMap.put("isSuccess", Boolean.TRUE);
                            EventReporter.report(5, 19, eventParamsMap);
                            return true;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            HashMap<String, Object> eventParamsMap2 = new HashMap<>();
                            eventParamsMap2.put("isSuccess", Boolean.FALSE);
                            EventReporter.report(5, 19, eventParamsMap2);
                            ToastUtils.showShort(R.string.email_client_not_found);
                            return true;
                        }
                    case R.id.nav_htd:
                        EventReporter.report(5, 18, null);
                        intent = new Intent(this, HowToActivity.class);
                        break;
                    case R.id.nav_logout:
                        if (AppConfig.instance == null) {
                            synchronized (AppConfig.class) {
                                if (AppConfig.instance == null) {
                                    AppConfig.instance = new AppConfig();
                                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
                                    AppConfig.sharedPreferences = defaultSharedPreferences;
                                }
                            }
                        }
                        // Logout needs a stored account name; without one, a toast is shown and no
                        // dialog opens. Both outcomes are reported with the islogin flag.
                        if (TextUtils.isEmpty(AppConfig.getAccountName())) {
                            ToastUtils.showShort(R.string.no_logi_account);
                            HashMap<String, Object> eventParamsMap3 = new HashMap<>();
                            eventParamsMap3.put("islogin", Boolean.FALSE);
                            EventReporter.report(5, 21, eventParamsMap3);
                            return true;
                        }
                        HashMap<String, Object> eventParamsMap4 = new HashMap<>();
                        eventParamsMap4.put("islogin", Boolean.TRUE);
                        EventReporter.report(5, 21, eventParamsMap4);
                        new LogoutDialog(this).show();
                        return true;
                    case R.id.nav_privacy:
                        EventReporter.report(5, 20, null);
                        Intent privacyIntent = new Intent();
                        privacyIntent.setClass(this, WebViewActivity.class);
                        // Loads the bundled privacy page from the app's assets, with the title
                        // passed as a string resource.
                        privacyIntent.putExtra("weburl", "file:///android_asset/privacy.html");
                        privacyIntent.putExtra("titleres", R.string.privacy_title);
                        privacyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(privacyIntent);
                        return true;
                    case R.id.nav_rateus:
                        EventReporter.report(5, 16, null);
                        new RatingDialog(this).show();
                        return true;
                    case R.id.nav_share:
                        EventReporter.report(5, 17, null);
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        // The shared text is the share_text string followed by a store listing URL
                        // built from this app's package name.
                        shareIntent.putExtra("android.intent.extra.TEXT", getString(R.string.share_text) + "https://play.google.com/store/apps/details?id=" + getPackageName());
                        intent = Intent.createChooser(shareIntent, getString(R.string.app_name));
                        break;
                    default:
                        return true;
                }
                // Only the how-to and share cases reach here, each with the intent it prepared.
                startActivity(intent);
                return true;
        }
        switchTag(tag, null);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPreviewBack(EventPreviewBack event) {
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
                    AppConfig.sharedPreferences = defaultSharedPreferences;
                }
            }
        }
        // A closed preview shows an interstitial, but only for non-premium users.
        if (!AppConfig.isPremium()) {
            AdManager.getInstance().show(this, "preview_inter");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BillingManager billingManager = BillingManager.instance;
        LogUtils.d("start connet");
        // A billing connection is started on every resume, not just the first.
        billingManager.billingClient.startConnection(billingManager.setupListener);
        // Three cases: the intent carries shared text; the intent has no text, so the clipboard is
        // checked and cleared; or the intent is null, which happens after setIntent(null) consumed
        // shared text, so the saving check runs.
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("android.intent.extra.TEXT");
            // Shared text returns here whether or not a supported link was found, so the clipboard
            // is not checked on that resume. The intent is cleared either way, so it is read once.
            if (stringExtra != null) {
                // Only the first WEB_URL match in the shared text is used, and an empty string
                // stands for no match.
                Matcher matcher = Patterns.WEB_URL.matcher(stringExtra);
                String extractedUrl = matcher.find() ? matcher.group() : "";
                // Only supported links reach the home fragment, with true as the second argument;
                // other shared text is dropped.
                if (!TextUtils.isEmpty(extractedUrl) && LinkUtils.isSupportedUrl(extractedUrl)) {
                    FragmentHome fragmentHome = this.homeFragment;
                    fragmentHome.checkUrl(extractedUrl, true);
                }
                setIntent(null);
                return;
            }
            // The clipboard read waits 200 ms and runs after onResume returns; this is the variant
            // that clears the clipboard.
            new Handler().postDelayed(() -> checkClipboardUrl(this), 200L);
            return;
        }
        // After shared text has been consumed, later resumes use the variant that saves the last
        // detected URL.
        new Handler().postDelayed(() -> checkClipboardUrlAndSave(this), 200L);
    }

    private final void navigationViewSetup() {
        getBinding().navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, which pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetectOpenLink(String link) {
        // The URL field always shows the link being opened, whichever path follows.
        getBinding().etText.setText(link);
        Fragment fragment = this.browser;
        // switchTag returns early when the browser is already visible, so the visible case calls
        // loadUrl directly; otherwise switchTag loads the link and the bottom bar is set to the
        // browser item.
        if (!fragment.isVisible()) {
            switchTag("he.a", link);
            getBinding().bottomNavigationView.setSelectedItemId(R.id.browsertab);
            return;
        }
        BrowserFragment browserFragment = this.browser;
        browserFragment.loadUrl(link);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so the onResume that follows reads its shared text instead of the
        // old intent's.
        setIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onNewUrl(EventNewUrl event) {
        // Keeps the URL field in step with the new URL, and clearing focus keeps the field from
        // taking key events.
        getBinding().etText.setText(event.newUrl);
        getBinding().etText.clearFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserLogout(EventUserLogout event) {
        TextIconBinding textIconBinding = this.header;
        // Restores the default icon and the no-account text; setAllCaps(true) is undone by
        // loginSuccess on the next login.
        textIconBinding.icon.setImageResource(R.drawable.account_circle);
        TextIconBinding textIconBinding2 = this.header;
        String string = getString(R.string.no_logi_account);
        textIconBinding2.text.setText(string);
        TextIconBinding textIconBinding3 = this.header;
        textIconBinding3.text.setAllCaps(true);
    }
}
