/*
 * Forwards every click the base class passes to onDebouncedClick on to OnlineFragment.onClick,
 * ignoring the clicked view.
 */
package click;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment_ViewBinding;

/** The recharge button bound by OnlineFragment_ViewBinding: a debounced click handed to onClick. */
public final class DebouncedClickListener extends app.click.DebouncedClickListener {
    public final OnlineFragment_ViewBinding binding;
    public final OnlineFragment target;
    /**
     * binding and index are kept for callers to read; the forward uses only target.
     */
    public final int index;

    public DebouncedClickListener(OnlineFragment_ViewBinding binding, OnlineFragment target, int index) {
        this.binding = binding;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The fragment's onClick takes no arguments, so it cannot tell which bound view was
        // clicked.
        target.onClick();
    }
}
