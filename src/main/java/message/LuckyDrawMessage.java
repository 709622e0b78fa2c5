package message;

import com.google.gson.annotations.SerializedName;

import app.live.message.BaseMessage;

/**
 * Group messages 200 and 204: a user won a lucky-pool draw. The winner gets a dialog with msg,
 * everyone else sees it in the bulletin.
 */
public final class LuckyDrawMessage extends BaseMessage {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static final class Data {
        @SerializedName("msg")
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
