/*
 * Forwards a click to ExtensionMoneyActivity.onClick with the clicked view; every switch branch
 * makes that same call, so the stored index never changes the outcome.
 */
package listener;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;

public final class ExtensionMoneyClickListener extends DebouncedClickListener {
    public final ExtensionMoneyActivity activity;
    public final int index;

    /**
     * Any int is accepted for index, since the default branch covers every value other than 0 and
     * 1.
     */
    public ExtensionMoneyClickListener(final ExtensionMoneyActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override public void onDebouncedClick(final View view) {
        switch (index) {
            case 0:
                activity.onClick(view);
                break;
            case 1:
                activity.onClick(view);
                break;
            default:
                activity.onClick(view);
                break;
        }
    }
}
