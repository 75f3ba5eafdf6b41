package activity.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * An [ActivityResultContract] that starts an Activity with the given Intent and wraps its
 * result in an [ActivityResult].
 */
public final class IntentActivityResultContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object input) {
        // The caller's Intent is launched as given, with no changes.
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // The code and data are wrapped without checks, so cancelled results still produce an
        // ActivityResult.
        return new ActivityResult(i, intent);
    }
}
