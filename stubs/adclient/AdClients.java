// Stand-in for the Mobile Ads client holder FragmentHome reads (and never uses) when it sizes the banner.
package adclient;

import com.google.android.gms.internal.ads.AdClient;

public final class AdClients {
    public static AdClient client;

    private AdClients() {
    }
}
