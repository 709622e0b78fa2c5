/*
 * Registration body with IP, invitation code, device name, OS version and device type, all
 * Strings, so each is left out of the JSON by Gson until set.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class DeviceRegisterRequest implements Serializable {
    @SerializedName("ip")
    private String ip;
    @SerializedName("invitationCode")
    private String invitationCode;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("device")
    private String device;
    @SerializedName("osVersion")
    private String osVersion;

    /**
     * The only way to fill deviceType, always with android; skip it and the key is absent.
     */
    public final void resetDeviceType() {
        this.deviceType = "android";
    }

    public final void setOsVersion(String str) {
        this.osVersion = str;
    }

    public final void setDevice(String str) {
        this.device = str;
    }

    public final void setIp(String str) {
        this.ip = str;
    }

    public final void setInvitationCode(String str) {
        this.invitationCode = str;
    }
}
