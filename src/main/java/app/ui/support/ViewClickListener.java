/*
 * One click listener for four targets: kind selects how target is cast and what happens. Any kind
 * other than 2, 3 or 4 is handled as the room message view.
 */
package app.ui.support;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.follow.list.FollowViewHolder;
import app.room.view.RoomMessageView;
import ui.textfield.endicon.ClearTextEndIconDelegate;
import ui.textfield.endicon.DropdownEndIconDelegate;

/**
 * Click handler chosen by kind: 2 the clear-text end icon empties its field; 3 the dropdown end
 * icon opens or closes its list; 4 a clickable view inside a list row reports to the row's
 * adapter; 16 the room's "new messages" badge scrolls the chat to the latest message.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                // A missing field or missing text skips the clear, but the icon state is refreshed
                // either way so it matches the field.
                EditText editText = delegate.textInputLayout.getEditText();
                Editable text = editText == null ? null : editText.getText();
                if (text != null) {
                    text.clear();
                }
                delegate.textInputLayout.refreshEndIconDrawableState();
                break;
            }
            case 3: {
                DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) target;
                EditText editText = delegate.textInputLayout.getEditText();
                // Fields that are not an AutoCompleteTextView are passed as null.
                DropdownEndIconDelegate.handleDropdownClick(delegate,
                        editText instanceof AutoCompleteTextView ? (AutoCompleteTextView) editText : null);
                break;
            }
            case 4: {
                FollowViewHolder holder = (FollowViewHolder) target;
                // If the holder has no listener, the child click is dropped.
                if (holder.listener != null) {
                    // Passes both the holder and the clicked child view, so the listener gets the
                    // row and the control.
                    holder.listener.dispatchChildClick(holder, view);
                }
                break;
            }
            // Kind 16 and every unlisted kind land here; a target that is not a RoomMessageView
            // fails with ClassCastException.
            default: {
                RoomMessageView messageView = (RoomMessageView) target;
                // The counter and the badge are cleared before the scroll to the latest message.
                messageView.unreadCount = 0;
                messageView.newMessageText.setVisibility(View.GONE);
                messageView.scrollToLatest();
                break;
            }
        }
    }
}
