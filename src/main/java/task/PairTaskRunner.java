/*
 * Runnable over two untyped objects. run does not check kind: it always casts first to the wheel
 * bulletin view and second to a message, so the pair must have those types.
 */
package task;

import android.view.View;

import app.live.message.BaseMessage;
import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

/**
 * A task on two objects, posted to the main thread. Kind 20 shows the wheel bulletin of a room
 * for one message: the bulletin becomes visible and runs its show animation; with no animation
 * it is free again at once.
 */
public final class PairTaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairTaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        RoomWheelBulletinViewC wheel = (RoomWheelBulletinViewC) first;
        BaseMessage message = (BaseMessage) second;
        // The message is stored as the view's tag before the view becomes visible.
        wheel.setTag(message);
        wheel.setVisibility(View.VISIBLE);
        if (wheel.showAnimator != null) {
            wheel.showAnimator.start();
        } else {
            // The flag is cleared here only when no animator exists. When the animator starts, the
            // flag is left as it is.
            wheel.animating = false;
        }
    }
}
