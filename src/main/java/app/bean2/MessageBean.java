/*
 * Serializable Gson holder whose msg field maps the JSON key "msg" and starts as a new
 * BaseMessage.
 */
package app.bean2;

import java.io.Serializable;

import app.live.message.BaseMessage;
import com.google.gson.annotations.SerializedName;

public final class MessageBean implements Serializable {

    @SerializedName("msg")
    public BaseMessage msg = new BaseMessage();
}
