/*
 * One instance per settings view, made with that view's index; each debounced click goes to
 * SettingActivty.onClick with the view, and the activity decides what to do.
 */
package listener;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;

/**
 * Debounced click forwarder for the settings screen (0 back, 1 layout_zxbb, 2 fuzhi, 3 safe_bind_phone, 4 login_out, 5 fuzhiDeviceCode). Every index reaches the same onClick.
 */
public final class SettingClickListener extends DebouncedClickListener {
    public final SettingActivty target;
    public final int index;

    public SettingClickListener(SettingActivty target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // The view, not index, is passed on.
        this.target.onClick(view);
    }
}
