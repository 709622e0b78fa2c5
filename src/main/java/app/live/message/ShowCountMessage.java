/*
 * Type-7 message carrying the shown audience count from the "show_num" JSON key; the count is 0
 * when the key is absent.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

/**
 * 观众显示
 * type = 7
 */
public final class ShowCountMessage extends BaseMessage {

    @SerializedName("show_num")
    private int show_num; // 观众显示

    public ShowCountMessage() {
        setType(7);
    }

    public int getShow_num() {
        return show_num;
    }

    public void setShow_num(int show_num) {
        this.show_num = show_num;
    }
}
