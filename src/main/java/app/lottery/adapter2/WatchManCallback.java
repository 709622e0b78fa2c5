/*
 * Logs the outcome of the SDK's initialisation under the tag WatchMan, writing the kind, the
 * result code and the message so that the results of several callers can be told apart.
 */
package app.lottery.adapter2;

import android.util.Log;

import com.netease.mobsec.InitCallback;

/**
 * Result of the NetEase WatchMan init that LoginActivity starts; the result is only logged, the
 * token is asked for later at login. kind tells the caller apart (LoginActivity passes 7).
 */
public final class WatchManCallback implements InitCallback {
    public final int kind;

    public WatchManCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(int code, String msg) {
        Log.d("WatchMan", "init " + kind + ": " + code + " " + msg);
    }
}
