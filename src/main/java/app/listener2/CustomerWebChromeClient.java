/*
 * Sends the WebView's file-chooser requests on the customer screen to
 * CustomerFragment.openFileChooser. Each override first stores the callback the WebView supplies
 * in a field on the fragment, then opens the chooser, so the field already holds the callback when
 * openFileChooser runs. onShowFileChooser writes filePathCallbacks, while the three
 * openFileChooser overloads all write uploadMessage.
 */
package app.listener2;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.web.BaseWebChromeClient;
import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;

public final class CustomerWebChromeClient extends BaseWebChromeClient {
    public final CustomerFragment customerFragment;

    public CustomerWebChromeClient(CustomerFragment customerFragment) {
        this.customerFragment = customerFragment;
    }

    @Override // app.web.BaseWebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Any callback stored earlier in this field is overwritten, so only the most recent
        // request's callback is kept.
        this.customerFragment.filePathCallbacks = valueCallback;
        CustomerFragment.openFileChooser(this.customerFragment);
        // Returning true tells the WebView that the app has taken over the request and will answer
        // through the callback.
        return true;
    }

    @Override // app.web.BaseWebChromeClient
    public final void openFileChooser(ValueCallback valueCallback) {
        this.customerFragment.uploadMessage = valueCallback;
        CustomerFragment.openFileChooser(this.customerFragment);
    }

    @Override // app.web.BaseWebChromeClient
    public final void openFileChooser(ValueCallback valueCallback, String str) {
        this.customerFragment.uploadMessage = valueCallback;
        CustomerFragment.openFileChooser(this.customerFragment);
    }

    @Override // app.web.BaseWebChromeClient
    public final void openFileChooser(ValueCallback valueCallback, String str, String str2) {
        this.customerFragment.uploadMessage = valueCallback;
        CustomerFragment.openFileChooser(this.customerFragment);
    }
}
