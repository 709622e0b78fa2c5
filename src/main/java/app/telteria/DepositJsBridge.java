package app.telteria;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

/**
 * JavaScript interface exposed to the web page: {@code deposit()} opens the
 * recharge screen from {@link RoomWebViewDialog#activity}.
 */
public final class DepositJsBridge {
    public final RoomWebViewDialog host;

    public DepositJsBridge(RoomWebViewDialog host) {
        this.host = host;
    }

    /**
     * Page script calls this through the WebView bridge, and the bridge runs it off the main
     * thread. It only starts RechargeActivity from the host's activity.
     */
    @JavascriptInterface
    public void deposit() {
        host.activity.startActivity(new Intent(host.activity, RechargeActivity.class));
    }
}
