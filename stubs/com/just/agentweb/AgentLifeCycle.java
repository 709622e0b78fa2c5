// Stand-in for AgentWeb (com.just.agentweb), which the Maven registry does not serve: passes the
// screen's pause, resume and destroy on to the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class AgentLifeCycle {
    private final WebView webView;

    AgentLifeCycle(WebView webView) {
        this.webView = webView;
    }

    /**
     * AgentWeb's own onPause also calls pauseTimers; here only this WebView pauses.
     */
    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }
}
