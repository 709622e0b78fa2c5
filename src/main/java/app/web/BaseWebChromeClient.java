/*
 * Answers WebView file inputs on engines that call openFileChooser. The one- and two-argument
 * forms fill empty strings for the missing accept type and capture and pass down to the
 * three-argument form, which is the one subclasses override.
 */
package app.web;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * Chrome client with the openFileChooser forms that older WebView builds call for file inputs.
 * By default every form answers "nothing chosen", so the page can ask again; subclasses open a
 * picker instead.
 */
public class BaseWebChromeClient extends WebChromeClient {

    public void openFileChooser(ValueCallback valueCallback) {
        openFileChooser(valueCallback, "");
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        openFileChooser(valueCallback, acceptType, "");
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType, String capture) {
        // Passing null answers the request with no file, so the callback is still used and the
        // page can ask again.
        valueCallback.onReceiveValue(null);
    }
}
