package app.room.view;

import android.widget.CompoundButton;

/**
 * Stores the checked state on the owner view and refreshes it.
 */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomSendMsgView owner;

    public ToggleCheckListener(RoomSendMsgView view) {
        owner = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        RoomSendMsgView target = owner;
        // The flag is stored before updateHint runs, so the refresh sees the new state.
        target.danmuEnabled = checked;
        target.updateHint();
    }
}
