// Stand-in for the NetEase WatchMan device-security SDK (com.netease.mobsec), which the Maven registry
// does not serve: holds the HTTP client that HttpHelper in the app's sources sends through (null means
// HttpHelper uses its DefaultNetClient).
package com.netease.mobsec.sensor;

import com.netease.mobsec.AbstractNetClient;

public final class NetClientRegistry {
    private static volatile AbstractNetClient netClient;

    private NetClientRegistry() {
    }

    public static AbstractNetClient getNetClient() {
        return netClient;
    }

    public static void setNetClient(AbstractNetClient client) {
        netClient = client;
    }
}
