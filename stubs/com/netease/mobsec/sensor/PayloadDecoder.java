// Stand-in for the NetEase WatchMan SDK's payload decoder (com.netease.mobsec), which the Maven registry
// does not serve. The SDK's server is not rebuilt, so there is no protected payload to open: the stand-in
// hands the payload back as it came (ConfigStore then reads it as plain JSON).
package com.netease.mobsec.sensor;

public final class PayloadDecoder {
    private PayloadDecoder() {
    }

    public static String decode(String payload) {
        return payload == null ? "" : payload;
    }
}
