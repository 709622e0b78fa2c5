/*
 * Shows a paged list of records with pull-to-refresh and load-more. initData builds a request for
 * page 1 with 15 items, sends it through the presenter, and sets up the refresh header, footer,
 * listeners and layout manager. showList creates the adapter and its empty view on the first
 * successful response. It then replaces the rows when page is 1 and appends them otherwise.
 * Because showList chooses between replace and append by reading page, any code that asks for a
 * later page must update page before that response arrives.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.ui.common.ToastUtil;

import model.PageResponse;

import app.request.ProblemRequest;

import app.mvp.BaseMvpFragment;

import app.mine.request.RecordPresenter;

import app.net.callback.ApiResponseTagP;

import app.adapter.LotteryOpenView;

import app.listener2.SmartRefreshListener;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionGetMoneyFragment extends BaseMvpFragment<RecordPresenter> implements ApiResponseTagP {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * The same request object is built once in initData with the current page and pageSize.
     */
    public ProblemRequest pageParams;
    public List dataList;
    public LotteryOpenView adapter;

    /**
     * Starts at 1; showList compares it with 1 to choose between replace and append.
     */
    public int page = 1;
    public final int pageSize = 15;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_extension_get_money;
    }

    @Override
    public final void initView() {
        BaseMvpFragment.beforeCreatePresenter();
        presenter = new RecordPresenter();
    }

    @Override
    public final void initData() {
        pageParams = new ProblemRequest();
        pageParams.setPage(page);
        pageParams.setPageSize(pageSize);
        // The request goes out before the refresh views and layout manager are set up; showList
        // only touches the adapter.
        presenter.fetchRecords(pageParams);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // listener stored directly in the layout's field, then registered through the method
        smartRefresh.setOnRefreshListener(new SmartRefreshListener(this));
        // Refresh and load-more each get their own SmartRefreshListener, and both hold this
        // fragment.
        smartRefresh.setOnLoadMoreListener(new SmartRefreshListener(this));
        getActivity();
        recycler.setLayoutManager(new XLinearLayoutManager(1));

    }

    public final void showList(PageResponse response) {
        if (response.getCode() == 0) {
            // Holds only this response's page, not every row loaded so far.
            dataList = response.getData().getData();
            if (adapter == null) {
                adapter = new LotteryOpenView(R.layout.item_extension_getmoney, 9, getActivity(), dataList);
                // smartRefresh is passed only for layout params; false keeps the empty view from
                // being attached to it.
                View v2 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false);
                adapter.setEmptyView(v2);
                recycler.setAdapter(adapter);
            }
            // For example, a page 1 response of 15 rows replaces every row, while a page 2
            // response adds its rows after those 15.
            if (page == 1) {
                int i = 0 >> 7;
                adapter.replaceData(dataList);
            } else {
                adapter.addData(dataList);
            }
        } else {
            // On error the list and adapter stay as they were.
            ToastUtil.show(response.getMsg());
        }
    }
}
