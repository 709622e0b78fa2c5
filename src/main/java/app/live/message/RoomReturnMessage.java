/*
 * Type-11 message whose text defaults to a localized resource string and can be replaced; getText
 * and setText use this class's own field.
 */
package app.live.message;

import com.quanelin.myframe.MyApplication;

import com.google.gson.annotations.SerializedName;
import xazqcu.vlehgz.ioxfay.R;

/**
 * 主播回来
 */

public final class RoomReturnMessage extends BaseMessage {
    /**
     * This is read at construction through MyApplication.instance, which must already be set, or
     * building the message throws a NullPointerException.
     */
    @SerializedName("text")
    private String text = MyApplication.instance.getApplicationContext().getResources().getString(R.string.room_creater_come_back);
    @SerializedName("isMyeself")
    private boolean isMyeself = false;
    public RoomReturnMessage() {
        setType(11);
    }

    @Override
    public String getText() {
        return text;
    }

    public boolean isMyeself() {
        return isMyeself;
    }

    public void setMyeself(boolean myeself) {
        isMyeself = myeself;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }
}
