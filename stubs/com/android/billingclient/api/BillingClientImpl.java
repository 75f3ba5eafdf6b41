package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Play Billing's client and the Play Store's billing service behind it (neither is
 * served, and billing is not rebuilt). It answers unpaid: the connection is set up OK, nothing is
 * owned and nothing is on sale, and a purchase flow never takes a payment (there is no store screen
 * here): for a product on sale it ends cancelled, for any other it ends ITEM_UNAVAILABLE. Only a
 * test's own call puts a product on sale or hands the store a purchase (the *ForTest methods).
 * Answers come on the main thread, as the library's do. Field names are the ones BillingManager's
 * inlined launchBillingFlow reads: c library version, d main-thread handler, f context, g logger,
 * and the service's features j (subscriptions), l (extra buy parameters), m (pending purchases),
 * n (offer tokens), o (vendor package names), p (several items), q (ProductDetails),
 * t (alternative billing).
 */
public final class BillingClientImpl {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_UNAVAILABLE = 4;
    private static final int ITEM_NOT_OWNED = 8;

    private static final List<h_2> productsOnSale = new ArrayList<>();
    private static final Map<String, List<Purchase>> purchasesByType = new HashMap<>();

    public final String c = "6.0.1";
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Context f;
    public final s_2 g = new s_2();
    public final boolean j = true;
    public final boolean l = true;
    public final boolean m = true;
    public final boolean n = true;
    public final boolean o = true;
    public final boolean p = true;
    public final boolean q = true;
    public final boolean t = false;

    final PurchasesUpdatedListener purchasesUpdatedListener;
    private final ExecutorService service = Executors.newSingleThreadExecutor();
    private volatile boolean connected;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        f = context.getApplicationContext();
        purchasesUpdatedListener = listener;
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        d.post(() -> listener.onBillingSetupFinished(new BillingResult(OK, "")));
    }

    /** startConnection under its compiled name. */
    public void f(BillingClientStateListener listener) {
        startConnection(listener);
    }

    public boolean isReady() {
        return connected;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, i_2 listener) {
        ArrayList<h_2> found = new ArrayList<>();
        synchronized (BillingClientImpl.class) {
            for (QueryProductDetailsParams.Product product : params.products) {
                for (h_2 details : productsOnSale) {
                    if (connected && details.c.equals(product.a) && details.d.equals(product.b)) {
                        found.add(details);
                    }
                }
            }
        }
        d.post(() -> listener.b(found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult result = connected ? new BillingResult(OK, "") : r_2.j;
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClientImpl.class) {
            if (connected && purchasesByType.containsKey(params.a)) {
                owned.addAll(purchasesByType.get(params.a));
            }
        }
        d.post(() -> listener.onQueryPurchasesResponse(result, owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = new BillingResult(ITEM_NOT_OWNED, "Item is not owned by the user.");
        synchronized (BillingClientImpl.class) {
            for (List<Purchase> purchases : purchasesByType.values()) {
                for (Purchase purchase : purchases) {
                    if (params.a.equals(purchase.c.optString("purchaseToken"))) {
                        try {
                            purchase.c.put("acknowledged", true);
                        } catch (org.json.JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        result = new BillingResult(OK, "");
                    }
                }
            }
        }
        BillingResult answer = result;
        d.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /** Runs a call to the store service off the main thread; onTimeout runs if it outlasts timeoutMillis. */
    public Future j(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = service.submit(callable);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    /** The store service's answer to a buy request: no payment can be taken here. */
    Bundle buy(String productId, String productType) {
        boolean onSale = false;
        synchronized (BillingClientImpl.class) {
            for (h_2 details : productsOnSale) {
                onSale |= details.c.equals(productId) && details.d.equals(productType);
            }
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", onSale ? USER_CANCELED : ITEM_UNAVAILABLE);
        answer.putString("DEBUG_MESSAGE", onSale ? "No payment can be made here." : "Item is not available for purchase.");
        return answer;
    }

    /** A test's own call: the store offers this product from now on. */
    public static synchronized void offerForTest(h_2 product) {
        productsOnSale.add(product);
    }

    /** A test's own call: the store holds this purchase of the given type ("subs" or "inapp"). */
    public static synchronized void handPurchaseForTest(String productType, Purchase purchase) {
        purchasesByType.computeIfAbsent(productType, type -> new ArrayList<>()).add(purchase);
    }

    /** Back to nothing on sale and nothing owned. */
    public static synchronized void clearForTest() {
        productsOnSale.clear();
        purchasesByType.clear();
    }
}
