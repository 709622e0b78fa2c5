/*
 * Wraps a RoomMainActivity as an ActivityCallback, exposing it through the final activity field,
 * with no behaviour of its own.
 */
package app.room.callback;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import listener.ActivityCallback;

public final class RoomActivityHolder implements ActivityCallback {
    public final RoomMainActivity activity;

    public RoomActivityHolder(RoomMainActivity activity) {
        this.activity = activity;
    }
}
