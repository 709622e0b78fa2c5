/*
 * Installed as an OnTouchListener, it sees every event but acts only on ACTION_DOWN, asking the
 * InputMethodManager to hide the keyboard for the touched view's window.
 */
package listener;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

/**
 * Touch on the room's video area: a touch down closes the soft keyboard. The touch is not
 * consumed, so clicks and the clear-screen swipe still work. kind names the touched area (4: the
 * room content).
 */
public final class RoomTouchListener implements View.OnTouchListener {
    public final int kind;
    public final RoomMainActivity activity;

    public RoomTouchListener(int kind, RoomMainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, hence the check before hiding.
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        // Returning false lets the view and its parents handle the touch as usual.
        return false;
    }
}
