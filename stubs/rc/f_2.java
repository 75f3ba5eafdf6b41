package rc;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/** Stand-in for FirebaseRemoteConfigSettings (not served); a is the minimum fetch interval in seconds. */
public final class f_2 {
    public final long a;

    public f_2(a_2 builder) {
        this.a = builder.a;
    }

    /** FirebaseRemoteConfigSettings.Builder. */
    public static final class a_2 {
        public long a = ConfigFetchHandler.i;
    }
}
