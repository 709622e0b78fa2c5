/*
 * Drives paging for the withdrawal log screen: pull-to-refresh resets to page 1 and load-more
 * moves one page on. Both write the page into the shared request and ask the activity's presenter
 * to load the withdrawal log. The page counter lives on the activity, so this listener and the
 * activity share it.
 */
package withdrawal;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;

import app.presenter3.ListPresenter;
import app.request.ProblemRequest;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class WithdrawalDetailRefreshListener implements OnRefreshListener, OnLoadMoreListener {

  public final WithdrawalDetailActivity activity;

  public final ProblemRequest dataLoader;

  public WithdrawalDetailRefreshListener(WithdrawalDetailActivity activity, ProblemRequest dataLoader) {
    this.activity = activity;
    this.dataLoader = dataLoader;
  }

  @Override public final void onRefresh(RefreshLayout layout) {
    // Refresh always restarts at page 1; setPage runs before the load call so the request passed
    // along carries the new page.
    this.activity.page = 1;
    this.dataLoader.setPage(this.activity.page);
    ((ListPresenter)this.activity.presenter).loadWithdrawLog(this.dataLoader);
    // finishRefresh is called straight after loadWithdrawLog returns, within this same callback.
    layout.finishRefresh();
  }

  @Override public final void onLoadMore(RefreshLayout kernel) {
    // Advances from the activity's current page, so 3 becomes 4, and writes it back before the
    // request is updated and loaded.
    int previousPage = this.activity.page;
    this.activity.page = previousPage + 1;
    this.dataLoader.setPage(this.activity.page);
    ((ListPresenter)this.activity.presenter).loadWithdrawLog(this.dataLoader);
    // The kernel passed here is the refresh layout itself.
    ((SmartRefreshLayout) kernel).finishLoadMore();
  }
}
