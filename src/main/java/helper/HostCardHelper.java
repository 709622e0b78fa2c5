package helper;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

/** Asks for the anchor's contact card of the room the screen shows; the reply goes to onHostCard. */
public final class HostCardHelper {
    public final RoomMainActivity activity;

    public HostCardHelper(RoomMainActivity activity) {
        this.activity = activity;
    }

    public void request() {
        RoomMainActivity.sendHostCard(activity);
    }
}
