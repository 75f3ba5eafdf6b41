/*
 * Wraps a single BillingClientImpl that keeps a local VIP flag in AppConfig in step with the
 * user's Play purchases. Once the connection succeeds, setupListener calls queryPurchases, then
 * requests details for three "subs" products and one "inapp" product. queryPurchases first sets
 * VIP to false; purchasesListener sets it back to true, acknowledges the purchase, disables open
 * ads and sends EventVip when an owned, non-pending purchase matches a known product id. The
 * update listener given to the client reports cancel, pending and completed purchases to the
 * registered PurchaseListeners and acknowledges new purchases. launchPurchaseFlow runs the
 * client's capability checks itself before starting ProxyBillingActivity.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing;

import app.ads.AdManager;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.p0_2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.r_2;
import com.android.billingclient.api.s_2;
import com.applovin.exoplayer2.a.q0_2;
import com.applovin.exoplayer2.m0_2;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.play.core.assetpacks.x0_2;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventVip;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.prefs.AppConfig;

import scraper.ins.twiter.facebook.instagram.downloader.fetcher.media.download.adlibs.OpenAdManager;

public final class BillingManager {
    /**
     * Created eagerly when the class loads; the constructor throws if MyApp.getInstance() is null,
     * so touching the class before the application exists ends in an ExceptionInInitializerError.
     */
    public static final BillingManager instance = new BillingManager();
    public final BillingClientStateListener setupListener;
    public final PurchasesResponseListener purchasesListener;
    public final AcknowledgeListener acknowledgeListener = new AcknowledgeListener();
    /**
     * Product ids that purchasesListener accepts as granting VIP: the three subscription ids plus
     * the lifetime inapp id, filled in by the constructor. They must match the ids queried in
     * setupListener.
     */
    public final ArrayList subscriptionIds;
    public final BillingClientImpl billingClient;
    /**
     * Callbacks are delivered by index loops that read size() on every pass, so all registered
     * listeners are called in insertion order.
     */
    public final ArrayList<PurchaseListener> listeners = new ArrayList<>();
    /**
     * Final and only compared against zero, so every disconnect schedules a reconnect.
     */
    public final int maxReconnectAttempts = 5;
    /**
     * Both fields, together with lastCheckTime, stop repeated onPurchaseUpdated calls: an order id
     * is reported once, and never within 5000 ms of the previous report. For example, if
     * lastCheckTime is 10000 and a new order arrives at 14000, the gap of 4000 is not over 5000,
     * so no report is made.
     */
    public String lastCheckOrderId = "";
    public long lastCheckTime = 0;

    /**
     * Every method is called on each registered listener. onPurchaseCanceled and onPurchasePending
     * come from the update listener's failure path, onPurchasePending also from a purchase that is
     * still pending, and onPurchaseUpdated from a completed purchase that passes the order and
     * time guard.
     */
    public interface PurchaseListener {
        void onPurchaseCanceled();

        void onPurchasePending();

        void onPurchaseUpdated();

        void onSkusLoaded(ArrayList skus);
    }

    public BillingManager() {
        this.subscriptionIds = new ArrayList();
        // Handed to BillingClientImpl in the constructor, so it receives the result of every
        // purchase flow started through launchPurchaseFlow.
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                com.blankj.utilcode.util.LogUtils.d(m0_2.d(new StringBuilder(), billingResult.a, "     billingResult.getResponseCode() "));
                // Anything other than a==0 with a non-empty list is handled as a failure. A
                // successful result with an empty list therefore ends in onPurchasePending.
                if (billingResult.a != 0 || list == null || list.isEmpty()) {
                    int i = 0;
                    // Only a==1 is reported as a cancellation. Every other failure code falls
                    // through to the pending callbacks below.
                    if (billingResult.a == 1) {
                        BillingManager.this.getClass();
                        while (i < BillingManager.this.listeners.size()) {
                            BillingManager.this.listeners.get(i).onPurchaseCanceled();
                            i++;
                        }
                        return;
                    }
                    while (i < BillingManager.this.listeners.size()) {
                        BillingManager.this.listeners.get(i).onPurchasePending();
                        i++;
                    }
                    BillingManager.this.getClass();
                    return;
                }
                com.blankj.utilcode.util.LogUtils.d("onPurchasesUpdated: " + com.blankj.utilcode.util.GsonUtils.toJson(list));
                for (Purchase purchase : list) {
                    // A cheap check before taking the lock. It skips orders that were already
                    // reported, which also skips their acknowledgement here, and the same check is
                    // repeated inside the lock.
                    if (!BillingManager.this.lastCheckOrderId.equals(purchase.getOrderId())) {
                        BillingManager billingManager = BillingManager.this;
                        // Locking the manager puts this handling in sequence with
                        // purchasesListener, which locks the same object, so lastCheckOrderId and
                        // lastCheckTime change under one lock.
                        synchronized (billingManager) {
                            com.blankj.utilcode.util.LogUtils.e(purchase);
                            JSONObject purchaseJson = purchase.c;
                            // purchase state 4 means the purchase is still pending
                            if ((purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                                // All three conditions must hold before listeners hear of the
                                // order. If no listener is registered, lastCheckOrderId is not
                                // updated, so a later callback for the same order is processed
                                // again.
                                if (!billingManager.listeners.isEmpty() && !billingManager.lastCheckOrderId.equals(purchase.getOrderId()) && System.currentTimeMillis() - billingManager.lastCheckTime > 5000) {
                                    billingManager.lastCheckOrderId = purchase.getOrderId();
                                    billingManager.lastCheckTime = System.currentTimeMillis();
                                    for (int i = 0; i < billingManager.listeners.size(); i++) {
                                        billingManager.listeners.get(i).onPurchaseUpdated();
                                    }
                                    com.blankj.utilcode.util.LogUtils.d(purchase.getOrderId() + "    lastCheckOrderId    " + billingManager.lastCheckOrderId);
                                    // Re-reads purchases from the store. This first sets VIP to
                                    // false until the asynchronous responses set it again.
                                    billingManager.queryPurchases();
                                }
                                // A missing "acknowledged" field defaults to true, so only
                                // purchases that are explicitly unacknowledged are acknowledged.
                                // This runs whether or not the notification guard above passed.
                                if (!purchaseJson.optBoolean("acknowledged", true)) {
                                    new AcknowledgePurchaseParams.Builder();
                                    // The token is read from "token", and "purchaseToken" is used
                                    // when that key is absent.
                                    String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                                    if (purchaseToken != null) {
                                        AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
                                        // The token goes straight into field a of the params
                                        // object, and the result is only logged by
                                        // acknowledgeListener.
                                        acknowledgeParams.a = purchaseToken;
                                        billingManager.billingClient.acknowledgePurchase(acknowledgeParams, billingManager.acknowledgeListener);
                                    } else {
                                        throw new IllegalArgumentException("Purchase token must be set");
                                    }
                                }
                            } else {
                                // A pending purchase is reported but neither acknowledged nor
                                // remembered as the last order, so it is processed again when its
                                // state changes.
                                for (int i = 0; i < billingManager.listeners.size(); i++) {
                                    billingManager.listeners.get(i).onPurchasePending();
                                }
                            }
                        }
                    }
                }
            }
        };
        // Reused for the first connection and for every reconnect scheduled in
        // onBillingServiceDisconnected, so each successful reconnect runs the purchase and product
        // queries again.
        this.setupListener = new BillingClientStateListener() {
            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                com.blankj.utilcode.util.LogUtils.e(billingResult);
                int responseCode = billingResult.a;
                if (responseCode == 0) {
                    // Purchases are queried before product details, so the VIP flag is cleared and
                    // rebuilt on every successful connection.
                    BillingManager.this.queryPurchases();
                    BillingManager billingManager = BillingManager.this;
                    QueryProductDetailsParams.Builder subsQueryBuilder = new QueryProductDetailsParams.Builder();
                    QueryProductDetailsParams.Product.Builder monthlyBuilder = new QueryProductDetailsParams.Product.Builder();
                    // The three subscription ids here, and the inapp id below, must stay equal to
                    // the entries added to subscriptionIds. Otherwise a bought product is never
                    // recognised as VIP.
                    monthlyBuilder.a = "monthly_no_free_trail_20220917";
                    monthlyBuilder.b = "subs";
                    QueryProductDetailsParams.Product monthly = monthlyBuilder.build();
                    QueryProductDetailsParams.Product.Builder quarterBuilder = new QueryProductDetailsParams.Product.Builder();
                    quarterBuilder.a = "quarter_no_free_trail_20220917";
                    quarterBuilder.b = "subs";
                    QueryProductDetailsParams.Product quarter = quarterBuilder.build();
                    QueryProductDetailsParams.Product.Builder yearlyBuilder = new QueryProductDetailsParams.Product.Builder();
                    yearlyBuilder.a = "yearly_no_free_trail_20220917";
                    yearlyBuilder.b = "subs";
                    QueryProductDetailsParams.Product yearly = yearlyBuilder.build();
                    Object[] subscriptionProducts = {monthly, quarter, yearly};
                    p0_2.d(subscriptionProducts);
                    subsQueryBuilder.setProductList(ImmutableList.copyOf(subscriptionProducts));
                    QueryProductDetailsParams subsQuery = new QueryProductDetailsParams(subsQueryBuilder);
                    // Subscription and inapp products go out in two separate requests, one per
                    // product type, and each result goes to its own callback object built with
                    // this manager.
                    billingManager.billingClient.queryProductDetailsAsync(subsQuery, new q0_2(billingManager, 5));
                    BillingManager manager = BillingManager.this;
                    QueryProductDetailsParams.Builder inappQueryBuilder = new QueryProductDetailsParams.Builder();
                    QueryProductDetailsParams.Product.Builder lifetimeBuilder = new QueryProductDetailsParams.Product.Builder();
                    lifetimeBuilder.a = "lifetime_no_free_trail_20220917";
                    lifetimeBuilder.b = "inapp";
                    inappQueryBuilder.setProductList(ImmutableList.of(lifetimeBuilder.build()));
                    QueryProductDetailsParams inappQuery = new QueryProductDetailsParams(inappQueryBuilder);
                    manager.billingClient.queryProductDetailsAsync(inappQuery, new com.applovin.exoplayer2.a.p0_2(manager, 4));
                    com.blankj.utilcode.util.LogUtils.d("BillingResponseCode.OK");
                } else if (responseCode == 7) {
                    // Double-checked lazy creation of the AppConfig singleton, backed by the
                    // default SharedPreferences of the application context. The same block appears
                    // in purchasesListener and queryPurchases.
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
                    AppConfig.instance.getClass();
                    AppConfig.setVip(true);
                    new EventVip(true).send();
                }
            }

            @Override
            public final void onBillingServiceDisconnected() {
                try {
                    BillingManager billingManager = BillingManager.this;
                    if (billingManager.billingClient != null && billingManager.maxReconnectAttempts > 0) {
                        // The reconnect runs on the main looper after 5000 ms and passes
                        // setupListener again. Any exception thrown while scheduling it is caught
                        // and printed, so the disconnect is still logged.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                BillingManager manager = BillingManager.this;
                                manager.billingClient.startConnection(manager.setupListener);
                            }
                        }, 5000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                com.blankj.utilcode.util.LogUtils.d("onBillingServiceDisconnected");
            }
        };
        this.purchasesListener = new PurchasesResponseListener() {
            @Override
            public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                // Runs under the same lock as the update listener. The subs and inapp responses
                // can arrive separately, and each may only set VIP to true.
                synchronized (BillingManager.this) {
                    com.blankj.utilcode.util.LogUtils.d("purchasesResponseListener : " + com.blankj.utilcode.util.GsonUtils.toJson(list));
                    for (int i = 0; i < BillingManager.this.subscriptionIds.size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            String subscriptionId = (String) BillingManager.this.subscriptionIds.get(i);
                            JSONObject purchaseJson = list.get(j).c;
                            ArrayList<String> products = new ArrayList<>();
                            if (purchaseJson.has("productIds")) {
                                JSONArray productIds = purchaseJson.optJSONArray("productIds");
                                if (productIds != null) {
                                    for (int k = 0; k < productIds.length(); k++) {
                                        products.add(productIds.optString(k));
                                    }
                                }
                            } else if (purchaseJson.has("productId")) {
                                products.add(purchaseJson.optString("productId"));
                            }
                            // Only a matching purchase that is not pending grants VIP. A pending
                            // purchase leaves the false value set by queryPurchases in place.
                            if (products.contains(subscriptionId) && (list.get(j).c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                                BillingManager billingManager = BillingManager.this;
                                Purchase purchase = list.get(j);
                                billingManager.getClass();
                                // The same acknowledgement steps as the update listener, so a
                                // purchase left unacknowledged there is acknowledged on the next
                                // query.
                                if (!purchase.c.optBoolean("acknowledged", true)) {
                                    new AcknowledgePurchaseParams.Builder();
                                    JSONObject acknowledgeJson = purchase.c;
                                    String purchaseToken = acknowledgeJson.optString("token", acknowledgeJson.optString("purchaseToken"));
                                    if (purchaseToken != null) {
                                        AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
                                        acknowledgeParams.a = purchaseToken;
                                        billingManager.billingClient.acknowledgePurchase(acknowledgeParams, billingManager.acknowledgeListener);
                                    } else {
                                        throw new IllegalArgumentException("Purchase token must be set");
                                    }
                                }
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
                                AppConfig.instance.getClass();
                                // VIP is stored, and the open-ad manager is disabled if it exists,
                                // before EventVip is sent. Receivers of the event therefore
                                // already see ads off and VIP on.
                                AppConfig.setVip(true);
                                BaseEvent event = new EventVip(true);
                                OpenAdManager openAdManager = AdManager.getInstance().openAdManager;
                                if (openAdManager != null) {
                                    openAdManager.disabled = true;
                                }
                                event.send();
                            }
                        }
                    }
                }
            }
        };
        // The client is built with the application instance as its context and the update
        // listener. The known product ids are added only after that succeeds.
        MyApp app = MyApp.getInstance();
        if (app != null) {
            this.billingClient = new BillingClientImpl(app, purchasesUpdatedListener);
            this.subscriptionIds.add("monthly_no_free_trail_20220917");
            this.subscriptionIds.add("quarter_no_free_trail_20220917");
            this.subscriptionIds.add("yearly_no_free_trail_20220917");
            this.subscriptionIds.add("lifetime_no_free_trail_20220917");
            return;
        }
        throw new IllegalArgumentException("Please provide a valid Context.");
    }

    // Builds the billing flow parameters for the product and opens the purchase screen.
    public final void launchPurchaseFlow(Activity activity, ProductDetails productDetails) {
        com.blankj.utilcode.util.LogUtils.d("purchasesProcess: " + com.blankj.utilcode.util.GsonUtils.toJson(productDetails));
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
        paramsBuilder.a = productDetails;
        // paramsBuilder.b is always set again below from productDetails.i. The final offer token
        // is therefore the first entry of that list, or an empty string when the list is null.
        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            productDetails.getOneTimePurchaseOfferDetails().getClass();
            paramsBuilder.b = productDetails.getOneTimePurchaseOfferDetails().c;
        }
        List offerDetailsList = productDetails.i;
        String offerToken;
        if (offerDetailsList != null) {
            // Only the first offer is used. If a subscription has two offers, the first one's a
            // value is sent.
            offerToken = ((ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)).a;
        } else {
            offerToken = "";
        }
        paramsBuilder.b = offerToken;
        if (paramsBuilder.a == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        ImmutableList singleParams = ImmutableList.of(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
        // The list holds exactly one element, so the product-type loop never compares entries and
        // the package-name loop only compares the first product with itself.
        ArrayList productParamsList = new ArrayList(singleParams);
        boolean hasProducts = !productParamsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) productParamsList.get(0);
        for (int i = 0; i < productParamsList.size(); i++) {
            BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) productParamsList.get(i);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                ProductDetails details = params.a;
                if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        String packageName = firstParams.a.b.optString("packageName");
        Iterator it = productParamsList.iterator();
        while (it.hasNext()) {
            BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) it.next();
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        BillingFlowParams flowParams = new BillingFlowParams();
        // Set to true when the product carries a non-empty packageName. That alone makes
        // hasExtraParams true further down, so client.l support is then required.
        flowParams.a = hasProducts && !((BillingFlowParams.ProductDetailsParams) productParamsList.get(0)).a.b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        // Every old-purchase and external-id input is null here. Both flags are false, so this
        // check never throws and no subscription replacement is requested.
        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
        updateParams.a = null;
        updateParams.c = 0;
        updateParams.d = 0;
        updateParams.b = null;
        flowParams.d = updateParams;
        flowParams.f = new ArrayList<>();
        flowParams.g = false;
        flowParams.e = g4_2.n(productParamsList);
        BillingClientImpl client = this.billingClient;
        boolean ready = client.isReady();
        s_2 logger = client.g;
        Handler handler = client.d;
        // When the client is not connected, the failure is logged through client.g, a g0_2 built
        // from the client and r_2.j is posted on client.d, and the method returns without opening
        // any screen. Thread.interrupted() also clears the interrupt flag, and when it is set, the
        // post is skipped. Each capability check below follows the same pattern.
        if (!ready) {
            logger.b(x0_2.w(2, 2, r_2.j));
            if (Thread.interrupted()) {
                return;
            }
            handler.post(new g0_2(0, client, r_2.j));
            return;
        }
        // flowParams.f is an empty list, so skuDetails is null and the SkuDetails branches further
        // down are never entered.
        ArrayList skuDetailsList = new ArrayList();
        skuDetailsList.addAll(flowParams.f);
        g4_2 flowProducts = flowParams.e;
        Iterator skuIterator = skuDetailsList.iterator();
        SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
        Iterator productIterator = flowProducts.iterator();
        BillingFlowParams.ProductDetailsParams firstProductParams = (BillingFlowParams.ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
        if (skuDetails != null) {
            throw null;
        }
        ProductDetails firstProduct = firstProductParams.a;
        String productId = firstProduct.c;
        String productType = firstProduct.d;
        // A "subs" product needs client.j support. Without it the flow stops with r_2.l.
        if (productType.equals("subs") && !client.j) {
            u_2.e("BillingClient", "Current client doesn't support subscriptions.");
            logger.b(x0_2.w(9, 2, r_2.l));
            if (Thread.interrupted()) {
                return;
            }
            handler.post(new g0_2(0, client, r_2.l));
            return;
        }
        BillingFlowParams.SubscriptionUpdateParams currentUpdateParams = flowParams.d;
        boolean hasExtraParams = !(flowParams.b == null && flowParams.c == null && currentUpdateParams.b == null && currentUpdateParams.c == 0
                && currentUpdateParams.d == 0 && !flowParams.a && !flowParams.g);
        if (hasExtraParams && !client.l) {
            u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
            logger.b(x0_2.w(18, 2, r_2.f));
            if (Thread.interrupted()) {
                return;
            }
            handler.post(new g0_2(0, client, r_2.f));
            return;
        }
        // The multi-item check counts only SkuDetails entries, so a single ProductDetails purchase
        // never trips it.
        if (skuDetailsList.size() > 1 && !client.p) {
            u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
            logger.b(x0_2.w(19, 2, r_2.m));
            if (Thread.interrupted()) {
                return;
            }
            handler.post(new g0_2(0, client, r_2.m));
            return;
        }
        if (!flowProducts.isEmpty() && !client.q) {
            u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            logger.b(x0_2.w(20, 2, r_2.o));
            if (Thread.interrupted()) {
                return;
            }
            handler.post(new g0_2(0, client, r_2.o));
            return;
        }
        Callable callable;
        // client.l chooses between a c0_2 request that carries the extras bundle and a d0_2
        // request that carries only the product id and type.
        if (client.l) {
            boolean enablePendingPurchases = client.m;
            boolean enableAlternativeBilling = client.t;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", client.c);
            BillingFlowParams.SubscriptionUpdateParams bundleUpdateParams = flowParams.d;
            // Field d takes precedence over c as the "prorationMode" value. Both are 0 here, so
            // the key is never added.
            int replacementMode = bundleUpdateParams.d;
            if (replacementMode != 0) {
                bundle.putInt("prorationMode", replacementMode);
            } else {
                int prorationMode = bundleUpdateParams.c;
                if (prorationMode != 0) {
                    bundle.putInt("prorationMode", prorationMode);
                }
            }
            if (!TextUtils.isEmpty(flowParams.b)) {
                bundle.putString("accountId", flowParams.b);
            }
            if (!TextUtils.isEmpty(flowParams.c)) {
                bundle.putString("obfuscatedProfileId", flowParams.c);
            }
            if (flowParams.g) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty(flowParams.d.a)) {
                bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty(flowParams.d.b)) {
                bundle.putString("originalExternalTransactionId", flowParams.d.b);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null);
            }
            if (enablePendingPurchases) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (enableAlternativeBilling) {
                bundle.putBoolean("enableAlternativeBilling", true);
            }
            if (!skuDetailsList.isEmpty()) {
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                Iterator skuTokenIterator = skuDetailsList.iterator();
                if (skuTokenIterator.hasNext()) {
                    ((SkuDetails) skuTokenIterator.next()).getClass();
                    throw null;
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (skuDetailsList.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                    if (1 < skuDetailsList.size()) {
                        ((SkuDetails) skuDetailsList.get(1)).getClass();
                        throw null;
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {
                // This branch always runs here because skuDetailsList is empty. Every product adds
                // its offer token, the first product is excluded from the additional lists, and
                // with one product those lists stay empty and are left out of the bundle.
                ArrayList<String> additionalSkus = new ArrayList<>(flowProducts.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(flowProducts.size() - 1);
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerTokens = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                for (int i = 0; i < flowProducts.size(); i++) {
                    BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) flowProducts.get(i);
                    ProductDetails details = params.a;
                    if (!details.g.isEmpty()) {
                        skuDetailsTokens.add(details.g);
                    }
                    offerTokens.add(params.b);
                    String serializedDocId = details.h;
                    if (!TextUtils.isEmpty(serializedDocId)) {
                        serializedDocIds.add(serializedDocId);
                    }
                    if (i > 0) {
                        additionalSkus.add(((BillingFlowParams.ProductDetailsParams) flowProducts.get(i)).a.c);
                        additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) flowProducts.get(i)).a.d);
                    }
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // Sending offer tokens requires client.n. Since the list is always added in the branch
            // above, a client without it always stops here with r_2.n.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.n) {
                logger.b(x0_2.w(21, 2, r_2.n));
                if (Thread.interrupted()) {
                    return;
                }
                handler.post(new g0_2(0, client, r_2.n));
                return;
            }
            if (skuDetails != null) {
                throw null;
            }
            ProductDetails packageDetails = firstProductParams.a;
            boolean hasPackageName;
            // When the product has a package name it is passed as "skuPackageName", and that also
            // allows the request version chosen below.
            if (!TextUtils.isEmpty(packageDetails.b.optString("packageName"))) {
                bundle.putString("skuPackageName", packageDetails.b.optString("packageName"));
                hasPackageName = true;
            } else {
                hasPackageName = false;
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
            }
            // When the launching activity's intent carries a PROXY_PACKAGE extra, that package and
            // its version name are forwarded. An unknown package is reported as "package not
            // found" instead of failing.
            Intent intent = activity.getIntent();
            if (intent == null) {
                u_2.e("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", stringExtra);
                try {
                    bundle.putString("proxyPackageVersion", client.f.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                } catch (PackageManager.NameNotFoundException unused) {
                    bundle.putString("proxyPackageVersion", "package not found");
                }
            }
            // The highest supported version is picked. For example, with client.q true and at
            // least one product it is 17; otherwise it is 15 when client.o holds and a package
            // name was added, then 9 when client.m holds, else 6.
            int requestVersion = client.q && !flowProducts.isEmpty() ? 17 : client.o && hasPackageName ? 15 : client.m ? 9 : 6;
            callable = new c0_2(client, requestVersion, productId, productType, flowParams, bundle);
        } else {
            callable = new d0_2(client, productId, productType);
        }
        Future future = client.j(callable, 5000L, null, handler);
        try {
            // Blocks the calling thread for up to 5000 ms while the request runs.
            Bundle resultBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = u_2.a(resultBundle, "BillingClient");
            String debugMessage = u_2.c(resultBundle, "BillingClient");
            // A non-zero code from the result bundle is turned into a BillingResult with its debug
            // message, logged and posted like the checks above, and no screen is opened.
            if (responseCode != 0) {
                u_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                BillingResult billingResult = new BillingResult();
                billingResult.a = responseCode;
                billingResult.b = debugMessage;
                logger.b(x0_2.w(3, 2, billingResult));
                if (Thread.interrupted()) {
                    return;
                }
                handler.post(new g0_2(0, client, billingResult));
                return;
            }
            // ProxyBillingActivity launches the returned BUY_INTENT. The purchase outcome then
            // reaches the PurchasesUpdatedListener given to the client.
            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
            buyIntent.putExtra("BUY_INTENT", (PendingIntent) resultBundle.getParcelable("BUY_INTENT"));
            activity.startActivity(buyIntent);
            return;
        } catch (CancellationException | TimeoutException e) {
            u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
            logger.b(x0_2.w(4, 2, r_2.k));
            if (Thread.interrupted()) {
                return;
            }
            handler.post(new g0_2(0, client, r_2.k));
            return;
        } catch (Exception e) {
            u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
            logger.b(x0_2.w(5, 2, r_2.j));
            if (Thread.interrupted()) {
                return;
            }
            handler.post(new g0_2(0, client, r_2.j));
            return;
        }
    }

    /**
     * VIP is set to false before both asynchronous queries start and becomes true again only when
     * a response contains a matching, non-pending purchase. If neither the subs query nor the
     * inapp query finds one, VIP stays false; until the responses arrive, readers of AppConfig see
     * false.
     */
    public final void queryPurchases() {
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
        AppConfig.instance.getClass();
        AppConfig.setVip(false);
        QueryPurchasesParams.Builder subsBuilder = new QueryPurchasesParams.Builder();
        subsBuilder.a = "subs";
        QueryPurchasesParams subsParams = new QueryPurchasesParams(subsBuilder);
        BillingClientImpl client = this.billingClient;
        PurchasesResponseListener listener = this.purchasesListener;
        // Both queries share purchasesListener, so subscription and lifetime purchases go through
        // the same matching against subscriptionIds.
        client.queryPurchasesAsync(subsParams, listener);
        QueryPurchasesParams.Builder inappBuilder = new QueryPurchasesParams.Builder();
        inappBuilder.a = "inapp";
        this.billingClient.queryPurchasesAsync(new QueryPurchasesParams(inappBuilder), listener);
    }
}
