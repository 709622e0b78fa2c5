/*
 * Debounced click listener that forwards each accepted click to a TurntableFragment. Both switch
 * branches call the same onClick, so the stored type has no effect on which method runs.
 */
package app.dialog2;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;

public final class TurntableClickListener extends DebouncedClickListener {
    public final int type;
    public final TurntableFragment dialog;

    public TurntableClickListener(TurntableFragment fragment, int layoutId) {
        super();
        this.type = layoutId;
        this.dialog = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Any type value, including 0, ends in the same call.
        int type = this.type;
        TurntableFragment dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.onClick(view);
                break;
            default:
                dialog.onClick(view);
                break;
        }
    }
}
