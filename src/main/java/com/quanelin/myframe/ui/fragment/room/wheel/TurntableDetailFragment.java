/*
 * Shows a paged list of wheel draw records for one wheel type. Each response either replaces the
 * rows when on page 1 or appends them on later pages. initData builds one WheelPageRequest from
 * the page counter and the type given to the constructor, registers refresh and load-more
 * listeners, and asks HistoryPresenter for the history. onDetailLoaded creates the adapter on the
 * first success and then replaces or appends rows depending on the current page.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.adapter.LotteryOpenView;
import app.bean.PageResultResponse;
import app.bean.WheelRecord;
import app.lottery.HistoryPresenter;
import app.mvp.BaseMvpFragment;
import app.request.WheelPageRequest;
import turntable.TurntableDetailView;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 转盘中奖详情
 */
public class TurntableDetailFragment extends BaseMvpFragment<HistoryPresenter> implements TurntableDetailView {
    /**
     * Page numbers start at 1; onDetailLoaded treats 1 as a reload and anything higher as an
     * append.
     */
    public int page = 1;
    public final int pageSize = 20;
    public LotteryOpenView adapter;
    public WheelPageRequest request;
    /**
     * Sent as the request's wheel type; stays 0 when the no-argument constructor is used.
     */
    public int type;

    public TurntableDetailFragment() {
        super();
    }

    public TurntableDetailFragment(int type) {
        this.type = type;
    }

    @BindView(R.id.refresh)
    com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    androidx.recyclerview.widget.RecyclerView recycler;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_turntable_detail;
    }

    @Override
    public final void initView() {
        BaseMvpFragment.ensureInitialized();
        presenter = new HistoryPresenter();
    }

    @Override
    public final void initData() {
        request = new WheelPageRequest();
        // Request type is fixed at 0; only the wheel type varies between instances.
        request.setType(0);
        request.setWheelType(type);
        request.setPageNum(page);
        request.setPageSize(pageSize);
        // Pull-to-refresh and load-more each get their own instance of the same listener class.
        refresh.setOnRefreshListener(new DetailRefreshListener(this));
        refresh.setOnLoadMoreListener(new DetailRefreshListener(this));

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.loadHistory(request);
    }

    public final void onDetailLoaded(PageResultResponse resultResponse) {
        if (resultResponse.getCode() == 0) {
            List<WheelRecord> datas = resultResponse.getData().getData();
            if (adapter == null) {
                // On the first success the adapter starts with this page, and replaceData below
                // then sets the same rows again.
                adapter = new LotteryOpenView(R.layout.item_turn_detail, 23, getActivity(), datas);
                recycler.setAdapter(adapter);
            }
            // Example: page 1 replaces every row, while page 2 appends its rows after those
            // already shown. Non-zero codes leave the list unchanged.
            if (page == 1) {
                adapter.replaceData(datas);
            } else {
                adapter.addData(datas);
            }
        }
    }
}
