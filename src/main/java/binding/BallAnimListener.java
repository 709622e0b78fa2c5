/*
 * Forwards a click on one of UnlineFragment's bound views to the fragment's onClick, passing the
 * view itself.
 */
package binding;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;

/** Click of a bound view of UnlineFragment (0 submit, 1-3 copy buttons), handed to its onClick. */
public final class BallAnimListener implements View.OnClickListener {
    public final UnlineFragment target;
    public final int index;

    public BallAnimListener(UnlineFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The index is not passed on; only the view reaches the fragment.
        target.onClick(view);
    }
}
