/*
 * Forwards clicks to the recharge activity's onClick, through the onDebouncedClick hook that the
 * superclass calls.
 */
package app.ui.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

public final class RechargeClickListener extends DebouncedClickListener {
    public final RechargeActivity activity;
    public final int kind;
    public RechargeClickListener(RechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public void onDebouncedClick(View v) {
        // Kind 0 and every other kind take the same path, so kind does not change the behavior.
        switch (kind) {
            default:
                activity.onClick(v);
                break;
            case 0:
                activity.onClick(v);
                break;
        }
    }
}
