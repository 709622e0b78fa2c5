/*
 * Shows a pageable recharge history list. initData installs a header and footer on the refresh
 * layout, requests page 1 with 15 rows and type 10 from the user presenter, and hands that same
 * request object to the refresh and load-more listeners. onRechargeDetailsLoaded then fills the
 * list, replacing rows on page 1 and appending them otherwise.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import presenter.UserPresenter;

import app.ui.common.ToastUtil;

import model.DetailListResponse;

import app.generic.MultiTypeHolder;

import lifecycle.LifecycleHandler;

import request.DetailRequest;

import app.mvp.BaseMvpFragment;

import app.chip.common.ChipMarkerFour;

import app.adapter.LotteryOpenView;

import xazqcu.vlehgz.ioxfay.R;

public class OnlineRechargeFragment extends BaseMvpFragment<UserPresenter> implements ChipMarkerFour {
    public LotteryOpenView adapter;

    @BindView(R.id.recycler)
    RecyclerView recyclerRechargeDetail;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;
    /**
     * Checked by the result handler to choose between replacing and appending rows; starts at 1.
     */
    public int page = 1;
    public final int pageSize = 15;
    /**
     * Holds only the rows of the latest response, not everything shown.
     */
    public List items;

    @Override
    public final void initView() {
        injectDependencies();
        super.presenter = new UserPresenter();
    }

    @Override
    public final void initData() {
        this.smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        this.smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        DetailRequest detailRequest = new DetailRequest();
        detailRequest.setPage(this.page);
        detailRequest.setPageSize(this.pageSize);
        detailRequest.setType(10);
        ((UserPresenter) super.presenter).fetchRechargeLog(detailRequest);
        this.recyclerRechargeDetail.setLayoutManager(new XLinearLayoutManager(1));
        this.smartRefresh.setOnRefreshListener(new LifecycleHandler(this, detailRequest, 17));
        this.smartRefresh.setOnLoadMoreListener(new MultiTypeHolder(this, detailRequest, 18));
    }

    public final void onRechargeDetailsLoaded(DetailListResponse detailListResponse) {
        if (detailListResponse.getCode() == 0) {
            this.items = detailListResponse.getData().getData();
            // The adapter and its empty view are created on the first successful response and
            // reused after that.
            if (this.adapter == null) {
                this.adapter = new LotteryOpenView(R.layout.item_recharge_detail, 12, getActivity(), this.items);
                this.adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, this.smartRefresh, false));
                this.recyclerRechargeDetail.setAdapter(this.adapter);
            }
            // page is read here, not taken from the response, so it must already hold the page
            // this response belongs to: 1 replaces the rows, 2 or more appends them.
            if (this.page == 1) {
                this.adapter.setNewData(this.items);
            } else {
                this.adapter.addData(this.items);
            }
        } else {
            // A failed response shows the server message and leaves the list as it was.
            ToastUtil.show(detailListResponse.getMsg());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_online_recharge;
    }
}
