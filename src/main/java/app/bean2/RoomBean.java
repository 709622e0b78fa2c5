package app.bean2;

import java.io.Serializable;

import annotation.SerializedName;

public final class RoomBean implements Serializable {

    /**
     * Field names follow the JSON keys, including the snake_case group_id.
     */
    @SerializedName("hostName")
    public String hostName;

    @SerializedName("id")
    public String id;

    @SerializedName("group_id")
    public String group_id;

    @SerializedName("nPlayFlv")
    public String nPlayFlv;
}
