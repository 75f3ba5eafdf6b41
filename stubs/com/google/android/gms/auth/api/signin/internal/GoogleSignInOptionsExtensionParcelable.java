package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

/**
 * Stand-in for Play services auth's sign-in options extension (served only under other names;
 * sign-in is not rebuilt): the version, type and bundle read back from a parcel.
 */
public final class GoogleSignInOptionsExtensionParcelable {
    public final int versionCode;
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }
}
