package app.live.message;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public final class InfoMessage extends BaseMessage {

    /**
     * data stays null until set; this class sets no type code in a constructor.
     */
    @SerializedName("data")
    private InfoDetail data;

    public InfoDetail getData() {
        return data;
    }

    public void setData(InfoDetail data) {
        this.data = data;
    }

    /** The entrance car (mount) animation of the user who entered, from the sender. */
    public String getNoble_car_url() {
        return getSender() == null ? null : getSender().getNoble_car_url();
    }

    public int getWatch_number() {
        return watch_number;
    }

    /** The room's viewer count when the user entered. */
    @SerializedName("watch_number")
    private int watch_number;
}
