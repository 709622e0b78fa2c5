/*
 * Keeps a type and a target, and on each click hands both to a new DialogClickListener. All click
 * behaviour lives in that listener; this class holds nothing beyond its two final fields.
 */
package app.mvp;

import android.view.View;

import app.dialog3.Dialoger;

/**
 * Buttons of a confirm dialog, handled as DialogClickListener handles its type (1: the paid-room
 * prompt of a RoomTimerTask, whose confirm pays for the room).
 */
public final class ConfirmClickHandler {
    public final int type;
    public final Object target;

    public ConfirmClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public void onClickConfirm(View view, Dialoger dialoger) {
        // A new listener is made for each click, so no state carries over from one click to the
        // next.
        new DialogClickListener(type, target).onClickConfirm(view, dialoger);
    }

    public void onClickCancel(View view, Dialoger dialoger) {
        new DialogClickListener(type, target).onClickCancel(view, dialoger);
    }
}
