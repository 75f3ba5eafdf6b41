package d8;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.zzbgt;

/**
 * Stand-in for the Mobile Ads SDK's ad-loader builder service (play-services-ads, not served):
 * the native ad options, the native-ad listener and the ad listener.
 */
public final class AdLoaderBuilderService {
    public zzbgt options;
    public NativeAdListenerWrapper nativeAdListener;
    public AdListenerWrapper adListener;

    public void setNativeAdOptions(zzbgt options) throws RemoteException {
        this.options = options;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }
}
