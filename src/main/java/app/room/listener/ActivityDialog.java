/*
 * The entered flag only ever goes from false to true in this class, so one listener enters a room
 * at most once. After that, the layout manager's scroll handling decides when a room changes.
 */
package app.room.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;

/**
 * Page attach listener of the live room pager. The first page the pager lays out enters its room;
 * afterwards the pager switches rooms only once a scroll has settled
 * (ViewPagerLayoutManager.onScrollStateChanged); a page that leaves the window stops the pager's
 * pending drift, so the next settle measures from rest.
 */
public final class ActivityDialog implements RecyclerView.OnChildAttachStateChangeListener {

    public final ViewPagerLayoutManager manager;

    public boolean entered;

    public ActivityDialog(ViewPagerLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // A child count of 1 marks the first laid-out page. If roomListener is still null, entered
        // stays false, so a later attach can still enter the room.
        if (!entered && manager.roomListener != null && manager.getChildCount() == 1) {
            entered = true;
            // After the layout pass, so the page is found at its position.
            view.post(manager.roomListener.activity::enterRoom);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // Reset on every detach. For example, after a drift of 300 the next settle measures from 0
        // rather than carrying the old distance over.
        manager.scrollDistance = 0;
    }
}
