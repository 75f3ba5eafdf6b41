package app.login;

import ad.WebChromeClientBase;
import ad.WebClientBase;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.prefs.AppConfig;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseWebFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogin;

import app.callback.LoginCallback;
import app.presenter.LoginPresenter;

public class WebLoginFragment extends BaseWebFragment implements LoginCallback {

    /**
     * Assigned in onCreate. A page callback that runs before then would throw on the null value,
     * and the catch in onPageFinished would swallow it.
     */
    public LoginPresenter presenter;

    @Override
    public final WebChromeClientBase buildWebChromeClient() {
        return new TitleChromeClient();
    }

    @Override
    public final WebClientBase buildWebClient() {
        return new WebClientBase() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {

                    // getCookie returns null when no cookie is stored. The resulting exception is
                    // caught below, so that page load changes nothing.
                    String cookie = CookieManager.getInstance().getCookie("https://www.instagram.com");

                    // Hand the session cookie over once, when none is stored yet
                    if (cookie.contains("sessionid=")) {
                        AppConfig.Companion.getInstance();
                        if (TextUtils.isEmpty(AppConfig.getSessionId())) {
                            AppConfig.Companion.getInstance();
                            AppConfig.saveCookie(cookie);
                            // The cookie is saved before the presenter call, so later page loads
                            // find a stored session id and skip this branch while the login is
                            // still in progress.
                            presenter.loginWithCookie(cookie);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i("Info", "BaseWebActivity onPageStarted");
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        presenter = new LoginPresenter(this);
    }

    @Override
    public final void onLoginCancel() {
        dismiss();
        // The event carries a null account with code 2 for a cancel. onLoginSuccess sends the
        // account with code 1, and listeners tell the two apart by that number.
        new EventUserLogin(null, 2).send();
    }

    @Override
    public final void onLoginSuccess(Account account) {
        dismiss();
        new EventUserLogin(account, 1).send();
    }

    public static final class TitleChromeClient extends WebChromeClientBase {

        @Override
        public final void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

}
