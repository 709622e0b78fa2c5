/*
 * One OnKeyListener class serving two behaviours chosen by kind and applied to target, whose type
 * must match the kind's cast; returning true consumes the key.
 */
package app.popup;

import android.view.KeyEvent;
import android.view.View;

import popup.PopupWindow2;

import app.room.view.RoomSendMsgView;

/**
 * Key handling of two views. Kind 0: a modal PopupWindow2 closes on BACK. Kind 1: the room's
 * message box sends on ENTER, the same as a tap on its send button.
 */
public final class PopupKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public PopupKeyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on key release, so a press fires once; the down event returns false and passes
        // on.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        switch (kind) {
            case 0:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ((PopupWindow2) target).popupWindow.dismiss();
                    return true;
                }
                return false;
            // Any kind other than 0 takes this path, so target must then be a RoomSendMsgView.
            default:
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    ((RoomSendMsgView) target).sendButton.performClick();
                    return true;
                }
                return false;
        }
    }
}
