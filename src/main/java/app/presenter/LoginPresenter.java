package app.presenter;

import androidx.lifecycle.p0_2;

import api.SocialApi;

import app.callback.LoginCallback;
import app.instagram.ApiClients;
import app.prefs.AppConfig;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.AccountDao;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in with an Instagram web cookie: stores it, reads the logged-in account from Instagram's
 * page (sent with that cookie), saves the account and answers on the main thread.
 */
public class LoginPresenter {

    /** The page whose XIGSharedData names the logged-in viewer. */
    private static final String HOME_PAGE = "https://www.instagram.com/";
    private static final String USER_AGENT = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";

    private final LoginCallback callback;

    public LoginPresenter(LoginCallback callback) {
        this.callback = callback;
    }

    public void loginWithCookie(final String cookie) {
        AppConfig.setCookie(cookie);
        SocialApi api = ApiClients.getInstagramRetrofit().create(SocialApi.class);
        api.getInstagramPage(HOME_PAGE, USER_AGENT).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Account account = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        account = p0_2.parseAccount(response.body().string(), cookie);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                finish(account);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                finish(null);
            }
        });
    }

    /** Keeps the login with its one account row, or drops the login that gave no account. */
    private void finish(final Account account) {
        if (account != null) {
            AccountDao accountDao = DBManager.getDaoSession().accountDao;
            accountDao.deleteAll();
            accountDao.insertOrReplace(account);
        } else {
            AppConfig.setCookie("");
        }
        if (account != null) {
            callback.onLoginSuccess(account);
        } else {
            callback.onLoginCancel();
        }
    }
}
