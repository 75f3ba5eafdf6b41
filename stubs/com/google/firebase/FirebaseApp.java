package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Stand-in for Firebase's FirebaseApp (firebase-common, not served), with the members MyApp uses:
 * components holds the app's components (here only Remote Config's). One default app per
 * application.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;
    public final Context context;
    public final Components components;

    private FirebaseApp(Context context) {
        this.context = context;
        this.components = new Components(context);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** This app is never deleted. */
    public void checkNotDeleted() {
    }

    /** The app's component container: get(type) returns the component of that type. */
    public static final class Components {
        private final RemoteConfigComponent remoteConfig;

        Components(Context context) {
            remoteConfig = new RemoteConfigComponent(context);
        }

        public Object get(Class<?> type) {
            return type == RemoteConfigComponent.class ? remoteConfig : null;
        }
    }
}
