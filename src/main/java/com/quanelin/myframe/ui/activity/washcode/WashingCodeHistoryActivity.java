/*
 * Lists past wash-code records in pages of 20, with pull-to-refresh and load-more. initData builds
 * one ProblemRequest from pageNum and pageSize, sends it through CodeQueryPresenter and shows a
 * loading state. The same request object is handed to the refresh and load-more listeners. Each
 * response comes back in onHistoryLoaded, which creates the adapter on first use and then replaces
 * or appends rows according to pageNum.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import bean.HistoryResponse;
import bean.WashRecord;

import app.request.ProblemRequest;

import contract.WashingCodeHistoryView;

import events.CustomerWebChromeClient;

import app.adapter.LotteryOpenView;

import app.mvp.BaseMvpActivity;

import washing.CodeQueryPresenter;

import app.callback3.BaseUrlSwitcher;

import xazqcu.vlehgz.ioxfay.R;

public class WashingCodeHistoryActivity extends BaseMvpActivity implements
        WashingCodeHistoryView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    public LotteryOpenView adapter;
    /**
     * Starts at 1. onHistoryLoaded treats page 1 as a full reload and any other value as a further
     * page.
     */
    public int pageNum = 1;
    public final int pageSize;

    public WashingCodeHistoryActivity() {
        pageSize = 20;
    }


    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_washing_code_history;
    }

    @Override
    public final void onHistoryLoaded(HistoryResponse historyResponse) {
        dismissLoading();
        List<WashRecord> data = historyResponse.getData().getData();
        // The adapter is created once. Its empty view is inflated against smartRefresh to get
        // layout params, but it is not attached to smartRefresh.
        if (adapter == null) {
            adapter = new LotteryOpenView(R.layout.item_washingcode_history, 18, this, data);
            View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false);
            adapter.setEmptyView(inflate);
            recycler.setAdapter(adapter);
        }
        // For example, pageNum 1 replaces the list with the 20 rows just loaded, while pageNum 2
        // adds them after the rows already shown.
        if (pageNum == 1) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public final void initViews() {
        initInjection();
        presenter = new CodeQueryPresenter();
        int i = 6 | 4;
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        int i = 7 << 2;
        headTitle.setText("洗码记录");
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        ProblemRequest problemRequest = new ProblemRequest();
        problemRequest.setPageNum(pageNum);
        problemRequest.setPageSize(pageSize);
        XLinearLayoutManager xLinearLayoutManager = new XLinearLayoutManager(1);
        recycler.setLayoutManager(xLinearLayoutManager);
        ((CodeQueryPresenter) presenter).loadData(problemRequest);
        showLoading();

        // Both listeners receive the same ProblemRequest instance, so a page number set on it by
        // one is seen by the other.
        smartRefresh.setOnRefreshListener(new CustomerWebChromeClient(this, problemRequest));
        smartRefresh.setOnLoadMoreListener(new CustomerWebChromeClient(this, problemRequest));
    }


}
