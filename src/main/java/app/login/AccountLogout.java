/*
 * Ends the Instagram session by wiping local login state from three stores: the account table, the
 * preferences and the WebView cookie store. Only after all three are wiped does it post a logout
 * event.
 */
package app.login;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogout;

import app.prefs.AppConfig;

import video.fetch.SocialPlatform;

public final class AccountLogout {
    /**
     * Clears the stored user, the login flag, the stored cookie and all web cookies, then sends the
     * Instagram logout event.
     */
    public static void logout() {
        DBManager.getInstance();
        DBManager.getDaoSession().accountDao.deleteAll();
        AppConfig.Companion.getInstance();
        // commit() writes synchronously, so the flag is false on disk before the event is sent.
        AppConfig.sharedPreferences.edit().putBoolean("islogin", false).commit();
        AppConfig.Companion.getInstance();
        AppConfig.setCookie("");

        // Removal runs asynchronously and its result is ignored. flush() then persists the cookie
        // store's current state.
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {}
        });
        CookieManager.getInstance().flush();
        new EventUserLogout(SocialPlatform.INSTAGRAM).send();
    }
}
