// Stand-in for AgentWeb's IWebLayout (not served): the view that AgentWeb puts into its parent, and the
// WebView inside it.
package app.web;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface WebViewProvider {
    WebView getWebView();

    ViewGroup getLayout();
}
