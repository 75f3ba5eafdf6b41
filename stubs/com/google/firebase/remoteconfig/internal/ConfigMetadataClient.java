package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/** Stand-in for Firebase Remote Config's ConfigMetadataClient (not served): prefs is its settings store. */
public final class ConfigMetadataClient {
    public final SharedPreferences prefs;

    public ConfigMetadataClient(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
