package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for Play Billing's ProxyBillingActivity (not served), the target of the buy intent. The
 * stand-in store never hands out a buy intent, so it is never started.
 */
public class ProxyBillingActivity extends Activity {
}
