package com.applovin.exoplayer2.e.b;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Stand-in for the compiled lambda of FirebaseRemoteConfig.fetchAndActivate (firebase-config, not
 * served; not AppLovin's): once the fetch succeeded, the fetched values are activated.
 */
public final class c_2 implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig remoteConfig;

    public c_2(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return remoteConfig.activate();
    }
}
