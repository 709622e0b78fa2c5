/*
 * Holds a WebViewActivity so that a page script calling deposit can open RechargeActivity from it.
 */
package webview;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

public final class WebAppInterface {
    public final WebViewActivity activity;

    public WebAppInterface(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only methods with this annotation are callable from page script, and they run on a WebView
     * background thread, not the UI thread.
     */
    @JavascriptInterface
    public void deposit() {
        activity.startActivity(new Intent(activity, RechargeActivity.class));
    }
}
