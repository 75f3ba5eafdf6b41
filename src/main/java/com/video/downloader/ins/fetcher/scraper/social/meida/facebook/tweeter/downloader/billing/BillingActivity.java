/*
 * Runs the subscription purchase screen. On init it adds itself as a purchase listener on the
 * shared BillingManager instance, registers with the default EventBus, and wires the list adapter
 * and the close and confirm buttons. When products arrive through onSkusLoaded, they are merged
 * into the adapter and sorted, and the first one whose d field equals "inapp" is preselected.
 * Confirm launches the purchase flow for selectedProduct unless AppConfig reports VIP, and each
 * purchase callback answers with a dialog. onDestroy undoes both registrations so the long-lived
 * manager and bus stop holding the finished activity.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.h_2;
import com.blankj.utilcode.util.LogUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseActivity;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventVipRetry;

import app.adapter.PurchaseComparator;
import app.adapter.SubscriptionAdapter;

import databinding.ActivitySubscriptionBinding;

import java.util.ArrayList;
import java.util.Collections;

import app.dialog.PurchaseFailDialog;
import app.dialog.RetryVipDialog;
import app.dialog.PurchaseSuccessDialog;
import app.dialog.VipAlertDialog;

import org.greenrobot.eventbus.ThreadMode;

import app.prefs.AppConfig;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import anim.PurchaseAnimationListener;

public class BillingActivity extends BaseActivity implements BillingManager.PurchaseListener, SubscriptionAdapter.SelectionListener, View.OnClickListener {

    /**
     * Product that both confirm and retry buy; it stays null until onSkusLoaded finds an "inapp"
     * entry, and while it is null both paths do nothing.
     */
    public h_2 selectedProduct;
    public SubscriptionAdapter adapter;
    public static final int REQUEST_CODE = 0;

    // Binds the views of activity_subscription; fails if a required view is missing.
    @Override
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // missingId is moved forward before each lookup, so when a check fails the exception below
        // names the id whose lookup came back null.
        int missingId = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) a.a_2.h(R.id.animation_view, view);
        if (animationView != null) {
            missingId = R.id.att;
            if ((TextView) a.a_2.h(R.id.att, view) != null) {
                missingId = R.id.close;
                ImageView closeButton = (ImageView) a.a_2.h(R.id.close, view);
                if (closeButton != null) {
                    missingId = R.id.confirm;
                    TextView confirmButton = (TextView) a.a_2.h(R.id.confirm, view);
                    if (confirmButton != null) {
                        missingId = R.id.desc;
                        if ((LinearLayout) a.a_2.h(R.id.desc, view) != null) {
                            missingId = R.id.sub_grid;
                            ListView subGrid = (ListView) a.a_2.h(R.id.sub_grid, view);
                            if (subGrid != null) {
                                missingId = R.id.title;
                                if ((TextView) a.a_2.h(R.id.title, view) != null) {
                                    missingId = R.id.topbar;
                                    if ((RelativeLayout) a.a_2.h(R.id.topbar, view) != null) {
                                        // Only the views used later are kept in the binding; att,
                                        // desc, title and topbar are checked for presence and then
                                        // dropped.
                                        return new ActivitySubscriptionBinding((ConstraintLayout) view, animationView,
                                                closeButton, confirmButton, subGrid);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init(Bundle savedInstanceState) {
        // Passes the manager's setupListener to its billing client, then joins the manager's
        // listener list; the contains check keeps a repeated init from adding this activity twice,
        // which would double every purchase callback.
        BillingManager manager = BillingManager.instance;
        LogUtils.d("start connet");
        manager.billingClient.f(manager.setupListener);
        ArrayList<BillingManager.PurchaseListener> listeners = manager.listeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
        }

        // Registration is what lets retry receive EventVipRetry; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The activity is passed twice, the second time as the SelectionListener, and onSkusLoaded
        // depends on that listener being this activity.
        adapter = new SubscriptionAdapter(this, this);
        ((ActivitySubscriptionBinding) binding).subGrid.setAdapter(adapter);
        ((ActivitySubscriptionBinding) binding).closeButton.setOnClickListener(this);
        ((ActivitySubscriptionBinding) binding).confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm) {
            // Lazily create the shared config singleton
            if (AppConfig.instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                synchronized (AppConfig.class) {
                    if (AppConfig.instance == null) {
                        AppConfig.instance = new AppConfig();
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                                .getApplicationContext());
                        AppConfig.sharedPreferences = defaultSharedPreferences;
                    }
                }
            }
            // A user who is already VIP gets an alert instead of a second purchase.
            if (AppConfig.isVip()) {
                new VipAlertDialog(this).show();
                return;
            }
            // Before products load, or when none is "inapp", a confirm tap is ignored.
            if (selectedProduct != null) {
                BillingManager.instance.launchPurchaseFlow(this, selectedProduct);
            }
        } else if (id == R.id.close) {
            finish();
        }
    }

    @Override
    public final void onSkusLoaded(ArrayList productDetails) {
        ArrayList<h_2> products = adapter.items;
        products.addAll(productDetails);
        Collections.sort(products, new PurchaseComparator());
        // Select the first one-time product
        for (int i = 0, size = products.size(); i < size; i++) {
            if (products.get(i).d.equals("inapp")) {
                // The index and selectedProduct are set together so the highlighted row and the
                // product bought on confirm stay the same.
                adapter.selectedIndex = i;
                SubscriptionAdapter.SelectionListener listener = adapter.listener;
                if (listener != null) {
                    ((BillingActivity) listener).selectedProduct = products.get(i);
                }
                break;
            }
        }
        // Runs even when no "inapp" product exists, so the list still shows every loaded item.
        adapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread because launchPurchaseFlow is given this activity; it uses the
     * same null guard as the confirm button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retry(EventVipRetry eventVipRetry) {
        if (selectedProduct != null) {
            BillingManager.instance.launchPurchaseFlow(this, selectedProduct);
        }
    }

    @Override
    public final void onPurchaseCanceled() {
        // A canceled purchase leaves the screen open and shows RetryVipDialog.
        new RetryVipDialog(this).show();
    }

    @Override
    public final void onPurchasePending() {
        new PurchaseFailDialog(this).show();
    }

    /**
     * The animation is made visible, given a listener bound to this activity and started, while
     * the success dialog opens at the same moment instead of waiting for the animation.
     */
    @Override
    public final void onPurchaseUpdated() {

        ((ActivitySubscriptionBinding) binding).animationView.setVisibility(View.VISIBLE);
        ((ActivitySubscriptionBinding) binding).animationView.addAnimatorListener(new PurchaseAnimationListener(this));
        ((ActivitySubscriptionBinding) binding).animationView.playAnimation();

        new PurchaseSuccessDialog(this).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the window edge to edge: the translucent status flag is cleared, the window draws
        // the bar background itself, and stable fullscreen layout lets content run under a
        // transparent status bar.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        window.getDecorView().setSystemUiVisibility(systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        Window myWindow = getWindow();

        // A view tagged TAG_STATUS_BAR in the content frame is reused if present (shown again if
        // it was GONE), or created once at the system status_bar_height, so repeated calls never
        // stack a second bar view.
        ViewGroup mContentView = myWindow.findViewById(Window.ID_ANDROID_CONTENT);

        View mStatusBarView = mContentView.findViewWithTag("TAG_STATUS_BAR");
        if (mStatusBarView != null) {
            if (mStatusBarView.getVisibility() == View.GONE) {
                mStatusBarView.setVisibility(View.VISIBLE);
            }
            mStatusBarView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mStatusBarView = new View(myWindow.getContext());
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
            mStatusBarView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            mStatusBarView.setBackgroundColor(Color.TRANSPARENT);
            mStatusBarView.setTag("TAG_STATUS_BAR");
            mContentView.addView(mStatusBarView);
        }

        mStatusBarView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the listener and unregistering from the bus keeps the singletons from calling
        // back into a destroyed activity.
        BillingManager.instance.listeners.remove(this);
        EventBus.getDefault().unregister(this);
    }

    public static androidx.viewbinding.ViewBinding getBinding(BillingActivity activity) {
        return activity.binding;
    }
}
