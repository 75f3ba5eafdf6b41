package d8;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.h10;
import com.google.android.gms.internal.ads.zzbgt;

/**
 * Stand-in for the Mobile Ads SDK's ad-loader builder service (play-services-ads, not served):
 * H0 = native ad options, v2 = native-ad listener, h2 = ad listener.
 */
public final class g0_2 {
    public zzbgt options;
    public h10 nativeAdListener;
    public m3_2 adListener;

    public void H0(zzbgt options) throws RemoteException {
        this.options = options;
    }

    public void v2(h10 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void h2(m3_2 listener) throws RemoteException {
        this.adListener = listener;
    }
}
