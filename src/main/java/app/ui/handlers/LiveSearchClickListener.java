/*
 * Debounced click handler for the live search screen that forwards every click, with its view, to
 * the activity's onClick.
 */
package app.ui.handlers;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

//直播搜索页的点击事件，各 clickType 均转发给 Activity 的 onClick
public final class LiveSearchClickListener extends DebouncedClickListener {

    public final LiveSerchActivity activity;
    public final int clickType;

    public LiveSearchClickListener(LiveSerchActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Case 0 and default do the same thing, so clickType has no effect on the outcome.
        switch (clickType) {
            case 0:
                activity.onClick(v);
                break;
            default:
                activity.onClick(v);
                break;
        }
    }
}
