// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView), under the name
// FragmentHome declares it by: an empty frame; a load finds no fill, so nothing is ever shown.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(BannerRequest request) {
    }
}
