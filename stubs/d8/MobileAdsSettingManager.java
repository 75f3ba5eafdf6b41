package d8;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;

/**
 * Stand-in for the Mobile Ads SDK's settings manager (play-services-ads, not served), as MyApp's
 * inlined MobileAds.initialize uses it: lock guards listeners (those waiting for the start),
 * isInitializing (start under way) and isInitialized (start done); serviceLock guards the start.
 * There is no ad service here: the start finishes at once, and every ad request then answers
 * "no fill".
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object serviceLock = new Object();
    public final Service service = new Service();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Binds the ad service: none on this host. */
    public void bindService(Context context) {
    }

    /** The start's status: nothing to report on this host. */
    public void readStatus() {
    }

    /** The start: done at once; the waiting listeners are told in order. */
    public void start(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener callback : waiting) {
            callback.onInitializationComplete();
        }
    }

    /** The ad service's proxy. */
    public static final class Service {
        public void addStatusListener(InitStatusListener statusListener) throws RemoteException {
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }
    }
}
