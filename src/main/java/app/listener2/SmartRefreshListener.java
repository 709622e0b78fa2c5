/*
 * Pages through the record list on ExtensionGetMoneyFragment. It writes the page number into both
 * the fragment's page field and its pageParams, then calls the fragment's presenter, cast to
 * RecordPresenter, with those params. Unlike the other refresh listeners, it holds no request
 * object of its own and uses the fragment's pageParams directly.
 */
package app.listener2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import app.mine.request.RecordPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SmartRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ExtensionGetMoneyFragment extensionGetMoneyFragment;

    public SmartRefreshListener(ExtensionGetMoneyFragment extensionGetMoneyFragment) {
        this.extensionGetMoneyFragment = extensionGetMoneyFragment;
    }

    @Override // app.listener.DataListener
    public final void onLoadMore(RefreshLayout refreshKernel) {
        int i;
        // Example: with page at 4, load-more sets page and pageParams to 5 before fetching.
        i = this.extensionGetMoneyFragment.page;
        int i2 = i + 1;
        this.extensionGetMoneyFragment.page = i2;
        this.extensionGetMoneyFragment.pageParams.setPageNum(i2);
        ((RecordPresenter) this.extensionGetMoneyFragment.presenter).fetchRecords(this.extensionGetMoneyFragment.pageParams);
        ((SmartRefreshLayout) refreshKernel).finishLoadMore();
    }

    @Override // app.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Page 1 is written to both places before the fetch, so the request always asks for the
        // first page.
        this.extensionGetMoneyFragment.page = 1;
        this.extensionGetMoneyFragment.pageParams.setPageNum(1);
        ((RecordPresenter) this.extensionGetMoneyFragment.presenter).fetchRecords(this.extensionGetMoneyFragment.pageParams);
        smartRefreshLayout.finishRefresh();
    }
}
