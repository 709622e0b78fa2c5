/*
 * Web page callbacks whose behavior depends on mode. Mode 1 suppresses the default page-start
 * handling, while every other callback except the SSL one passes straight to WebViewClient in both
 * branches. SSL certificate errors are cancelled in every mode.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import android.webkit.WebViewClient;

public final class WebViewCallback extends WebViewClient {
    public final int mode;

    public WebViewCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only mode 1 skips super.onPageStarted; all other modes run it.
        switch (mode) {
            default:
                super.onPageStarted(view, url, favicon);
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Both branches call the superclass, so mode has no effect when a page finishes.
        switch (mode) {
            default:
                super.onPageFinished(view, url);
                break;
            case 1:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Both error overloads forward to the superclass in every mode; this int-based form is the
        // deprecated one kept for older API levels.
        switch (mode) {
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            case 1:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            default:
                super.onReceivedError(view, request, error);
                break;
            case 1:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP error responses are likewise left to the default handling in every mode.
        switch (mode) {
            default:
                super.onReceivedHttpError(view, request, errorResponse);
                break;
            case 1:
                super.onReceivedHttpError(view, request, errorResponse);
                break;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书无效时不加载页面
        switch (mode) {
            // Every mode other than 0 checks handler for null before cancelling, while mode 0
            // calls cancel directly.
            default:
                if (handler != null) {
                    handler.cancel();
                }
                break;
            case 0:
                handler.cancel();
                break;
        }
    }
}
