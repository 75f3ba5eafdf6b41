package jb;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp (firebase-common, not served), under the name and members
 * MyApp uses: e(Context) initializes the default app, b() returns it, a() checks that it is live,
 * d holds its components (here only Remote Config's, rc.j_2). One default app per application.
 */
public final class d_2 {
    private static d_2 instance;
    public final Context context;
    public final Components d;

    private d_2(Context context) {
        this.context = context;
        this.d = new Components(context);
    }

    public static synchronized d_2 e(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new d_2(app);
        }
        return instance;
    }

    public static synchronized d_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** checkNotDeleted: this app is never deleted. */
    public void a() {
    }

    /** The app's component container: a(type) returns the component of that type. */
    public static final class Components {
        private final rc.j_2 remoteConfig;

        Components(Context context) {
            remoteConfig = new rc.j_2(context);
        }

        public Object a(Class<?> type) {
            return type == rc.j_2.class ? remoteConfig : null;
        }
    }
}
