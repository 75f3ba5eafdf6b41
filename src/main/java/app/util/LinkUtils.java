/*
 * Helpers for links and download messages: substring checks for supported sites, first-URL
 * extraction, query stripping, a relative-time label and a toast summarising a download. The two
 * lists are public static fields that are filled lazily and refilled whenever they are found
 * empty.
 */
package app.util;

import android.content.Context;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Link helpers: whether a link can be downloaded, and the texts shown for it.
 */
public final class LinkUtils {

    /**
     * Site fragments matched anywhere in a URL. It is built on the first call to isSupportedUrl.
     */
    public static List<String> supportedHosts;
    public static List<String> sampleImageUrls;

    /**
     * Whether the URL is on a supported site.
     */
    public static boolean isSupportedUrl(String url) {
        if (null == url || url.isEmpty()) {
            return false;
        }

        // Callers can null or clear the public list. The next call rebuilds it either way.
        if (null == supportedHosts) {
            supportedHosts = new ArrayList<>();
        }
        if (supportedHosts.isEmpty()) {
            supportedHosts.add("instagram.com");
            supportedHosts.add("tiktok.");
            supportedHosts.add("facebook.com");
            supportedHosts.add("fb.watch");
            supportedHosts.add("dailymotion.com");
            supportedHosts.add("dai.ly");
            supportedHosts.add("vimeo.com");
            supportedHosts.add("itemfix");
            supportedHosts.add("pinterest.");
            supportedHosts.add("pin.it");
            supportedHosts.add("twitter.com");
            supportedHosts.add("t.com");
            supportedHosts.add("twitch.tv");
            supportedHosts.add("youtube.com");
        }

        // A plain substring test, so a fragment may match in the path or query as well as the
        // host. For example, any URL containing "tiktok." passes.
        for (String host : supportedHosts) {
            if (url.contains(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells the user by the download types whether images, videos or both are downloaded.
     */
    public static void showDownloadToast(Context context, DownloadModel downloadModel) {
        // Every entry that isn't a video counts as an image.
        int videoCount = 0;
        int imageCount = 0;
        for (DownloadData downloadData : downloadModel.getDownloadList()) {
            if (downloadData.isVideo()) {
                ++videoCount;
            } else {
                ++imageCount;
            }
        }

        String toastMsg = "";
        // Picks the format by which counts are non-zero. For 2 videos and 3 images,
        // download_toast_v_p is formatted with 2 and 3.
        if (0 != videoCount && 0 != imageCount) {
            toastMsg = String.format(context.getString(R.string.download_toast_v_p), videoCount, imageCount);
        } else if (0 != videoCount) {
            toastMsg = String.format(context.getString(R.string.download_toast_v), videoCount);
        } else if (0 != imageCount) {
            toastMsg = String.format(context.getString(R.string.download_toast_p), imageCount);
        } else {
            // An empty download list gives zero counts, so no toast is shown.
            return;
        }

        ToastUtils.showShort(toastMsg);
    }

    /**
     * Whether the url is an https or http URL.
     */
    public static boolean isHttpUrl(String url) {
        return (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url));
    }

    /**
     * Extracts a URL from the text.
     */
    public static String extractUrl(String url) {
        // The loop returns on its first match, so only the first web URL in the text is kept. Text
        // with no match gives "".
        Matcher matcher = Patterns.WEB_URL.matcher(url);
        while (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    public static List<String> getSampleImageUrls() {
        // Returns the shared list itself, filled with eight fixed image addresses when null or
        // empty.
        if (null == sampleImageUrls) {
            sampleImageUrls = new ArrayList<>();
        }
        if (sampleImageUrls.isEmpty()) {
            sampleImageUrls.add("https://s1.imagehub.cc/images/2022/12/14/affd9567972a5c6395c5bc86bfef96fb.png");
            sampleImageUrls.add("https://s1.imagehub.cc/images/2022/12/14/5ab0e67a079969338659e5101e2d114f.png");
            sampleImageUrls.add("https://s1.imagehub.cc/images/2022/12/14/fedc8b9eb29e2c5192e79ea39f790eba.jpeg");
            sampleImageUrls.add("https://s1.imagehub.cc/images/2022/12/14/3ceccec8f80506ee6977fae582d6e396.jpeg");
            sampleImageUrls.add("https://s1.imagehub.cc/images/2022/12/14/56182841fbd2b03bf4f4abe03bbf2075.png");
            sampleImageUrls.add("https://s1.imagehub.cc/images/2022/12/14/71fca510c7cbf7252afe5a62144e4848.jpeg");
            sampleImageUrls.add("https://s1.imagehub.cc/images/2022/12/14/48af38bc4f71688935f8debc3cae4122.jpeg");
            sampleImageUrls.add("https://s1.imagehub.cc/images/2022/12/14/a0b252fa5a384693c7729aa552d7b05a.jpeg");
        }
        return sampleImageUrls;
    }

    public static String timeAgo(long time) {
        // now is in seconds, so time must be epoch seconds, not milliseconds.
        long now = Calendar.getInstance(Locale.US).getTimeInMillis() / 1000;
        long timeAgo = now - time;
        String ago = null;
        // Each bound is strict and the count is truncated. 90,000 s is over 86,400, giving t = 1
        // and day_ago. Exactly 3,600 s falls to the minutes branch with t = 60. A future time
        // gives a count of 0 or below and mins_ago.
        if (timeAgo > (365 * 24 * 60 * 60)) {
            int t = (int) (1.0 * timeAgo / (365 * 24 * 60 * 60));
            if (t == 1) {
                ago = String.format(MyApp.getInstance().getString(R.string.year_ago), t);
            } else {
                ago = String.format(MyApp.getInstance().getString(R.string.years_ago), t);
            }
        } else if (timeAgo > (30 * 24 * 60 * 60)) {
            int t = (int) (1.0 * timeAgo / (30 * 24 * 60 * 60));
            if (t == 1) {
                ago = String.format(MyApp.getInstance().getString(R.string.month_ago), t);
            } else {
                ago = String.format(MyApp.getInstance().getString(R.string.months_ago), t);
            }
        } else if (timeAgo > (24 * 60 * 60)) {
            int t = (int) (1.0 * timeAgo / (24 * 60 * 60));
            if (t == 1) {
                ago = String.format(MyApp.getInstance().getString(R.string.day_ago), t);
            } else {
                ago = String.format(MyApp.getInstance().getString(R.string.days_ago), t);
            }
        } else if (timeAgo > (60 * 60)) {
            int t = (int) (1.0 * timeAgo / (60 * 60));
            if (t == 1) {
                ago = String.format(MyApp.getInstance().getString(R.string.hour_ago), t);
            } else {
                ago = String.format(MyApp.getInstance().getString(R.string.hours_ago), t);
            }
        } else {
            int t = (int) (1.0 * timeAgo / (60));
            if (t == 1) {
                ago = String.format(MyApp.getInstance().getString(R.string.min_ago), t);
            } else {
                ago = String.format(MyApp.getInstance().getString(R.string.mins_ago), t);
            }
        }
        return ago;
    }

    public static String cleanUrl(String url) {
        try {
            URI uri = new URI(url);
            // Rebuilds the URI from scheme, authority, path and fragment, dropping only the query.
            // If parsing fails, a toast is shown and the input is returned unchanged.
            return new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.enter_valid_url);
            return url;
        }
    }

    public static boolean isFacebookUrl(String url) {
        // A substring test on either Facebook host form. A null url throws NullPointerException.
        if (url.contains("facebook.com") || url.contains("fb.watch")) {
            return true;
        }
        return false;
    }
}
