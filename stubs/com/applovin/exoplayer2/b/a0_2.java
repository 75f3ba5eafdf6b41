package com.applovin.exoplayer2.b;

import kc.Lazy;
import kc.Provider;

/**
 * Stand-in for the compiled lambda lazy/OptionalProvider starts its listener chain with (Firebase
 * components' no-op DeferredHandler, not served; not AppLovin's): does nothing with the provider.
 * The argument picks the lambda; only 8 is used.
 */
public final class a0_2 implements Lazy.Listener {
    public a0_2(int which) {
    }

    @Override
    public void onAvailable(Provider provider) {
    }
}
