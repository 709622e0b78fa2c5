/*
 * One listener class serves two click sources, chosen by kind. Kind 1 treats payload as a
 * BaseMessage and copies its text; any other kind treats payload as the text itself. A toast
 * always follows the copy.
 */
package room;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.live.message.BaseMessage;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Copies the anchor's contact card to the clipboard: kind 0 carries the card text, kind 1 the
 * card message whose text is copied.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomMainActivity activity;
    public final Object payload;

    public CopyClickListener(int kind, RoomMainActivity activity, Object payload) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // A payload of the wrong type for its kind throws ClassCastException here.
        String text = kind == 1 ? ((BaseMessage) payload).getText() : (String) payload;
        // A null text is copied as an empty string, so the copy and toast still happen.
        ClipboardUtils.copyText(text == null ? "" : text);
        activity.showToast(activity.getString(R.string.room_copy_done));
    }
}
