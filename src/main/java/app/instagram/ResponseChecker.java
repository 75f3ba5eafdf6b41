/*
 * Checks an Instagram response body for challenge, login-redirect and require-login markers and
 * reacts with a toast, a logout or a login request event.
 */
package app.instagram;

import com.blankj.utilcode.util.ToastUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.UserLoginRequest;

import app.login.AccountLogout;
import video.fetch.SocialPlatform;

/* Reacts to Instagram responses that redirect to a challenge or login page, or that require a login. */
public final class ResponseChecker implements Runnable {

    public final String body;

    public ResponseChecker(String body) {
        this.body = body;
    }

    @Override
    public final void run() {
        // Nothing happens unless the body mentions instagram.com, and a null body throws here.
        if (body.contains("instagram.com")) {
            // A challenge body shows the toast and then still reaches the logout below, because
            // only the require-login path returns early. A body with the login redirect goes
            // straight to logout.
            if (body.contains("/challenge/?next=/")) {
                ToastUtils.showShort(R.string.verify_content);
            } else if (!body.contains("https://www.instagram.com/accounts/login/?next=")) {
                // This is the only case that asks for a login without logging out.
                if (body.contains("\"require_login\":true")) {
                    new UserLoginRequest(SocialPlatform.INSTAGRAM).send();
                }
                return;
            }
            AccountLogout.logout();
        }
    }
}
