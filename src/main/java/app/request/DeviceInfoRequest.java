/*
 * Device report body with screen size, OS version, internal and external IP, and fixed position
 * and device id values. Only some fields have setters: app_id, app_name, gl_renderer, mac_address,
 * machine_id, package_name and uuid are never assigned in this class, so the String ones are
 * omitted by Gson's default and app_id goes out as 0.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class DeviceInfoRequest implements Serializable {
    @SerializedName("app_id")
    private int appId;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("device_id")
    private int deviceId;
    @SerializedName("extranet_ip")
    private String extranetIp;
    @SerializedName("gl_renderer")
    private String glRenderer;
    @SerializedName("intranet_ip")
    private String intranetIp;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("machine_id")
    private String machineId;
    @SerializedName("os_ver")
    private String osVer;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("position")
    private int position;
    @SerializedName("screen_height")
    private int screenHeight;
    @SerializedName("screen_width")
    private int screenWidth;
    @SerializedName("uuid")
    private String uuid;

    public final void setExtranetIp(String str) {
        this.extranetIp = str;
    }

    /**
     * Fixes position at 1; left unset it serializes as 0.
     */
    public final void resetPosition() {
        this.position = 1;
    }

    /**
     * Fixes device_id at 1, the only value this class can give it.
     */
    public final void resetDeviceId() {
        this.deviceId = 1;
    }

    public final void setOsVer(String str) {
        this.osVer = str;
    }

    public final void setIntranetIp(String str) {
        this.intranetIp = str;
    }

    public final void setScreenWidth(int i) {
        this.screenWidth = i;
    }

    public final void setScreenHeight(int i) {
        this.screenHeight = i;
    }
}
