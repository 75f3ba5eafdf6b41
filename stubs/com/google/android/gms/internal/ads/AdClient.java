// Stand-in for a Mobile Ads internal client type (adclient.AdClients.client); names only, nothing calls it.
package com.google.android.gms.internal.ads;

public final class AdClient {
}
