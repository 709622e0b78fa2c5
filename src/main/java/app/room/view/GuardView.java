/*
 * Holds the room guard layout inside an ActivityHolder and applies the context's configuration
 * through ErrorUtils when it is built. Its resume, pause and destroy callbacks do nothing. Each
 * touch it dispatches first clears the static scrollable flag on the room pager's layout manager,
 * and nothing here sets the flag back.
 */
package app.room.view;

import android.app.Activity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import app.util2.ErrorUtils;
import base.ActivityHolder;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import xazqcu.vlehgz.ioxfay.R;

public final class GuardView extends ActivityHolder {

    public GuardView(@NonNull RoomMainActivity activity) {
        super(activity);
        ErrorUtils.applyConfiguration(getContext(),getContext().getResources().getConfiguration());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_guard;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Cleared before the event is passed on, so the flag is already off when the children
        // handle this touch.
        RoomMainActivity.viewPagerLayoutManager.scrollable = false;
        return super.dispatchTouchEvent(ev);
    }
}
