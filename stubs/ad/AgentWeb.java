// Stand-in for AgentWeb (com.just.agentweb.AgentWeb with its builder and prepared step; not served):
// puts the web layout into the parent, gives the WebView its settings and clients, shows load progress
// and the error page through the UI controller (com.just.agentweb.DefaultUIController), and loads the URL.
package ad;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.web.WebViewProvider;

import com.just.agentweb.DefaultUIController;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

public class AgentWeb {

    public static final int TARGET_ACTIVITY = 0;

    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    public static class Builder {
        public final Activity activity;
        public ViewGroup parent;
        public ViewGroup.LayoutParams layoutParams;
        public boolean defaultIndicator;
        public int indicatorColor;
        public WebClientBase webViewClient;
        public WebChromeClientBase webChromeClient;
        public int errorLayout;
        public int errorClickId = -1;
        public SecurityType securityType = SecurityType.DEFAULT_CHECK;
        public WebViewProvider webLayout;
        public int openOtherPageMode;
        public boolean interceptUnknownUrl;
        public int targetType = TARGET_ACTIVITY;

        public Builder(Activity activity) {
            this.activity = activity;
        }
    }

    public static class Prepared {
        private final AgentWeb agentWeb;
        private boolean ready;

        public Prepared(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public Prepared ready() {
            if (!ready) {
                agentWeb.attach();
                ready = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (!TextUtils.isEmpty(url)) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    /** The WebView's lifecycle; {@link #webView} is the page's WebView. */
    public static class WebLifeCycle {
        public final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        /**
         * Only onDestroy is offered here; AgentWeb's WebLifeCycle also has onPause and onResume
         * for the page's WebView.
         */
        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public final Builder builder;
    public final WebView webView;
    public final WebContainerLayout container;
    public final WebUiController uiController = new DefaultUIController();
    public final WebLifeCycle webLifeCycle;
    private ProgressBar indicator;

    public AgentWeb(Builder builder) {
        this.builder = builder;
        webView = builder.webLayout.getWebView();
        webLifeCycle = new WebLifeCycle(webView);
        container = new WebContainerLayout(builder.activity);
        container.webView = webView;
        container.errorLayoutId = builder.errorLayout;
        container.clickViewId = builder.errorClickId;
        container.addView(builder.webLayout.getLayout(), -1, -1);
        // the error page takes the stub's place on the first main-frame error
        ViewStub stub = new ViewStub(builder.activity);
        stub.setId(R.id.mainframe_error_viewsub_id);
        container.addView(stub, -1, -1);
        if (builder.defaultIndicator) {
            indicator = new ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal);
            if (builder.indicatorColor != 0) {
                indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            }
            float density = builder.activity.getResources().getDisplayMetrics().density;
            container.addView(indicator, new FrameLayout.LayoutParams(-1, (int) (3 * density)));
            indicator.setVisibility(View.GONE);
        }
    }

    private void attach() {
        WebSettings settings = webView.getSettings();
        // Only JavaScript and DOM storage are switched on here; AgentWeb's own default settings
        // set more than these two, among them the cache mode.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (builder.webViewClient != null) {
            builder.webViewClient.agentWeb = this;
            webView.setWebViewClient(builder.webViewClient);
        }
        if (builder.webChromeClient != null) {
            builder.webChromeClient.agentWeb = this;
            webView.setWebChromeClient(builder.webChromeClient);
        }
        if (builder.layoutParams != null) {
            builder.parent.addView(container, builder.layoutParams);
        } else {
            builder.parent.addView(container);
        }
        uiController.a(container, builder.activity);
    }

    /** Nothing is left to set up once go() has loaded the page. */
    public AgentWeb finishSetup() {
        return this;
    }

    /** Clears the WebView's cache, disk files included (AgentWeb's clearWebCache). */
    public void clearWebCache() {
        webView.clearCache(true);
    }

    void progress(int newProgress) {
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
