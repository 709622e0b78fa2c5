/*
 * Gson model of the registration reply that holds only its status code and message.
 */
package app.entity;

import com.google.gson.annotations.SerializedName;

/** Reply of the device registration. */
public class DeviceRegisterResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
