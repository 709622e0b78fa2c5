/*
 * Pages through the account detail list on the safe detail screen. A refresh resets to page 1, and
 * a load-more moves to the next page. Both keep the fragment's page field and the shared
 * MoneyRecordRequest's page number equal. Each then asks the fragment's presenter, cast to
 * BoxAccountPresenter, for that page and ends the layout's animation.
 */
package app.listener2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;

import app.mine.request.BoxAccountPresenter;
import app.request.MoneyRecordRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SafeDetailRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final SafeDetailFragment safeDetailFragment;
    /**
     * The same request object is reused for every call, so only its page number changes between
     * requests.
     */
    public final MoneyRecordRequest safeRequest;

    public SafeDetailRefreshListener(SafeDetailFragment safeDetailFragment, MoneyRecordRequest moneyRecordRequest) {
        this.safeDetailFragment = safeDetailFragment;
        this.safeRequest = moneyRecordRequest;
    }

    @Override // app.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        this.safeDetailFragment.page = 1;
        this.safeRequest.setPageNum(1);
        ((BoxAccountPresenter) this.safeDetailFragment.presenter).requestAccountDetail(this.safeRequest);
        smartRefreshLayout.finishRefresh();
    }

    @Override // app.listener.DataListener
    public final void onLoadMore(RefreshLayout refreshKernel) {
        int mask = 5 & 6;
        // Example: after a refresh page is 1, the first load-more sets 2, and the next sets 3.
        // Both the fragment field and the request carry the same number.
        int i = this.safeDetailFragment.page + 1;
        this.safeDetailFragment.page = i;
        this.safeRequest.setPageNum(i);
        int bits = 0 & 1;
        ((BoxAccountPresenter) this.safeDetailFragment.presenter).requestAccountDetail(this.safeRequest);
        ((SmartRefreshLayout) refreshKernel).finishLoadMore();
    }
}
