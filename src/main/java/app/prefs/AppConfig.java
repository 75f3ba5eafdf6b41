/*
 * Reads and writes settings in the default SharedPreferences, each under its own key, through
 * static accessors that share one store. One cookie value backs four getters, and getAccountName
 * also reads the first saved account from the database. The store is built from MyApp's
 * application context, so MyApp's instance must exist before the first call.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;

import java.util.List;

/**
 * The app's settings, kept in the default SharedPreferences.
 * One singleton ({@link #instance}) over one store ({@link #sharedPreferences}); callers may set
 * both themselves (double-checked locking) or go through {@link Companion#getInstance()}.
 */
public class AppConfig {

    public static volatile AppConfig instance;
    public static SharedPreferences sharedPreferences;

    private static final String KEY_VIP = "isvip";
    private static final String KEY_COOKIE = "cookie";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_LAST_DETECTED_URL = "last_detected_url";
    private static final String KEY_LAST_FETCH_URL = "last_fetch_url";
    private static final String KEY_DOWNLOAD_COUNT = "download_count";
    private static final String KEY_HOW_TO_SEEN = "howto_seen";

    public static final class Companion {
        public static AppConfig getInstance() {
            // The outer check skips the lock once the instance is set; the inner one keeps two
            // threads that both saw null from creating two.
            if (instance == null) {
                synchronized (AppConfig.class) {
                    if (instance == null) {
                        instance = new AppConfig();
                    }
                }
            }
            // Set outside the lock and apart from the instance, so it is filled even if a caller
            // assigned instance directly.
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                        MyApp.getInstance().getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * Every accessor goes through here so the store is non-null before any read or write.
     */
    private static SharedPreferences prefs() {
        Companion.getInstance();
        return sharedPreferences;
    }

    /** The subscription or lifetime purchase is held: no ads. */
    public static boolean isVip() {
        return prefs().getBoolean(KEY_VIP, false);
    }

    public static boolean isPremium() {
        return isVip();
    }

    public static void setVip(boolean vip) {
        // commit writes synchronously on the calling thread; its success result is ignored, as in
        // every setter here.
        prefs().edit().putBoolean(KEY_VIP, vip).commit();
    }

    /** The stored Instagram web login (its cookie string); "" when logged out. */
    public static String getCookie() {
        return prefs().getString(KEY_COOKIE, "");
    }

    public static void setCookie(String cookie) {
        // Null is stored as "", so after a logout getCookie returns "" rather than null.
        prefs().edit().putString(KEY_COOKIE, cookie == null ? "" : cookie).commit();
    }

    public static void saveCookie(String cookie) {
        setCookie(cookie);
    }

    /**
     * This and the next two getters return the whole cookie string, unparsed.
     */
    public static String getSessionId() {
        return getCookie();
    }

    public static String getSessionCookie() {
        return getCookie();
    }

    public static String getToken() {
        return getCookie();
    }

    /** The logged-in account's user name, or "" without a stored login. */
    public static String getAccountName() {
        // Without a cookie the database is not queried; otherwise only the first loaded account
        // counts, and none or a null user name gives "".
        if (TextUtils.isEmpty(getCookie())) {
            return "";
        }
        List<Account> accounts = MyApp.getInstance().getDaoSession().accountDao.loadAll();
        return accounts.isEmpty() || accounts.get(0).getUsername() == null ? "" : accounts.get(0).getUsername();
    }

    public static String getPassword() {
        return prefs().getString(KEY_PASSWORD, "");
    }

    public static void setPassword(String password) {
        // Unlike setCookie, null passes through, which SharedPreferences treats as removing the
        // key, so getPassword then returns "".
        prefs().edit().putString(KEY_PASSWORD, password).commit();
    }

    public static String getLastDetectedUrl() {
        // Defaults to null, unlike the other string settings, until a URL is set.
        return prefs().getString(KEY_LAST_DETECTED_URL, null);
    }

    public static void setLastDetectedUrl(String url) {
        prefs().edit().putString(KEY_LAST_DETECTED_URL, url).commit();
    }

    public static String getLastFetchUrl() {
        return prefs().getString(KEY_LAST_FETCH_URL, "");
    }

    public static void setLastFetchUrl(String url) {
        prefs().edit().putString(KEY_LAST_FETCH_URL, url == null ? "" : url).commit();
    }

    public static void setDownloadCount(int count) {
        prefs().edit().putInt(KEY_DOWNLOAD_COUNT, count).commit();
    }

    public static boolean isHowToSeen() {
        return prefs().getBoolean(KEY_HOW_TO_SEEN, false);
    }

    /**
     * Only ever writes true; nothing here clears the flag once set.
     */
    public static void setHowToSeen() {
        prefs().edit().putBoolean(KEY_HOW_TO_SEEN, true).commit();
    }
}
