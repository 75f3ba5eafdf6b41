package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/** Stand-in for Firebase Remote Config's ConfigMetadataClient (not served): a is its settings store. */
public final class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences a) {
        this.a = a;
    }
}
