/*
 * Gson wrapper for one room's reply. data starts as an empty RoomInfo, so getData is not null when
 * the reply has no data key.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import app.base.ActionRequest;

/**
 * Reply of getUserVideoAsync / getSimpleVideo: one room's details.
 */
public class RoomResponse extends ActionRequest {
    @SerializedName("data")
    private RoomInfo data = new RoomInfo();

    public RoomInfo getData() {
        return data;
    }
}
