/*
 * Screen that lists the user's withdrawal records page by page. initViews creates the list
 * presenter, and initData sets the title and refresh header and footer, then asks
 * ListPresenter.loadWithdrawLog for the first page of 15 records. One ProblemRequest object is
 * handed to both the pull-to-refresh listener and the load-more listener. Results come back
 * through showDetailResponse. It builds the adapter on the first successful response, then uses
 * the shared page field to decide whether the rows replace the list or are appended to it.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.LayoutInflater;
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

import app.ui.common.ToastUtil;

import bean.WithdrawalRecordResponse;

import app.request.ProblemRequest;

import app.adapter.LotteryOpenView;

import app.view.ListView;

import app.mvp.BaseMvpActivity;

import app.presenter3.ListPresenter;

import app.callback3.BaseUrlSwitcher;

import withdrawal.WithdrawalDetailRefreshListener;

import xazqcu.vlehgz.ioxfay.R;

public class WithdrawalDetailActivity extends BaseMvpActivity implements ListView {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler_withdrawl_detail)
    RecyclerView recyclerWithdrawlDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Stays null until the first successful response, so it is attached to the RecyclerView only
     * once.
     */
    public LotteryOpenView adapter;
    /**
     * 当前页数
     */
    public int page = 1;
    /**
     * 每页显示数
     */
    public final int pageSize = 15;
    /**
     * Holds only the rows of the most recent response, because each response reassigns it. It is
     * not the combined list shown on screen.
     */
    public List dataList;

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_detail;
    }

    @Override
    public void initViews() {
        initInjection();
        presenter = new ListPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public void initData() {
        headTitle.setText("提现记录");
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));

        // The request is built once and kept by both listeners, so any page or size change made on
        // it is seen by the next load of either kind.
        ProblemRequest request = new ProblemRequest();
        request.setPage( page);
        request.setPageSize( pageSize);
        ((ListPresenter) presenter).loadWithdrawLog(request);
        // The first load is requested before the layout manager and listeners are set, and
        // showDetailResponse attaches the adapter whenever the result arrives.
        recyclerWithdrawlDetail.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        smartRefresh.setOnRefreshListener(new WithdrawalDetailRefreshListener(this, request));
        smartRefresh.setOnLoadMoreListener(new WithdrawalDetailRefreshListener(this, request));
    }

    /**
     * 显示明细
     */
    public void showDetailResponse(WithdrawalRecordResponse data) {
        // A non-zero code shows the server message as a toast and leaves any rows already on
        // screen unchanged.
        if (data.getCode() == 0) {
            dataList = data.getData().getData();
            if (adapter == null) {
                // The empty view is inflated against smartRefresh without being attached to it,
                // and the adapter shows it while the list is empty.
                adapter = new LotteryOpenView(R.layout.item_withdrawl_detail, 20, WithdrawalDetailActivity.this, dataList);
                adapter.setEmptyView(LayoutInflater.from(WithdrawalDetailActivity.this).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerWithdrawlDetail.setAdapter(adapter);
            }
            // With page 1 the new rows replace the list, as on a refresh. Any other page appends,
            // so on page 2 the 15 new rows follow the first 15.
            if (page == 1) {
                adapter.setNewData(dataList);
            } else {
                adapter.addData(dataList);
            }
        } else {
            ToastUtil.showToast(data.getMsg());
        }
    }
}
