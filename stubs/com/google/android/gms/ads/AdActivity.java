package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for the Mobile Ads SDK's full-screen ad activity (play-services-ads, not served); never started here. */
public class AdActivity extends Activity {
}
