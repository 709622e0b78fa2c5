// Stand-in for the NetEase WatchMan device-security SDK (com.netease.mobsec), which the Maven registry
// does not serve: the result of WatchMan.init.
package com.netease.mobsec;

public interface InitCallback {
    void onResult(int code, String msg);
}
