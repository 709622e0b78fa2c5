/*
 * Extends DebouncedClickListener, so repeated taps are filtered before onDebouncedClick runs; the
 * activity then sees only the view.
 */
package listener;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;

/**
 * Debounced click forwarder for the bind-phone screen (0 back, 1 tv_code, 2 btn_bind). Every index reaches the same onClick.
 */
public final class BindPhoneClickListener extends DebouncedClickListener {
    public final BindPhoneActivity target;
    public final int index;

    public BindPhoneClickListener(BindPhoneActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // The stored index plays no part here; the activity gets the view alone.
        this.target.onClick(view);
    }
}
