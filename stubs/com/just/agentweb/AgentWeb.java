// Stand-in for AgentWeb (com.just.agentweb), which the Maven registry does not serve. A small working
// replacement written from the app's callers: AgentWeb.with(activity or fragment)
// .setAgentWebParent(parent, params).useDefaultIndicator().setWebViewClient(..)/.setWebChromeClient(..)
// .createAgentWeb().ready().go(url) puts an android.webkit.WebView into the given parent and really
// loads the URL in it; the key, settings, URL-loader and lifecycle calls hand on to that WebView.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
    private final WebView webView;
    private final AgentWebSettings settings;
    private final WebUrlLoader urlLoader;
    private final AgentLifeCycle lifeCycle;

    @SuppressLint("SetJavaScriptEnabled")
    AgentWeb(Builder builder) {
        webView = new WebView(builder.activity);
        WebSettings webSettings = webView.getSettings();
        // Only JavaScript and DOM storage are set; AgentWeb's default settings also change caching
        // and file access, which stay at WebView defaults here.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        if (builder.webChromeClient != null) {
            webView.setWebChromeClient(builder.webChromeClient);
        }
        if (builder.parent != null) {
            builder.parent.addView(webView, builder.layoutParams != null ? builder.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        settings = new AgentWebSettings(webView);
        urlLoader = new WebUrlLoader(webView);
        lifeCycle = new AgentLifeCycle(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public AgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public AgentLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    /** Back goes back in the page history while there is one; returns whether the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The stand-in shows no progress bar; the call is accepted. */
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public LifecycleHandler createAgentWeb() {
            return new LifecycleHandler(new AgentWeb(this));
        }
    }
}
