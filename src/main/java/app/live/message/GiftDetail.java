/*
 * Serializable Gson-mapped gift detail holding the nick names of both sides, the message text, the
 * gift name and the target user id.
 */
package app.live.message;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class GiftDetail implements Serializable {

    /**
     * The string fields start as "", so when the JSON omits a key, Gson's no-arg construction
     * leaves an empty string rather than null.
     */
    @SerializedName("liveNickName")
    private String liveNickName = "";
    @SerializedName("msg")
    private String msg = "";
    @SerializedName("nickName")
    private String nickName = "";
    @SerializedName("propName")
    private String propName = "";
    /**
     * As an int, to_user_id reads 0 when the JSON has no such key.
     */
    @SerializedName("to_user_id")
    private int to_user_id = 0;

    public String getLiveNickName() {
        return liveNickName;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPropName() {
        return propName;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setLiveNickName(String liveNickName) {
        this.liveNickName = liveNickName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }
}
