/*
 * A scroll listener: each scroll event looks up the parent page and calls one of two of its
 * methods.
 */
package listener;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;

import app.common.CacheManager;

/**
 * Scrolling of a promotions child list (kind 3 ChessDiscountFragment, 4 TaskDiscountFragment): the
 * parent page's pull-to-refresh works only while the list is at its top.
 */
public final class ClickListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Kind 3 casts to ChessDiscountFragment; any other kind is treated as
        // TaskDiscountFragment.
        CacheManager parent = kind == 3 ? ((ChessDiscountFragment) target).parentFragment
                : ((TaskDiscountFragment) target).parent;
        // With no parent yet, the event is ignored.
        if (parent == null) {
            return;
        }
        // canScrollVertically(-1) is true while rows remain above; then showLoading2 runs, and at
        // the very top hideLoading runs.
        if (recyclerView.canScrollVertically(-1)) {
            parent.showLoading2();
        } else {
            parent.hideLoading();
        }
    }
}
