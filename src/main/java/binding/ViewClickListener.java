/*
 * Forwards debounced taps on the VIP pay page's bound views to VIPPayFragment.onClick;
 * DebouncedClickListener decides which taps reach onDebouncedClick.
 */
package binding;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;

/**
 * Debounced tap forwarder of the VIP pay page's bound views (index 0 and 1); both go to the
 * fragment's onClick, which tells them apart by id.
 */
public final class ViewClickListener extends DebouncedClickListener {
    public final VIPPayFragment target;
    public final int index;

    public ViewClickListener(VIPPayFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Only the view is passed, so the fragment's onClick must tell the views apart by id; the
        // index is not consulted here.
        target.onClick(view);
    }
}
