/*
 * Receives the outcome of each purchase acknowledgement that BillingManager sends and only logs
 * the BillingResult at error level, with no retry or state change.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        com.blankj.utilcode.util.LogUtils.e(billingResult);
    }
}
