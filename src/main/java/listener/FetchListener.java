package listener;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import video.fetch.SocialPlatform;

/** What a link parse reports back: started, the parsed model, an error code, or a login/ban state. */
public interface FetchListener {

    void start();

    void onFetchComplete(DownloadModel model);

    /** 0 for a failed fetch, 409 for a link that is not supported. */
    void onError(int code);

    void needLogin(SocialPlatform platform);

    void accountBanned();
}
