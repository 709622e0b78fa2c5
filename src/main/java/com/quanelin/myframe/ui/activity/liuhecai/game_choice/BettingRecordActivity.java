/*
 * Shows a paged list of bet records for one lottery, chosen by the LOTTERY_ID and LOTTERY_NAME
 * intent extras. initView sets up the header, the refresh layout and the adapter, then calls
 * loadRecords. loadRecords asks the HomePresenter for page pageNum with pageSize rows. The reply
 * arrives through onRecordLoaded or onLoadError, and both stop the refresh and load-more
 * animations and hide the loading indicator. Only a successful reply moves pageNum forward and
 * appends rows.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import java.util.ArrayList;

import contract.BettingRecordView;

import injection.Injector;

import app.presenter4.HomePresenter;

import app.callback3.BaseUrlSwitcher;

import app.util2.AppUtils;

import app.model.PageResponse;

import listener.BettingRecordListener;

import record.TradeOrderAdapter;

import app.request.LotteryPageRequest;

import base.TabSwitcher;

import xazqcu.vlehgz.ioxfay.R;

public class BettingRecordActivity extends TabSwitcher implements BettingRecordView {

    public static final int ZERO_VALUE = 0;
    /**
     * Rows asked for per request. Because pageNum starts at 1, the second successful load leads to
     * a request for page 2, again with 10 rows.
     */
    public final int pageSize = 10;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.header)
    LiuhecaiHeader header;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built once in initView with the lottery name and an empty list. Rows reach it only through
     * appendData.
     */
    public TradeOrderAdapter adapter = null;
    public int lotteryId = ZERO_VALUE;
    public String lotteryName = "";
    /**
     * Page to request next. It starts at 1 and rises by one per successful reply, so after two
     * successful loads the next request is page 3.
     */
    public int pageNum = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liuhecai_bet_record;
    }

    @Override
    public final void initPresenter() {
        Injector.initInjection();
        presenter = new HomePresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initView() {
        AppUtils.setTransparentStatusBar(this);
        lotteryId = getIntent().getIntExtra("LOTTERY_ID", ZERO_VALUE);
        // getStringExtra returns null when the extra is absent, and that null replaces the empty
        // default before it reaches the adapter.
        lotteryName = getIntent().getStringExtra("LOTTERY_NAME");
        header.setHeaderTitle("");
        header.setHeaderListener(new BettingRecordListener(this));
        int flag = 4;
        header.setHeaderMode(flag);
        header.findViewById(R.id.menu_more).setVisibility(View.GONE);
        header.findViewById(R.id.menu_game).setVisibility(View.GONE);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this, null));
        // Refresh, load-more and the header each get their own BettingRecordListener bound to this
        // activity.
        smartRefreshLayout.setOnRefreshListener(new BettingRecordListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new BettingRecordListener(this));

        // The null check keeps an existing adapter, so a repeated initView does not drop rows
        // already appended.
        if (adapter == null) {
            adapter = new TradeOrderAdapter(lotteryName, new ArrayList<>());
        }

        recyclerView.setAdapter(adapter);

        loadRecords();
    }

    /**
     * Casts presenter to HomePresenter, so it relies on initPresenter having assigned it.
     */
    public final void loadRecords() {
        showLoading();

        LotteryPageRequest request = new LotteryPageRequest();
        request.setLotteryId(lotteryId);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);

        ((HomePresenter) presenter).loadData(request);
    }

    public final void onRecordLoaded(PageResponse response) {
        // Both finish calls run whichever gesture started the load, so the spinner stops after a
        // pull-to-refresh and after a load-more alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoading();
        if (response.isSuccess()) {
            pageNum++;
            // Appends to what the adapter already holds rather than replacing it.
            adapter.appendData(response.getData().getData());
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * Leaves pageNum as it is, so the next load asks for the same page again.
     */
    public final void onLoadError(String error) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoading();
        showToast(error);
    }
}
