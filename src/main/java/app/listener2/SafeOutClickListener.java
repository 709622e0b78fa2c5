/*
 * Passes each debounced click on the safe-out screen to SafeOutFragment.onClick with the clicked
 * view.
 */
package app.listener2;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;

public final class SafeOutClickListener extends DebouncedClickListener {
    public final int index;
    public final SafeOutFragment safeOutFragment;

    public SafeOutClickListener(SafeOutFragment safeOutFragment, int i) {
        this.index = i;
        this.safeOutFragment = safeOutFragment;
    }

    @Override // app.click.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        // Case 0 and default make the same call, so every index value ends in that one onClick.
        switch (this.index) {
            case 0:
                this.safeOutFragment.onClick(view);
                return;
            default:
                this.safeOutFragment.onClick(view);
                return;
        }
    }
}
