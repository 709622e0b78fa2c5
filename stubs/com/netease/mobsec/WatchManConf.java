// Stand-in for the NetEase WatchMan device-security SDK (com.netease.mobsec), which the Maven registry
// does not serve: the init options; the stand-in only keeps them.
package com.netease.mobsec;

public class WatchManConf {
    private boolean collectApk;
    private boolean collectSensor;

    public void setCollectApk(boolean collectApk) {
        this.collectApk = collectApk;
    }

    public void setCollectSensor(boolean collectSensor) {
        this.collectSensor = collectSensor;
    }
}
