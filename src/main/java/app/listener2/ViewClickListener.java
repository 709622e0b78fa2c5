/*
 * Passes each debounced click on the extension achievements screen to
 * ExtensionAchievementsFragment.onClick with the clicked view.
 */
package app.listener2;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;

public final class ViewClickListener extends DebouncedClickListener {
    public final ExtensionAchievementsFragment extensionAchievementsFragment;
    public final int index;

    public ViewClickListener(ExtensionAchievementsFragment extensionAchievementsFragment, int i) {
        this.index = i;
        this.extensionAchievementsFragment = extensionAchievementsFragment;
    }

    @Override // app.click.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        // Case 0 and default both call onClick with the view, so the index passed to the
        // constructor has no effect on what runs.
        switch (this.index) {
            case 0:
                this.extensionAchievementsFragment.onClick(view);
                return;
            default:
                this.extensionAchievementsFragment.onClick(view);
                return;
        }
    }
}
