package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's flagged ad loader; its calls do nothing. */
public class tp1 extends sp1 {

    public tp1(Context context, bq1 format) {
    }

    public void w() {
    }

    public void b(cq1 callback) {
    }

    public void t(String value) {
    }
}
