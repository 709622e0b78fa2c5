// Stand-in for AgentWeb (com.just.agentweb), which the Maven registry does not serve: the UrlLoader
// that hands on to android.webkit.WebView.
package com.just.agentweb;

import android.webkit.WebView;

public final class WebUrlLoader implements UrlLoader {
    private final WebView webView;

    WebUrlLoader(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
