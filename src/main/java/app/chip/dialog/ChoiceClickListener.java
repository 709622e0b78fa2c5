/*
 * Forwards a click to the ChipDialog's chipList callback: action 0 calls onPrimaryClick and any
 * other value calls onSecondaryClick. The callback is read at click time, so one set later still
 * receives clicks, and while it is null a click does nothing.
 */
package app.chip.dialog;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener{
    public final int action;
    public final ChipDialog target;

    public ChoiceClickListener(ChipDialog target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ChipDialog chipDialog = target;
        switch (action) {
            case 0: {
                ChoiceCallback callback = chipDialog.chipList;
                if (null != callback) callback.onPrimaryClick();
                return;
            }
            default: {
                ChoiceCallback callback = chipDialog.chipList;
                if (null != callback) callback.onSecondaryClick();
                return;
            }
        }
    }
}
