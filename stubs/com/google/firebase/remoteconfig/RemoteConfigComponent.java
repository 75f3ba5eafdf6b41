package com.google.firebase.remoteconfig;

import android.content.Context;

/** Stand-in for Firebase Remote Config's RemoteConfigComponent (not served): getDefault() is the default instance. */
public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        defaultConfig = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig getDefault() {
        return defaultConfig;
    }
}
