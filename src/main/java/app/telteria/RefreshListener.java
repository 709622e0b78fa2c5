package app.telteria;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listener.DataListener;
import listener.OnRefreshListener;
import refresh.RefreshKernel;

public final class RefreshListener implements OnRefreshListener, DataListener {
   public final LotteryRecordDialog dialog;

   public RefreshListener(LotteryRecordDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onLoadMore(RefreshKernel kernel) {
      this.dialog.loadBettingDetail();
   }

   @Override
   public final void onRefresh(SmartRefreshLayout layout) {
      this.dialog.page = 1;
      this.dialog.loadBettingDetail();
   }
}
