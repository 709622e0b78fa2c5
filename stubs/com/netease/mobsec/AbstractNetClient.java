// Stand-in for the NetEase WatchMan device-security SDK (com.netease.mobsec), which the Maven registry
// does not serve. The HTTP client the SDK's collectors send through; written from its callers
// (com.netease.mobsec.sensor.DefaultNetClient and HttpHelper in the app's sources).
package com.netease.mobsec;

import android.util.Pair;

public interface AbstractNetClient {
    Pair<Integer, String> sendGet(String url, int timeout);

    Pair<Integer, String> sendPost(String url, String content, int timeout);
}
