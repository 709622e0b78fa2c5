/*
 * Gson-mapped, Serializable wrapper of one msg field, which stays null when the JSON has no msg
 * key.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Payload of the second kind of info message: the line to show. */
public final class InfoData implements Serializable {
    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
