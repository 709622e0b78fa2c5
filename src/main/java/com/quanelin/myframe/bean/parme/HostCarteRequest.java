/*
 * Serializable request body whose only field, room_id, Gson writes under that key.
 */
package com.quanelin.myframe.bean.parme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of getHostCarte: the room whose anchor's card is asked for.
 */
public class HostCarteRequest implements Serializable {
    /**
     * A primitive int, so a room that was never set is sent as 0.
     */
    @SerializedName("room_id")
    private int room_id;

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
