/*
 * Maps a code, a message and a string payload from JSON; only data has a setter.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply of a coin-market buy order: data is the URL of the order's customer page (code 200 opens it).
 */
public class OrderResponse implements Serializable {
    /**
     * Primitive int, so a reply without code reads 0, which is not 200.
     */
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


    /**
     * Null when the reply carries no data.
     */
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
