/*
 * Convenience subclass whose constructor sets room_id, so the body is complete once built.
 */
package com.quanelin.myframe.bean.parme;

/** Body naming a room by its room id: the room screen's getHostCarte request. */
public final class RoomInfoRequest extends HostCarteRequest {

    public RoomInfoRequest(int room_id) {
        setRoom_id(room_id);
    }
}
