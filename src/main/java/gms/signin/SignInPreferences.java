/*
 * Keeps one process-wide SignInPreferences, backed by the private SharedPreferences file
 * "com.google.android.gms.signin" and created lazily on the first getInstance call.
 */
package gms.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Class represents data persisted between sign-in requests.
 */
public final class SignInPreferences {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPreferences instance;

    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();

    @VisibleForTesting
    public SignInPreferences(Context appContext) {
        prefs = appContext.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInPreferences getInstance(Context context) {
        Preconditions.checkNotNull(context);
        // The static lock makes the null check and the creation one step, so concurrent first
        // callers get the same instance.
        instanceLock.lock();

        try {
            if (instance == null) {
                // The application context is stored rather than the caller's context, and only the
                // first caller's context is ever used.
                instance = new SignInPreferences(context.getApplicationContext());
            }

            return instance;
        } finally {
            instanceLock.unlock();
        }
    }
}
