package com.airbnb.lottie;

import java.util.concurrent.Callable;

import rc.a_2;
import rc.f_2;

/**
 * Stand-in for the compiled lambda that MyApp hands to Tasks.call (FirebaseRemoteConfig's
 * setConfigSettingsAsync body, not served; not Lottie's): stores the settings' minimum fetch
 * interval where the fetch reads it. The first argument picks the lambda; only 1 is used.
 */
public final class j_2 implements Callable<Void> {
    private final a_2 remoteConfig;
    private final f_2 settings;

    public j_2(int which, a_2 remoteConfig, f_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
