package video.fetch;

import androidx.fragment.app.FragmentActivity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.FragmentHome;

/**
 * Starts FragmentHome's parse of a link through yt-dlp: shows the loading state as the other
 * fetchers do, then runs VideoInfoFetchTask on its own thread (it blocks until yt-dlp answers).
 */
public final class YtDlpFetcher {

    private YtDlpFetcher() {
    }

    public static void fetch(FragmentActivity activity, FragmentHome home, String url) {
        home.start();
        new Thread(new VideoInfoFetchTask(activity, home, url), "yt-dlp").start();
    }
}
