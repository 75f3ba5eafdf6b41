package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * J50 (app-open slot). ProcessLifecycleOwner is one per process and keeps every earlier test's app
 * as an observer, so this class runs in a JVM of its own (pom: the app-open-ads profile).
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /** Each ask tries the three app-open units; the ad stand-in answers each with no fill. */
    static long noFills() {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .filter(log -> log.msg.equals("onAdFailedToLoad: No fill.")).count();
    }

    static void toBackgroundAndBack(ActivityController<MainActivity> main) {
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the process stops after 700 ms
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachStartAsksForAnAppOpenAdUntilTheUserIsPremium() throws Exception {
        // as at process start on a device: the manifest's providers are created
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        assertEquals(3, noFills());

        toBackgroundAndBack(main);
        assertEquals(6, noFills());

        // a paid subscription; MainActivity asks for the purchases on its next resume
        BillingClientImpl.handPurchaseForTest("subs", new Purchase("{\"orderId\":\"GPA.3\","
                + "\"productIds\":[\"monthly_no_free_trail_20220917\"],\"purchaseState\":0,\"purchaseToken\":\"t3\"}"));
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        toBackgroundAndBack(main);
        assertEquals(6, noFills());
    }
}
