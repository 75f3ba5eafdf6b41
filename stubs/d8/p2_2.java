package d8;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.iy;

import java.util.ArrayList;

/**
 * Stand-in for the Mobile Ads SDK's settings manager (play-services-ads, not served), as MyApp's
 * inlined MobileAds.initialize uses it: a guards b (the listeners waiting for the start), c (start
 * under way) and d (start done); e guards the start; f is the ad service. There is no ad service
 * here: the start finishes at once, and every ad request then answers "no fill".
 */
public final class p2_2 {
    private static p2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Service f = new Service();

    public static synchronized p2_2 c() {
        if (instance == null) {
            instance = new p2_2();
        }
        return instance;
    }

    /** Binds the ad service: none on this host. */
    public void a(Context context) {
    }

    /** The start's status: nothing to report on this host. */
    public void b() {
    }

    /** The start: done at once; the waiting listeners are told in order. */
    public void e(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener callback : waiting) {
            callback.onInitializationComplete();
        }
    }

    /** The ad service's proxy. */
    public static final class Service {
        public void L0(o2_2 statusListener) throws RemoteException {
        }

        public void Z1(iy adapterCreator) throws RemoteException {
        }
    }
}
