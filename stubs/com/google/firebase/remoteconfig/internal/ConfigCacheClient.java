package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import sc.e_2;

/** Stand-in for Firebase Remote Config's ConfigCacheClient (not served): c = put, b = get, in memory. */
public final class ConfigCacheClient {
    private e_2 container;

    public synchronized Task<e_2> c(e_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized Task<e_2> b() {
        return Tasks.forResult(container);
    }

    /** The values held now, or null. */
    public synchronized e_2 peek() {
        return container;
    }
}
