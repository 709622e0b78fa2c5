/*
 * Holds the room activity it was created for; the field is final and set once in the constructor.
 */
package helper;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

/** Helper of the room screen for the anchor's contact card (the reply goes to onHostCard). */
public final class HostCardHelper {
    public final RoomMainActivity activity;

    public HostCardHelper(RoomMainActivity activity) {
        this.activity = activity;
    }
}
