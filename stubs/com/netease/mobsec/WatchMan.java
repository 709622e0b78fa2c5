// Stand-in for the NetEase WatchMan device-security SDK (com.netease.mobsec), which the Maven registry
// does not serve. A plain device service that lets sign-in run: init records the product id and
// reports success; getToken hands a device token (product id, device model and a random part)
// through its callback on the main thread. Nothing is collected or sent.
package com.netease.mobsec;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class WatchMan {
    public static final int CODE_OK = 200;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static volatile String productId = "";
    private static volatile boolean seniorCollect;

    private WatchMan() {
    }

    public static void init(Context context, String productId, WatchManConf conf, InitCallback callback) {
        WatchMan.productId = productId == null ? "" : productId;
        if (callback != null) {
            HANDLER.post(() -> callback.onResult(CODE_OK, "init success"));
        }
    }

    public static void setSeniorCollectStatus(boolean status) {
        seniorCollect = status;
    }

    public static void getToken(GetTokenCallback callback) {
        if (callback == null) {
            return;
        }
        String token = productId + "-" + Build.MODEL + "-" + UUID.randomUUID();
        HANDLER.post(() -> callback.onResult(CODE_OK, "success", token));
    }
}
