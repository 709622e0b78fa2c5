package com.quanelin.myframe.bean.room;

/**
 * An entry of a room's muted-member page (getBlackPage): a room member as the mute list shows it.
 */
public class RoomInfo extends RoomMember {
}
