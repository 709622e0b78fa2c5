/*
 * Forwards every click of WithdrawalSelfFragment's bound views to the fragment's onClick; the
 * clicked view, not index, is what reaches the fragment, so the view tells the buttons apart.
 */
package listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

/** Click of a bound view of WithdrawalSelfFragment (0 add card, 1 withdraw), handed to its onClick. */
public final class MinePresenter implements View.OnClickListener {
    public final WithdrawalSelfFragment target;
    public final int index;

    public MinePresenter(WithdrawalSelfFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
