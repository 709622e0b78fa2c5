package app.listener2;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;

/**
 * Debounced click forwarder for the bet-record filter bar and the safe-box transfer-out page.
 * The index is kept as passed; every index reaches the fragment's onClick.
 */
public final class FragmentClickListener extends DebouncedClickListener {
    public final Object target;
    public final int index;

    public FragmentClickListener(BettingGameFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    public FragmentClickListener(SafeOutFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (target instanceof BettingGameFragment) {
            ((BettingGameFragment) target).onClick(view);
        } else {
            ((SafeOutFragment) target).onClick(view);
        }
    }
}
