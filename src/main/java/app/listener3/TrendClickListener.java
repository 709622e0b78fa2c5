package app.listener3;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.fragment.liuhecai.TrendFragment;

/**
 * Forwards clicks to {@link TrendFragment#OnClick(View)}; the index tells which view it was created for.
 */
public final class TrendClickListener extends DebouncedClickListener {

    public final int index;
    public final TrendFragment fragment;

    public TrendClickListener(TrendFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        // The index is kept but does not change the dispatch.
        int branch = index;
        TrendFragment frag = fragment;
        // every index is handled the same way
        switch(branch) {
            default:
                // The view is forwarded so the fragment can tell which view was clicked.
                frag.OnClick(v);
                return;
        }
    }
}
