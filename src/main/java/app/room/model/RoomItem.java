package app.room.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One live room of a room list page (getVideoList): its id, title and cover image. It travels to
 * the room screen in the intent that opens the room.
 */
public class RoomItem implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("liveImage")
    private String liveImage;

    /** The room id as a number; 0 when unset or not a number. */
    public int getId() {
        try {
            return id == null ? 0 : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getLiveImage() {
        return liveImage;
    }
}
