/*
 * Login body: code, device id, inviter code, login device, mobile, agent, validate, token, IP and
 * phone model. Two constructors give different starting states, and each setter overwrites one
 * field with no check.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class LoginRequest implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("inviter_code")
    private String inviterCode;
    @SerializedName("login_dev")
    private int loginDev;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("agent")
    private String agent;
    @SerializedName("validate")
    private String validate;
    @SerializedName("token")
    private String token;
    @SerializedName("ip")
    private String ip;
    @SerializedName("phoneModel")
    private String phoneModel;

    /**
     * Leaves every String null, so Gson omits them, and loginDev at 0.
     */
    public LoginRequest(){ }

    /**
     * Fills the String fields other than token and validate with "" and loginDev with 2, so those
     * keys are always present; str becomes the agent.
     */
    public LoginRequest(String str) {
        this.code = "";
        this.deviceId = "";
        this.loginDev = 2;
        this.mobile = "";
        this.agent = str;
        this.inviterCode = "";
        this.ip = "";
        this.phoneModel = "";
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setIp(String str) {
        this.ip = str;
    }

    public final void setToken(String str) {
        this.token = str;
    }

    public final void setPhoneModel(String str) {
        this.phoneModel = str;
    }

    public final void setAgent(String str) {
        this.agent = str;
    }

    public final void setInviterCode(String str) {
        this.inviterCode = str;
    }

    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final void setMobile(String str) {
        this.mobile = str;
    }

    /**
     * Restores loginDev to 2, the same value the String constructor gives.
     */
    public final void resetLoginDev() {
        this.loginDev = 2;
    }

    public final void setValidate(String str) {
        this.validate = str;
    }
}
