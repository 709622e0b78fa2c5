/*
 * Keeps the drawer's lock mode in step with its open state through the activity's
 * roomDrawalLayout. Slide and state-change events are ignored.
 */
package room;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

/**
 * The more-rooms drawer may be swiped closed while open, and is locked again once closed so only
 * the more-rooms button opens it.
 */
public final class RoomDrawerListener implements DrawerLayout.DrawerListener {
    public final RoomMainActivity activity;

    public RoomDrawerListener(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Needed because the lock set in onDrawerClosed still holds when the drawer is next opened
        // from code. Without this, a swipe could not close it.
        activity.roomDrawalLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // LOCK_MODE_LOCKED_CLOSED blocks the user from opening the drawer by gesture, while
        // openDrawer called from code still works.
        activity.roomDrawalLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
