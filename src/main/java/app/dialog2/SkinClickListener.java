/*
 * Debounced click listener that forwards each accepted click to a SkinFragment. Both switch
 * branches call the same onClick, so the stored type does not change behaviour.
 */
package app.dialog2;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;

public final class SkinClickListener extends DebouncedClickListener {
    public final int type;
    public final SkinFragment dialog;

    /**
     * The second argument only sets the type field.
     */
    public SkinClickListener(SkinFragment fragment, int layoutId) {
        super();
        this.type = layoutId;
        this.dialog = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        int type = this.type;
        SkinFragment dialog = this.dialog;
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
