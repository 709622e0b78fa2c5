/*
 * One instance can serve every line attempt. Call prepare first, then record the lines already
 * tried with setPendingValue; refresh fills the device fields from android.os.Build.
 */
package app.request;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the platform init sent to a server line: the platform and the device, plus the lines
 * tried before this one, comma separated, when the start has retried. prepare sets the platform
 * and clears the tried lines; refresh reads the device.
 */
public class MinePresenter implements Serializable {
    @SerializedName("platform")
    private String platform;
    @SerializedName("device_model")
    private String deviceModel;
    @SerializedName("os_ver")
    private String osVer;
    @SerializedName("lines")
    private String pendingValue;

    public final void prepare() {
        this.platform = "android";
        // Clearing here means that calling prepare after setPendingValue drops the recorded lines,
        // so prepare must come before the retries are recorded.
        this.pendingValue = null;
    }

    public final void refresh() {
        // Manufacturer and model joined by one space; for example, manufacturer "M" and model "N"
        // give "M N".
        this.deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        this.osVer = Build.VERSION.RELEASE;
    }

    public final void setPendingValue(String pendingValue) {
        this.pendingValue = pendingValue;
    }

    public final String getPendingValue() {
        return pendingValue;
    }
}
