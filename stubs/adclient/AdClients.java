// Stand-in for the Mobile Ads client holder FragmentHome reads (and never uses) when it sizes the banner.
package adclient;

import com.google.android.gms.internal.ads.pu1;

public final class AdClients {
    public static pu1 client;

    private AdClients() {
    }
}
