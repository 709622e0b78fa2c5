/*
 * Shows the balance items from a BalanceResponse in a vertical pull-to-refresh list. initViews
 * installs a SubmitPresenter and a BaseUrlSwitcher. initData sets up the refresh layout and asks
 * the presenter for balances while a loading indicator shows. UpGameBalance handles each response:
 * it builds the adapter and empty view on the first call and reuses them afterwards. dataList is
 * the one list the adapter renders, and it is refilled in place on every successful response.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import contract.BallAnimListener;

import model.BalanceResponse;

import app.request.PlatformRequest;

import app.mvp.BaseMvpActivity;

import app.ui.handlers.GameBalanceListener;

import app.lottery.adapter2.DelayedAction;

import app.adapter.LotteryOpenView;

import app.presenter2.SubmitPresenter;

import app.callback3.BaseUrlSwitcher;

import xazqcu.vlehgz.ioxfay.R;

public class GameBalanceActivity extends BaseMvpActivity implements BallAnimListener{


    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Final and handed to the adapter, so updates must mutate this list and then notify the
     * adapter rather than replace it.
     */
    public final ArrayList<BalanceResponse.Item> dataList = new ArrayList<>();
    /**
     * Stays null until the first UpGameBalance call, whose null check builds the adapter exactly
     * once.
     */
    public LotteryOpenView adapter = null;
    public final PlatformRequest presenter4 = new PlatformRequest();
    // Read (and ignored) by GameBalanceListener before each refresh or transfer-out.
    public static final int DEFAULT_FLAG = 0;
    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_game_balance;
    }

    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();
        presenter = new SubmitPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        headTitle.setText("\u6e38\u620f\u4f59\u989d\u67e5\u8be2");
        LinearLayoutManager linearLayoutManager = new XLinearLayoutManager();
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(false);
        // Pull-down refresh goes to a GameBalanceListener bound to this activity, and load-more is
        // switched off just above, so only the refresh gesture is live.
        smartRefresh.setOnRefreshListener(new GameBalanceListener(this));
        smartRefresh.setOnLoadMoreListener(new DelayedAction(8));
        ((SubmitPresenter) presenter).loadBalance();
        // The request is started before the loader is shown. The cast relies on presenter being
        // the SubmitPresenter set in initViews, so initViews has to run before initData.
        showLoading();
    }

    @Override
    public final void UpGameBalance(BalanceResponse info) {
        // The loader is dismissed before the code check, so a failed response still clears it.
        dismissLoading();
        if (adapter == null) {
            adapter = new LotteryOpenView(R.layout.item_game_balance, 11, this, dataList);
            // Inflated with smartRefresh as parent but attachToRoot false, so it gets that
            // parent's layout params without being added to the hierarchy.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_nodata, smartRefresh, false);
            TextView tv = emptyView.findViewById(R.id.tv_title);
            TextView tv1 = emptyView.findViewById(R.id.tv_content);
            tv.setText("\u4e0b\u5206\u6570\u636e\u4f1a\u6709\u4e00\u5b9a\u5ef6\u8fdf\u6216\u67e5\u65e0\u6570\u636e");
            tv1.setText("\u8bf7\u4e0b\u62c9\u5237\u65b0\u6216\u7a0d\u540e\u518d\u67e5\u8be2~");
            adapter.setEmptyView(emptyView);
            recycler.setAdapter(adapter);
            // A separate GameBalanceListener instance, bound to the same activity, handles item
            // actions.
            adapter.itemListener = new GameBalanceListener(this);
        }
        // Only code 0 replaces the rows. Any other code leaves the rows from the last successful
        // response on screen.
        if (info.getCode() == 0){
            dataList.clear();
            dataList.addAll(info.getData());
            adapter.notifyDataSetChanged();
        }


    }
}
