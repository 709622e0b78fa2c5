/*
 * Passes each debounced click on the safe-into screen to SafeIntoFragment.onClick with the clicked
 * view.
 */
package app.listener2;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;

public final class SafeIntoClickListener extends DebouncedClickListener {
    public final int index;
    public final SafeIntoFragment safeIntoFragment;

    public SafeIntoClickListener(SafeIntoFragment safeIntoFragment, int i) {
        this.index = i;
        this.safeIntoFragment = safeIntoFragment;
    }

    @Override // app.click.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        // Case 0 and default make the same call, so the index value never alters the outcome.
        switch (this.index) {
            case 0:
                this.safeIntoFragment.onClick(view);
                return;
            default:
                this.safeIntoFragment.onClick(view);
                return;
        }
    }
}
