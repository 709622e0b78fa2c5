/*
 * Shows the latest lottery draws on the home screen. initView creates HomeDataPresenter. initData
 * registers the fragment as an observer of the application's netManager, attaches the
 * pull-to-refresh listener and asks the presenter to load data. Responses arrive in
 * showOpenLotteries or httpError, and both stop the refresh animation and hide the loading
 * indicator. A "lottery_refresh" string from netManager triggers an automatic refresh, and
 * onDestroy removes the observer.
 */
package com.quanelin.myframe.ui.fragment.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import bean.LotteryOpenResponse;
import bean.LotteryItem2;

import contract.RunLotteryView;

import app.adapter.LotteryOpenView;

import app.mvp.BaseMvpFragment;

import app.hot.HomeDataPresenter;

import app.image.request.CallbackAdapter;

import app.follow.list.ItemAdapter;

import app.lottery.adapter2.ItemClickHandler;

import xazqcu.vlehgz.ioxfay.R;

public class RunLotteryFragment extends BaseMvpFragment<HomeDataPresenter> implements RunLotteryView, Observer {
    public static final int DEFAULT_TYPE = 0;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler_lottery_open)
    RecyclerView recyclerLotteryOpen;

    @Override
    public void initData() {

        // Paired with deleteObserver in onDestroy, so that netManager stops holding and notifying
        // the fragment once it is destroyed.
        MyApplication.instance.netManager.addObserver(this);
        smart_refresh.setOnRefreshListener(new CallbackAdapter(29, this));

        ((HomeDataPresenter) presenter).loadData();


    }

    @Override
    public void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new HomeDataPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_runlottery;
    }


    /**
     * smart_refresh.finishRefresh() and dismissLoading run for every response, failed ones included, as in
     * httpError. Each successful response replaces both the layout manager and the adapter, so the
     * list is rebuilt from the new data.
     */
    public void showOpenLotteries(LotteryOpenResponse lotteryOpenResponse) {
        smart_refresh.finishRefresh();
        dismissLoading();
        if (lotteryOpenResponse.getCode() == 0) {
            List<LotteryItem2> data = lotteryOpenResponse.getData();
            XLinearLayoutManager linearLayoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
            recyclerLotteryOpen.setLayoutManager(linearLayoutManager);
            ItemAdapter adapter = new LotteryOpenView(R.layout.item_lottery_open, 4, getActivity(), data);
            // The click handler gets the same data list the adapter displays.
            adapter.itemClickListener = new ItemClickHandler(23, this, data);
            recyclerLotteryOpen.setAdapter(adapter);

        }
    }

    /**
     * The error text is not used. Only the loading UI is reset, and the list keeps what it showed
     * before.
     */
    public void httpError(String error) {
        smart_refresh.finishRefresh();
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.instance.netManager.deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Any other argument type or string is ignored. autoRefresh(250) starts a refresh after a
        // 250 ms delay, which runs the refresh listener set in initData.
        if (arg instanceof String && arg.equals("lottery_refresh")) {
            smart_refresh.autoRefresh(250);
        }
    }
}
