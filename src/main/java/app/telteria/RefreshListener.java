/*
 * Routes a smart refresh layout's pull-to-refresh and load-more gestures to
 * LotteryRecordDialog.loadBettingDetail.
 */
package app.telteria;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


public final class RefreshListener implements OnRefreshListener, OnLoadMoreListener {
   public final LotteryRecordDialog dialog;

   public RefreshListener(LotteryRecordDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onLoadMore(RefreshLayout kernel) {
      this.dialog.loadBettingDetail();
   }

   @Override
   public final void onRefresh(RefreshLayout layout) {
      // A refresh resets page to 1 before loading; load more calls the same loader and leaves page
      // untouched here.
      this.dialog.page = 1;
      this.dialog.loadBettingDetail();
   }
}
