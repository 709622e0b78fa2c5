package com.quanelin.myframe.bean.parme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Body naming a room by its room id. */
public final class RoomInfoRequest implements Serializable {
    @SerializedName("room_id")
    private int room_id;

    public RoomInfoRequest(int room_id) {
        this.room_id = room_id;
    }

    public int getRoom_id() {
        return room_id;
    }
}
