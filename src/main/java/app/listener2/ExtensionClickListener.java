/*
 * Passes each debounced click on the extension screen to ExtensionForMeFragment.onClick with the
 * clicked view.
 */
package app.listener2;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;

public final class ExtensionClickListener extends DebouncedClickListener {
    public final ExtensionForMeFragment extensionForMeFragment;
    public final int index;

    public ExtensionClickListener(ExtensionForMeFragment extensionForMeFragment, int i) {
        this.index = i;
        this.extensionForMeFragment = extensionForMeFragment;
    }

    @Override // app.click.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        // Cases 0, 1, 2 and default all make the same onClick call and return. The index only
        // records which listener instance this is. It never changes what runs, so a new index
        // needs no new case here.
        switch (this.index) {
            case 0:
                this.extensionForMeFragment.onClick(view);
                return;
            case 1:
                this.extensionForMeFragment.onClick(view);
                return;
            case 2:
                this.extensionForMeFragment.onClick(view);
                return;
            default:
                this.extensionForMeFragment.onClick(view);
                return;
        }
    }
}
