/*
 * Shows a web page in a WebView under a title bar with a close button. The caller passes the page
 * address in the weburl extra and, optionally, a string resource id for the title in titleres.
 * init reads these extras, sets up the WebView with JavaScript turned on and loads the page. A
 * click on the close view finishes the activity.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.databinding.ActivityWebviewBinding;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseActivity;


public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> implements View.OnClickListener {
    /**
     * Set from the weburl extra in init; it stays null when there is no intent or no such extra,
     * and is then passed to loadUrl as it is.
     */
    public String url;

    @Override
    public final ActivityWebviewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_webview, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            missingId = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                missingId = R.id.topbar;
                // topbar is only checked for presence and is not kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topbar) != null) {
                    missingId = R.id.webview;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webview);
                    if (webView != null) {
                        return new ActivityWebviewBinding((ConstraintLayout) view, close, title, webView);
                    }
                }
            }
        }
        // missingId names the first required view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init(Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            this.url = intent.getStringExtra("weburl");
            // A value of 0 means no title resource was given, so the title text from the layout
            // stays.
            int intExtra = intent.getIntExtra("titleres", 0);
            if (intExtra != 0) {
                getBinding().title.setText(intExtra);
            }
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        getBinding().webView.setWebViewClient(new WebViewClient());
        getBinding().webView.setWebChromeClient(new WebChromeClient());
        // JavaScript is off by default in WebView settings and is switched on here before the page
        // loads.
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.loadUrl(this.url);
        getBinding().close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Either the back or the close id finishes the screen; clicks from any other view do
        // nothing.
        if (id == R.id.back || id == R.id.close) {
            finish();
        }
    }
}
