/*
 * Decides whether a back key press moves back in a web view's history instead of leaving the
 * screen that holds it. Kind 0 serves RoomWebViewDialog and kind 1 serves CustomerWebViewActivity.
 * Any other kind hands the event to WebViewActivity.handleBackKey.
 */
package app.telteria;

import android.view.KeyEvent;
import android.view.View;

import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

/**
 * Key listener for the in-app web views: the back key navigates back in the
 * web view's history when possible.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object owner;

    public BackKeyListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0: {
                RoomWebViewDialog dialog = (RoomWebViewDialog) owner;
                // Only the down event of the back key is consumed, and only when the web view has
                // history. In every other case false is returned, so the default back handling
                // goes on.
                boolean consumed = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (dialog.webView.canGoBack()) {
                            dialog.webView.goBack();
                            consumed = true;
                        }
                    }
                }
                return consumed;
            }
            case 1: {
                CustomerWebViewActivity activity = (CustomerWebViewActivity) owner;
                // Same rule as kind 0, applied to the customer web view activity.
                boolean consumed = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (activity.webView.canGoBack()) {
                            activity.webView.goBack();
                            consumed = true;
                        }
                    }
                }
                return consumed;
            }
            default: {
                WebViewActivity activity = (WebViewActivity) owner;
                return WebViewActivity.handleBackKey(activity, keyCode, event);
            }
        }
    }
}
