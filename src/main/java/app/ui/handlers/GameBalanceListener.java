/*
 * Combines pull-to-refresh and item view clicks for the game balance screen. A refresh asks the
 * SubmitPresenter to reload balances and ends the refresh animation straight away; a click on the
 * transfer-out view copies that row's platform_id into the activity's presenter4 request object
 * and submits it.
 */
package app.ui.handlers;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemLongClickListener;
import app.presenter2.SubmitPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import xazqcu.vlehgz.ioxfay.R;

//下拉刷新与列表中“转出”按钮点击的组合监听
public final class GameBalanceListener implements OnRefreshListener, ItemLongClickListener {

    public final GameBalanceActivity activity;

    public GameBalanceListener(GameBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout smartRefresh) {
        int ignored = GameBalanceActivity.DEFAULT_FLAG;
        ((SubmitPresenter) activity.presenter).loadBalance();
        // finishRefresh runs directly after loadBalance is called rather than in a result
        // callback.
        smartRefresh.finishRefresh();
    }

    @Override
    public void onItemLongClick(int position, View view, ItemAdapter adapter) {
        int ignored = GameBalanceActivity.DEFAULT_FLAG;
        // Only the transfer-out view reacts; events from views with any other id are ignored.
        if (view.getId() == R.id.tv_transfer_out) {
            int platform_id = activity.dataList.get(position).getPlatform_id();
            activity.presenter4.setPlatformId(platform_id);
            ((SubmitPresenter) activity.presenter).submit(activity.presenter4);
            // showLoading comes after submit, so the loading state appears once the request has
            // been issued.
            activity.showLoading();
        }
    }
}
