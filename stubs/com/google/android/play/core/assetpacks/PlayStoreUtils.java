// Stand-in for the Play Store page helper the app calls (the Play Core library is not served here):
// opens an app's store page.
package com.google.android.play.core.assetpacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PlayStoreUtils {
    private PlayStoreUtils() {
    }

    /** The Play Store app's page for packageName, or the web page where that app is missing. */
    public static void openInPlayStore(Context context, String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
