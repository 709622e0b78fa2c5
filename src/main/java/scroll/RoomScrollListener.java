/*
 * Reacts only to scroll-state changes, working on fields of the shared RoomMessageView; kind is
 * not consulted.
 */
package scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.room.view.RoomMessageView;

/**
 * Scrolling of the chat list (kind 5): a drag stops auto-scroll and restarts the idle check;
 * reaching the newest message clears the new-message badge.
 */
public final class RoomScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final RoomMessageView view;

    public RoomScrollListener(int kind, RoomMessageView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            view.autoScrolling = false;
            // Removing before posting keeps a single pending idle check, so repeated drags push it
            // to 2000 ms after the latest drag instead of stacking checks.
            view.idleHandler.removeCallbacks(view.idleChecker);
            view.idleHandler.postDelayed(view.idleChecker, 2000L);
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            view.unreadCount = 0;
            view.newMessageText.setVisibility(View.GONE);
        }
    }
}
