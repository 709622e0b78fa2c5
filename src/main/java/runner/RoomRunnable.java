/*
 * run ignores kind and works on the shared RoomMessageView. It turns autoScrolling on before
 * calling autoScroll, so the flag is already set when autoScroll runs.
 */
package runner;

import app.room.view.RoomMessageView;

/**
 * Idle check of the chat list (kind 27): 2 s after the last check without the user holding the
 * list, auto-scroll is turned back on and the list jumps to the newest message.
 */
public final class RoomRunnable implements Runnable {
    public final int kind;
    public final RoomMessageView view;

    public RoomRunnable(int kind, RoomMessageView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.autoScrolling = true;
        view.autoScroll();
    }
}
