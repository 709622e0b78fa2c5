/*
 * Self-rescheduling poller for one bulletin. Each run looks at the head of pendingItems. When the
 * banner view exists and is not animating, it removes the head and shows it. Either way, it then
 * posts itself on the holder's handler again after 2 seconds. The view's animating flag, set here
 * before show, keeps a second message from starting until the flag is cleared.
 */
package task;

import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;

import app.room.view.BulletinView;
import message.GiftBulletinMessage;
import message.WinBulletinMessage;

/**
 * Polls a bulletin's queue every 2 s: when its banner is idle, the head message is shown and
 * removed. kind 24 is the lottery-win bulletin, 26 the large-gift bulletin.
 */
public final class BulletinRunnable implements Runnable {
    public final int kind;
    public final BulletinView bulletinView;

    public BulletinRunnable(int kind, BulletinView bulletinView) {
        this.kind = kind;
        this.bulletinView = bulletinView;
    }

    @Override
    public void run() {
        BulletinView holder = bulletinView;
        if (holder.pendingItems.size() != 0 && holder.bulletinView != null) {
            Object item = holder.pendingItems.get(0);
            // Every kind other than 24 takes the gift branch and casts the view to
            // RoomGiftBulletinViewC.
            if (kind == 24) {
                RoomCaipiaoZJViewC view = (RoomCaipiaoZJViewC) holder.bulletinView;
                if (!view.animating) {
                    // The head is removed even when it is null, so a null entry is dropped without
                    // being shown instead of holding up the queue.
                    holder.pendingItems.remove(0);
                    if (item != null) {
                        view.animating = true;
                        view.show((WinBulletinMessage) item);
                    }
                }
            } else {
                RoomGiftBulletinViewC view = (RoomGiftBulletinViewC) holder.bulletinView;
                if (!view.animating) {
                    holder.pendingItems.remove(0);
                    if (item != null) {
                        view.animating = true;
                        view.show((GiftBulletinMessage) item);
                    }
                }
            }
        }
        // The runnable reposts on every run, including when the queue is empty or the view is
        // missing. Polling continues until this runnable is removed from the handler.
        holder.handler.postDelayed(this, 2000L);
    }
}
