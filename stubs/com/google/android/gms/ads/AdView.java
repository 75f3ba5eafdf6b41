// Stand-in for Google Mobile Ads' AdView: the banner view, whose members FragmentHome calls
// through banner.BannerAdView (no fill).
package com.google.android.gms.ads;

import android.content.Context;

import banner.BannerAdView;

public class AdView extends BannerAdView {
    public AdView(Context context) {
        super(context);
    }
}
