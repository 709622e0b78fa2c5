/*
 * Passes each debounced click on the betting game screen to BettingGameFragment.onClick, which
 * receives the clicked view.
 */
package app.listener2;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;

public final class BettingGameClickListener extends DebouncedClickListener {
    public final BettingGameFragment bettingGameFragment;
    public final int index;

    public BettingGameClickListener(BettingGameFragment bettingGameFragment, int i) {
        this.index = i;
        this.bettingGameFragment = bettingGameFragment;
    }

    @Override // app.click.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        // Both case 0 and default call the same onClick with the view, so any index value,
        // including negative or unexpected ones, gives identical behaviour.
        switch (this.index) {
            case 0:
                this.bettingGameFragment.onClick(view);
                return;
            default:
                this.bettingGameFragment.onClick(view);
                return;
        }
    }
}
