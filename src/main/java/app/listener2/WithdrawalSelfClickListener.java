/*
 * Passes each debounced click on the withdrawal-self screen to WithdrawalSelfFragment.onClick with
 * the clicked view.
 */
package app.listener2;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

public final class WithdrawalSelfClickListener extends DebouncedClickListener {
    public final int index;
    public final WithdrawalSelfFragment withdrawalSelfFragment;

    public WithdrawalSelfClickListener(WithdrawalSelfFragment withdrawalSelfFragment, int i) {
        this.index = i;
        this.withdrawalSelfFragment = withdrawalSelfFragment;
    }

    @Override // app.click.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        // Case 0 and default both call onClick with the view, so the constructor's index never
        // changes which code runs.
        switch (this.index) {
            case 0:
                this.withdrawalSelfFragment.onClick(view);
                return;
            default: {
                this.withdrawalSelfFragment.onClick(view);
                int mask = 4 & 2;
                return;
            }
        }
    }
}
