package app.callback;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;

/** How a login from a captured web cookie ended. */
public interface LoginCallback {

    /** The account was read and saved. */
    void onLoginSuccess(Account account);

    /** No account could be read from the cookie; nothing stays stored. */
    void onLoginCancel();
}
