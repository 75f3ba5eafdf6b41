// Stand-in for AgentWeb's WebViewClient base (com.just.agentweb.WebViewClient; not served): shows and
// hides the error page and asks about SSL errors through AgentWeb's UI controller, and keeps unknown
// URL schemes (intent://, market://, ...) out of the WebView when AgentWeb is told to.
package ad;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebClientBase extends WebViewClient {

    /** Set when AgentWeb hands this client to its WebView. */
    public AgentWeb agentWeb;
    private boolean mainFrameError;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (agentWeb != null && !mainFrameError) {
            agentWeb.uiController.k();
        }
        mainFrameError = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (agentWeb != null && request.isForMainFrame()) {
            mainFrameError = true;
            agentWeb.uiController.g(view, error.getErrorCode(), String.valueOf(error.getDescription()),
                    request.getUrl().toString());
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (agentWeb != null) {
            agentWeb.uiController.m(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return intercepts(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return intercepts(url);
    }

    private boolean intercepts(String url) {
        return agentWeb != null && agentWeb.builder.interceptUnknownUrl && !URLUtil.isValidUrl(url);
    }
}
