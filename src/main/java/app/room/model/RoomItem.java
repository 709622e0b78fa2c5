/*
 * Gson fills title and liveImage from their keys and the room fields from RoomBean. Because
 * RoomItem is a RoomBean, it can be passed wherever one is expected without conversion.
 */
package app.room.model;

import com.google.gson.annotations.SerializedName;

import app.bean2.RoomBean;

/**
 * One live room of a room list page (getVideoList): the room record (id, host, stream) with its
 * title and cover image. It travels to the room screen, which reads it as its RoomBean.
 */
public class RoomItem extends RoomBean {
    @SerializedName("title")
    private String title;
    @SerializedName("liveImage")
    private String liveImage;

    public String getTitle() {
        return title;
    }

    public String getLiveImage() {
        return liveImage;
    }
}
