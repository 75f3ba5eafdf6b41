/*
 * Shows a web page in a dialog fragment by building an AgentWeb instance around a LoginWebLayout's
 * WebView inside the container of web_fragment_dialog. The URL comes from the arguments under
 * KEY_WEB_URL, and subclasses supply the web and chrome clients. onCreateView builds everything,
 * onResume sizes the window, and onDestroyView tears down the web instance that onCreateView
 * stored in mAgentWeb.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base;

import ad.AgentWeb;
import ad.WebChromeClientBase;
import ad.WebClientBase;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

import viewmodel.CreationExtras;

import app.login.LoginWebLayout;

public abstract class BaseWebFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Empty until onCreate(View) reads the arguments. A bundle without KEY_WEB_URL makes getString
     * return null, which replaces this default.
     */
    private String webUrl = "";
    public static final String KEY_WEB_URL = "weburl";

    protected AgentWeb mAgentWeb;
    private LoginWebLayout webLayout;
    protected WebView webView;
    public static final String TAG = "BaseWebFragment";

    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with the activity's inflater and no parent, so the inflater and container
        // passed in are not used.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.web_fragment_dialog, null, false);


        // Created first because both the cookie setup and the builder use webView and webLayout.
        webLayout = new LoginWebLayout(getActivity());
        webView = webLayout.webView;
        onCreate(view);
        return view;
    }

    /**
     * A private overload, separate from the lifecycle onCreate(Bundle). It throws if the fragment
     * has no activity.
     */
    private void onCreate(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            webUrl = bundle.getString(KEY_WEB_URL);
        }
        LinearLayout ll = view.findViewById(R.id.container);
        CookieManager.getInstance().acceptCookie();
        // Lets pages in this WebView set and send third-party cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        int target = AgentWeb.TARGET_ACTIVITY;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        AgentWeb.Builder builder = new AgentWeb.Builder(activity);
        // -1 is MATCH_PARENT, so the web view fills the container in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        builder.parent = ll;
        builder.layoutParams = params;
        builder.defaultIndicator = true;
        builder.webChromeClient = buildWebChromeClient();
        builder.webViewClient = buildWebClient();
        builder.errorLayout = R.layout.agentweb_error_page;
        builder.errorClickId = -1;
        builder.securityType = AgentWeb.SecurityType.STRICT_CHECK;
        builder.webLayout = webLayout;
        builder.openOtherPageMode = 2;
        builder.interceptUnknownUrl = true;
        // a fragment-bound builder needs a parent view group
        if (builder.targetType == 1 && builder.parent == null) {
            throw new NullPointerException("ViewGroup is null,Please check your parameters .");
        }
        // The builder is wrapped, readied, pointed at getUrl() and finished, in that order.
        // mAgentWeb is assigned only after every step returns, so it stays unset if any step
        // throws.
        AgentWeb.Prepared prepared = new AgentWeb.Prepared(new AgentWeb(builder));
        prepared.ready();
        AgentWeb agentWeb = prepared.go(getUrl());
        agentWeb.finishSetup();
        mAgentWeb = agentWeb;
    }

    public abstract WebClientBase buildWebClient();
    public abstract WebChromeClientBase buildWebChromeClient();

    /**
     * Public and not final, so a subclass can return a URL other than the one from the arguments.
     */
    public String getUrl() {
        return webUrl;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on mAgentWeb having been set during onCreateView. The web lifecycle is destroyed
        // after the fragment's own view teardown.
        mAgentWeb.webLifeCycle.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing happens only while a dialog exists. At density 3, 35 dp is 105 px, so a 1080-wide
        // display gives a width of 975.
        if (getDialog() != null) {
            Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();

            WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
            Point size = new Point();
            display.getSize(size);
            // The width is the display width minus 35 dp, centered horizontally, and is
            // applied again on each resume.
            int newWidth = SizeUtils.dp2px(35.0F);

            int maxSize = size.x;
            p.width = maxSize - newWidth;
            p.gravity = Gravity.CENTER_HORIZONTAL;
            getDialog().getWindow().setAttributes(p);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Taps outside the window do not dismiss it.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }
}
