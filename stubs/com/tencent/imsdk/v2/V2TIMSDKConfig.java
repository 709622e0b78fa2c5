// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which the Maven registry does not serve:
// part of a small in-process replacement (see V2TIMManager). Only keeps the settings it is given.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public void setLogLevel(int level) {
        logLevel = level;
    }
}
