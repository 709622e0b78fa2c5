/*
 * Standalone Gson reply, not an ActionRequest: it declares code, msg and a LoginData payload
 * itself, and data is null when the reply has no data key.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

/** Reply of the phone and device logins; code 0 is success. */
public class LoginResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private LoginData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LoginData getData() {
        return data;
    }
}
