/*
 * Shows the paged draw-issue history of one lottery, chosen by the LOTTERY_ID intent extra.
 * initView sets up the header, a click handler on the dim overlay, the refresh layout and a
 * LotteryAdapter, then calls loadRecords. loadRecords asks the ListPresenter for page pageNum with
 * pageSize rows. onRecordLoaded and onLoadError both stop the refresh and load-more animations and
 * hide the loading indicator. Only a successful reply advances pageNum and appends the returned
 * rows.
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

import contract.IssueRecordView;

import injection.Injector;

import app.presenter4.ListPresenter;

import app.callback3.BaseUrlSwitcher;

import app.util2.AppUtils;

import app.model.IssueDataResponse;

import listener.IssueRecordListener;

import app.lottery.ui.LotteryAdapter;

import app.request.LotteryPageRequest;

import app.listener.IndexedClickListener;

import base.TabSwitcher;

import xazqcu.vlehgz.ioxfay.R;

public class IssueRecordActivity extends TabSwitcher implements IssueRecordView {

    public static final int ZERO_VALUE = 0;
    public final int pageSize = 10;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.header)
    LiuhecaiHeader header;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.mainDim)
    View mainDim;

    public LotteryAdapter adapter = null;
    public int lotteryId = ZERO_VALUE;
    /**
     * Starts at 1 and rises only after a successful load, so a failed request is retried with the
     * same page number.
     */
    public int pageNum = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liuhecai_issue_record;
    }

    @Override
    public final void initPresenter() {
        Injector.initInjection();
        presenter = new ListPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initView() {
        AppUtils.setTransparentStatusBar(this);
        lotteryId = getIntent().getIntExtra("LOTTERY_ID", ZERO_VALUE);
        header.setHeaderTitle("");
        header.setHeaderListener(new IssueRecordListener(this));
        int flag = 5;
        header.setHeaderMode(flag);
        header.findViewById(R.id.menu_more).setVisibility(View.GONE);

        // The dim overlay gets an IndexedClickListener built with index 5 and this activity.
        mainDim.setOnClickListener(new IndexedClickListener(5, this));

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this, null));
        smartRefreshLayout.setOnRefreshListener(new IssueRecordListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new IssueRecordListener(this));

        // Built only when absent, so a repeated initView keeps the rows already appended.
        if (adapter == null) {
            adapter = new LotteryAdapter(new ArrayList<>(), 16);
        }

        recyclerView.setAdapter(adapter);

        loadRecords();
    }

    /**
     * Casts presenter to ListPresenter, so initPresenter must have assigned it first.
     */
    public final void loadRecords() {
        showLoading();

        LotteryPageRequest request = new LotteryPageRequest();
        request.setLotteryId(lotteryId);
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);

        ((ListPresenter) presenter).loadList(request);
    }

    public final void onRecordLoaded(IssueDataResponse response) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoading();
        if (response.isSuccess()) {
            pageNum++;
            // Appends rather than replaces, so each page extends the list below the earlier ones.
            adapter.appendData(response.getData().getData());
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * pageNum stays unchanged, so the next load-more requests the same page again.
     */
    public final void onLoadError(String error) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        dismissLoading();
        showToast(error);
    }
}
