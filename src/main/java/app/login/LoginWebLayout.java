/*
 * Inflates a layout that holds a WebView and keeps both views for the WebViewProvider getters. It
 * also lets that WebView accept third-party cookies.
 */
package app.login;

import app.web.WebViewProvider;

import android.view.LayoutInflater;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

public final class LoginWebLayout implements WebViewProvider {

	public final RelativeLayout layout;

	public final WebView webView;

	public LoginWebLayout(FragmentActivity activity) {
		// The layout is inflated with a null parent, so the caller must attach it to a view tree.
		// The cast assumes the resource's root is a RelativeLayout.
		layout = (RelativeLayout) LayoutInflater.from(activity).
				inflate(R.layout.web_layout_match_height, null);
		webView = layout.findViewById(R.id.webView);
		CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
	}

	@Override
	public final WebView getWebView() {
		return webView;
	}

	@Override
	public final RelativeLayout getLayout() {
		return layout;
	}

}
