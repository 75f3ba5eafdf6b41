/*
 * Shows the rating dialog only when the "canshow_rating" preference is true (true if unset) and
 * the time stored under "showrating" is 0 or more than 48 hours ago. This method only reads both
 * keys and never writes them.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import app.prefs.AppConfig;

public final class RatingPrompt {
    public static void showRatingIfNeeded(FragmentActivity fragment) {
        AppConfig.Companion.getInstance();
        if (!AppConfig.sharedPreferences.getBoolean("canshow_rating", true)) {
            return;
        }

        AppConfig.Companion.getInstance();
        long lastShowTime = AppConfig.sharedPreferences.getLong("showrating", 0L);
        // Zero means no time was recorded. The limit is 1000 * 3600 * 48 = 172,800,000 ms, which
        // fits in an int. A time stored 10 hours ago gives 36,000,000 ms and returns early.
        if (0 != lastShowTime && (System.currentTimeMillis() - lastShowTime) <= 1000 * 3600 * 48) {
            return;
        }

        RatingDialog ratingDialog = new RatingDialog(fragment);
        // Turning off both cancel paths means back presses and outside taps can't dismiss the
        // dialog.
        ratingDialog.setCancelable(false);
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialog.show();
    }
}
