package contract;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.ProfileModel;

/** The profile sheet as its presenter and its grid see it. */
public interface ProfileView {
    /** The first page of a profile arrived. */
    void showProfile(ProfileModel profile);

    /** A further page arrived: its page info and media. */
    void updateProfile(ProfileModel profile);

    /** The profile could not be had. */
    void finishLoading();

    /** A further page could not be had. */
    void delayFinishRefresh();

    void addSelected(DownloadModel model);

    void removeSelected(DownloadModel model);
}
