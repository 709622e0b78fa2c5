/*
 * Forwards a debounced click to the lottery fragment's onClick. Both index branches do the same
 * thing, so index has no effect on the outcome.
 */
package app.lottery.ui2;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.fragment.game.LottertFragment;

public final class LotteryClickAction extends DebouncedClickListener {

    public final int index;
    public final LottertFragment fragment;

    public LotteryClickAction(LottertFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        switch (this.index) {
            case 0 :
                fragment.onClick(v);
                break;
            default:
                fragment.onClick(v);
                break;
        }
    }
}
