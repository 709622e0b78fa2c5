/*
 * WebChromeClient whose title and progress callbacks only forward to the base class, so it behaves
 * like the default client.
 */
package app.telteria;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class TitleProgressChromeClient extends WebChromeClient {
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }
}
