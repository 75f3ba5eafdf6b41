package com.airbnb.lottie;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Stand-in for the compiled lambda that MyApp hands to Tasks.call (FirebaseRemoteConfig's
 * setConfigSettingsAsync body, not served; not Lottie's): stores the settings' minimum fetch
 * interval where the fetch reads it. The first argument picks the lambda; only 1 is used.
 */
public final class j_2 implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    public j_2(int which, FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.metadataClient.prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
