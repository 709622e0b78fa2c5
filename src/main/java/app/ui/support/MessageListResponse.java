/*
 * Routes a click by kind: 17 and 19 fire it again on a target View, 18 forwards it to an
 * ActivityHolder, and other kinds do nothing.
 */
package app.ui.support;

import android.view.View;

import base.ActivityHolder;

/**
 * Click hub: the constructor's kind picks the target's type and what a click does. A target of the
 * wrong type for its kind fails with ClassCastException.
 */
public final class MessageListResponse implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MessageListResponse(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 17:
            case 19:
                // The head image / go-watch text hand the click to the whole room widget, whose
                // own listener (set by the room) reacts to it.
                ((View) target).performClick();
                break;
            // The clicked view v is passed through, so the holder receives the original view
            // rather than target.
            case 18:
                ((ActivityHolder) target).onClick(v);
                break;
            // Unknown kinds ignore the click.
            default:
                break;
        }
    }
}
