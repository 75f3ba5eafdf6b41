package callbacks;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.FragmentHome;
import com.yausername.youtubedl_android.YoutubeDL;

import io.reactivex.functions.Consumer;

/**
 * The compiled lambdas handed to RxJava as result consumers, merged into one class and told apart
 * by index. Index 4 is FragmentHome's: the yt-dlp update status, handed to onYoutubeDlUpdated.
 */
public final class IndexedCallback implements Consumer<Object> {
    private final Object target;
    private final int index;

    public IndexedCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        if (index == 4) {
            FragmentHome.onYoutubeDlUpdated((FragmentHome) target, (YoutubeDL.UpdateStatus) value);
        }
    }
}
