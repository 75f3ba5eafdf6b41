package rc;

import android.content.Context;

/** Stand-in for Firebase Remote Config's RemoteConfigComponent (not served): c() is the default instance. */
public final class j_2 {
    private final a_2 defaultConfig;

    public j_2(Context context) {
        defaultConfig = new a_2(context);
    }

    public a_2 c() {
        return defaultConfig;
    }
}
