/*
 * Shows one user's wheel records in a pull-to-refresh list. initData builds one paged request,
 * gives the refresh layout two listeners that rewrite its page number, and loads page 1. Each
 * response then goes to onDataLoaded, which picks an adapter by type and either replaces or
 * appends its rows depending on the current page.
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
import app.lottery.ConfigPresenter;
import app.mvp.BaseMvpFragment;
import app.request.WheelPageRequest;

import turntable.TurntableMyView;

import xazqcu.vlehgz.ioxfay.R;

public class TurntableMyFragment extends BaseMvpFragment<ConfigPresenter> implements TurntableMyView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    public LotteryOpenView skinAdapter;
    public LotteryOpenView detailAdapter;
    /**
     * type picks the list: 0 uses the detail adapter, 1 the skin adapter, and any other value
     * leaves the list empty; page is shared with the refresh listeners.
     */
    public int page = 1, type;
    public final int pageSize = 20;
    public WheelPageRequest request;

    public TurntableMyFragment() {
    }

    public TurntableMyFragment(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_turntable_my;
    }

    @Override
    public void initData() {
        // The request is created once and later changed in place by the listeners, so each reload
        // keeps type 1, this wheel type and 20 rows per page.
        request = new WheelPageRequest();
        request.setType(1);
        request.setWheelType(type);
        request.setPageSize(pageSize);
        request.setPageNum(page);
        // separate listener instances for pull-to-refresh and load more
        refresh.setOnRefreshListener(new RefreshLoadListener(this));
        refresh.setOnLoadMoreListener(new RefreshLoadListener(this));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.loadWheelHistory(request);
    }

    @Override
    public void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new ConfigPresenter();
    }

    public void onDataLoaded(PageResultResponse response) {
        // Responses with a non-zero code are ignored, leaving the current rows in place.
        if (response.getCode() == 0) {
            List<WheelRecord> data = response.getData().getData();
            if (type == 0) {
                // The adapter is built lazily on the first response and is then also handed the
                // same rows by setNewData, since page is 1 at that point.
                if (detailAdapter == null) {
                    detailAdapter = new LotteryOpenView(R.layout.item_turn_detail, 23, getActivity(), data);
                    recycler.setAdapter(detailAdapter);
                }
                if (page == 1) {
                    detailAdapter.setNewData(data);
                } else {
                    detailAdapter.addData(data);
                }
            } else if (type == 1) {
                if (skinAdapter == null) {
                    skinAdapter = new LotteryOpenView(R.layout.item_turn_skin, 22, getActivity(), data);
                    recycler.setAdapter(skinAdapter);
                }
                if (page == 1) {
                    skinAdapter.setNewData(data);
                } else {
                    skinAdapter.addData(data);
                }
            }
        }
    }
}
