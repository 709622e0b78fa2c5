/*
 * Debounced click handler for the share screen; any clickType ends in the activity's onClick with
 * the clicked view.
 */
package app.ui.handlers;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.activity.mine.ShareActivity;

//分享页的点击事件，各 clickType 均转发给 Activity 的 onClick
public final class ShareClickListener extends DebouncedClickListener {

    public final ShareActivity activity;
    public final int clickType;

    public ShareClickListener(ShareActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Both branches are identical, so clickType does not alter behaviour.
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
