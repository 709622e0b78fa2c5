// Stand-in for AgentWeb (com.just.agentweb), which the Maven registry does not serve: loads pages into
// the AgentWeb's WebView.
package com.just.agentweb;

public interface UrlLoader {
    void loadUrl(String url);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
