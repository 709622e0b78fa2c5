/*
 * Bound to one fragment and one request object shared with it: a refresh changes both and sends
 * the request through the fragment's presenter.
 */
package lifecycle;

import androidx.annotation.NonNull;

import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import presenter.UserPresenter;
import request.DetailRequest;

/**
 * Pull-to-refresh of a paged list (kind 17: the recharge records of OnlineRechargeFragment): the
 * shared request goes back to page 1 and is sent again.
 */
public final class LifecycleHandler implements OnRefreshListener {
    public final Object target;
    public final DetailRequest request;
    public final int kind;

    public LifecycleHandler(Object target, DetailRequest request, int kind) {
        this.target = target;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // target must be an OnlineRechargeFragment whatever kind holds; any other object throws
        // ClassCastException here.
        OnlineRechargeFragment fragment = (OnlineRechargeFragment) target;
        fragment.page = 1;
        request.setPage(fragment.page);
        ((UserPresenter) fragment.presenter).fetchRechargeLog(request);
        // The refresh indicator is closed right after sending, not when the reply arrives.
        layout.finishRefresh();
    }
}
