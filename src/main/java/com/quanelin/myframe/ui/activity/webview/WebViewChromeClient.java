/*
 * Chrome client whose behaviour depends on a type code fixed at construction. For type 0 it reads
 * the owning activity's hprogressBar field directly on each progress callback, so it relies on the
 * view binding having filled that field. Once unbind has cleared the field, progress updates are
 * ignored.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Type 0 drives the activity's progress bar and swallows file chooser requests; other types use the defaults.
public final class WebViewChromeClient extends WebChromeClient {
    public final int type;
    public final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        // With type 0, a progress of 100 hides the bar. Any other value, such as 40, sets the bar
        // to 40 and makes it visible again.
        switch (this.type) {
            case 0:
                WebViewActivity activity = this.activity;
                // hprogressBar is null before binding and after unbind, so progress is dropped
                // then rather than failing.
                if (activity.hprogressBar != null) {
                    if (i == 100) {
                        activity.hprogressBar.setVisibility(View.GONE);
                        return;
                    } else {
                        activity.hprogressBar.setProgress(i);
                        this.activity.hprogressBar.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                return;
            default:
                super.onProgressChanged(webView, i);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        int i = this.type;
        if (i == 0) {
            // Returning true tells the WebView this client took the chooser request, so the
            // default handling is skipped; the callback is only written to the log.
            Log.i("test", "openFileChooser 4:" + valueCallback.toString());
            return true;
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}
