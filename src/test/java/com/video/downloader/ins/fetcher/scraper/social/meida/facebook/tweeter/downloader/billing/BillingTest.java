/*
 * Drives the subscription screen and the billing manager against a billing client whose offers and
 * purchases are staged through static test helpers. The screen tests stage product JSON, open
 * BillingActivity, and check the rows, the chosen product and which dialog each purchase attempt
 * ends in. The connection test hands purchases to the client and reconnects through the manager's
 * own setup listener. It then checks the premium flag, the VIP event, open-ad suppression and
 * acknowledgement. State that outlives a test is reset after each one: staged data, manager
 * listeners and order id, open-ad state, bus registration and the config singleton.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AdManager;
import app.dialog.PurchaseFailDialog;
import app.dialog.RetryVipDialog;
import app.dialog.VipAlertDialog;
import app.prefs.AppConfig;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.h_2;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventVip;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J15 (subscription screen), J48/J49 (premium state from the purchases answer, reconnect). */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * A subscription with one pricing phase; priceAmountMicros 2990000 is 2.99 in millionths,
     * matching the formatted $2.99.
     */
    private static final String MONTHLY = "{\"productId\":\"monthly_no_free_trail_20220917\",\"type\":\"subs\","
            + "\"name\":\"Monthly\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"monthly-offer\","
            + "\"pricingPhases\":[{\"formattedPrice\":\"$2.99\",\"priceAmountMicros\":2990000}]}]}";
    /**
     * A one-time product, whose single offer sits directly on the product rather than in a list.
     */
    private static final String LIFETIME = "{\"productId\":\"lifetime_no_free_trail_20220917\",\"type\":\"inapp\","
            + "\"name\":\"Lifetime\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$9.99\","
            + "\"priceAmountMicros\":9990000,\"offerIdToken\":\"lifetime-offer\"}}";

    /**
     * Filled only in the test that registers this object on the bus.
     */
    private final List<EventVip> vipEvents = new ArrayList<>();

    @Subscribe
    public void onVip(EventVip event) {
        vipEvents.add(event);
    }

    @After
    public void forgetStatics() {
        // Drops staged offers and purchases, so each test starts from an empty store.
        BillingClientImpl.clearForTest();
        BillingManager.instance.listeners.clear();
        BillingManager.instance.lastCheckOrderId = "";
        // openAdManager may be null if nothing created it; the premium test sets disabled, which
        // would otherwise carry over into later tests.
        if (AdManager.getInstance().openAdManager != null) {
            AdManager.getInstance().openAdManager.disabled = false;
        }
        // Only the premium test registers, so unregistering is conditional.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppConfig.instance = null;
        AppConfig.sharedPreferences = null;
    }

    /**
     * Runs only tasks that are due now, without advancing the looper clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the dialog opened last, which may be an older one if the click opened none.
     */
    private static Dialog clickAndGetDialog(View view) {
        view.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void screenListsTheOffersAndBuyingEndsInRetryUnpaid() throws Exception {
        // Staged lifetime first, so the monthly row showing at position 0 proves the screen orders
        // rows by price, 2.99 before 9.99.
        BillingClientImpl.offerForTest(new h_2(LIFETIME));
        BillingClientImpl.offerForTest(new h_2(MONTHLY));
        ActivityController<BillingActivity> controller = Robolectric.buildActivity(BillingActivity.class).setup();
        BillingActivity activity = controller.get();
        idle();

        // rows by price, the one-time product chosen
        ListView rows = activity.findViewById(R.id.sub_grid);
        assertEquals(2, rows.getAdapter().getCount());
        View monthlyRow = rows.getAdapter().getView(0, null, rows);
        View lifetimeRow = rows.getAdapter().getView(1, null, rows);
        assertEquals("Monthly", ((TextView) monthlyRow.findViewById(R.id.sub_type)).getText().toString());
        assertEquals("$2.99", ((TextView) monthlyRow.findViewById(R.id.price)).getText().toString());
        assertEquals("$9.99", ((TextView) lifetimeRow.findViewById(R.id.price)).getText().toString());
        // Only the one-time row shows the hot badge.
        assertEquals(View.GONE, monthlyRow.findViewById(R.id.hot).getVisibility());
        assertEquals(View.VISIBLE, lifetimeRow.findViewById(R.id.hot).getVisibility());
        assertEquals("lifetime_no_free_trail_20220917", activity.selectedProduct.c);

        // a tap picks the subscription; no payment can be made, so the flow ends cancelled
        monthlyRow.performClick();
        assertEquals("monthly_no_free_trail_20220917", activity.selectedProduct.c);
        Dialog retry = clickAndGetDialog(activity.findViewById(R.id.confirm));
        assertTrue(retry instanceof RetryVipDialog);
        // retrying runs the flow again, with the same end
        Dialog again = clickAndGetDialog(retry.findViewById(R.id.confirm));
        assertTrue(again instanceof RetryVipDialog);
        // A new RetryVipDialog instance each time, not the first one shown again.
        assertTrue(again != retry);
        assertFalse(AppConfig.isVip());

        // Destroying the activity must leave no listener on the shared manager.
        controller.destroy();
        assertTrue(BillingManager.instance.listeners.isEmpty());
    }

    @Test
    public void buyingWhatIsNoLongerOnSaleFails() throws Exception {
        BillingClientImpl.offerForTest(new h_2(LIFETIME));
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        idle();
        // Offers are cleared after the screen has loaded them, so the tap confirms a product the
        // store no longer returns.
        BillingClientImpl.clearForTest();

        Dialog fail = clickAndGetDialog(activity.findViewById(R.id.confirm));
        assertTrue(fail instanceof PurchaseFailDialog);
        assertFalse(AppConfig.isVip());
    }

    @Test
    public void premiumFollowsThePurchasesAnswerOnEveryConnection() throws Exception {
        EventBus.getDefault().register(this);
        BillingManager manager = BillingManager.instance;
        // a purchase still pending payment does not count
        BillingClientImpl.handPurchaseForTest("inapp", new Purchase("{\"orderId\":\"GPA.1\","
                + "\"productId\":\"lifetime_no_free_trail_20220917\",\"purchaseState\":4,\"purchaseToken\":\"t1\"}"));
        // Connecting through the manager's own setup listener runs the same path as a reconnect
        // from the app, including the purchases query.
        manager.billingClient.startConnection(manager.setupListener);
        idle();
        assertFalse(AppConfig.isVip());
        assertTrue(vipEvents.isEmpty());

        // MainActivity reconnects on each resume: a paid subscription now makes the app premium
        Purchase subscription = new Purchase("{\"orderId\":\"GPA.2\",\"productIds\":[\"monthly_no_free_trail_20220917\"],"
                + "\"purchaseState\":0,\"acknowledged\":false,\"purchaseToken\":\"t2\"}");
        BillingClientImpl.handPurchaseForTest("subs", subscription);
        manager.billingClient.startConnection(manager.setupListener);
        idle();
        assertTrue(AppConfig.isVip());
        // Exactly one VIP event, carrying isVip true, for the switch to premium.
        assertEquals(1, vipEvents.size());
        assertTrue(vipEvents.get(0).isVip);
        assertTrue(AdManager.getInstance().openAdManager.disabled);
        // The check reads the acknowledged flag back from the same Purchase object that was handed
        // to the client.
        assertTrue(subscription.c.getBoolean("acknowledged"));

        // a VIP is warned before buying again
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // This screen is opened while the app is already premium, which is why its confirm tap
        // brings the VIP warning.
        idle();
        assertTrue(clickAndGetDialog(activity.findViewById(R.id.confirm)) instanceof VipAlertDialog);

        // the subscription ends; after a lost connection the client reconnects and the flag follows
        BillingClientImpl.clearForTest();
        // Simulates the service dropping. The five-second idle gives the reconnect time to run,
        // and it queries the now-empty store, which clears the flag.
        manager.setupListener.onBillingServiceDisconnected();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(AppConfig.isVip());
    }
}
