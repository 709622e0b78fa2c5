package app.request;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body of two calls: the platform init sent to a server line (the platform and the
 * device, plus the lines tried before this one, comma separated, when the start has retried) and
 * the card operations of the withdrawal page (id of the chosen bank card).
 */
public final class RequestParams implements Serializable {
    @SerializedName("platform")
    private String platform;
    @SerializedName("device_model")
    private String deviceModel;
    @SerializedName("os_ver")
    private String osVer;
    @SerializedName("lines")
    private String pendingValue;
    @SerializedName("id")
    private String id;

    public final void initDefaults() {
        this.platform = "android";
        this.pendingValue = null;
    }

    public final void attachDevice() {
        this.deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        this.osVer = Build.VERSION.RELEASE;
    }

    public final void setPendingValue(String pendingValue) {
        this.pendingValue = pendingValue;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getPendingValue() {
        return pendingValue;
    }
}
