package com.yausername.youtubedl_android;

/**
 * Stand-in for youtubedl-android's generated R class (build/aapt.sh skips a library package whose R is
 * in stubs/): this release's R has no attrs, while shared/LibraryStyleables.kt names six of the appcompat attrs
 * an older one carried. Each is the app's own attr of the same name (appcompat's, or declared in
 * attrs_kotlin.xml).
 */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int actionModeCloseContentDescription = com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.actionModeCloseContentDescription;
        public static final int actionModeTheme = com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.actionModeTheme;
        public static final int checkMarkCompat = com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.checkMarkCompat;
        public static final int checkMarkTint = com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.checkMarkTint;
        public static final int checkMarkTintMode = com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.checkMarkTintMode;
        public static final int emojiCompatEnabled = com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.emojiCompatEnabled;
    }
}
