/*
 * Shows a paged recharge history list with pull-to-refresh and load-more. initData builds one
 * DetailRequest (page 1, 15 per page, type 1), sends it through TokenPresenter and hands the same
 * request object to both refresh listeners. onRechargeDetailsLoaded creates the adapter on the
 * first successful response, then replaces or appends rows depending on pageIndex.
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

import app.adapter.LotteryOpenView;
import app.chip.common.ChipMarkerSix;
import app.ui.common.ToastUtil;
import app.image.MultiTypeHolder;
import model.DetailListResponse;
import app.mvp.BaseMvpFragment;
import presenter.TokenPresenter;
import app.util6.MultiTargetHolder;
import request.DetailRequest;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 充值明细
 */
public class UnlineRechargeFragment extends BaseMvpFragment<TokenPresenter> implements ChipMarkerSix {

    @BindView(R.id.recycler)
    RecyclerView recyclerRechargeDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;

    /**
     * Page number that the load handler compares against 1 to choose between replacing and
     * appending rows.
     */
    public int pageIndex = 1;
    public final int pageSize =15;
    public List detailList;
    public LotteryOpenView adapter;



    @Override
    public final int getLayoutId() {
        return R.layout.fragment_unline_recharge;
    }

    @Override
    public final void initView() {
        BaseMvpFragment.prepare();
        presenter = new TokenPresenter();
    }

    @Override
    public final void initData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        DetailRequest request = new DetailRequest();
        request.setPage(pageIndex);
        request.setPageSize(pageSize);
        request.setType(1);

        presenter.fetchRechargeLog(request);

        getActivity();
        recyclerRechargeDetail.setLayoutManager(new XLinearLayoutManager(1));
        // Both listeners receive this fragment and the same request instance, so a change one
        // makes to the request is seen by the other.
        smartRefresh.setOnRefreshListener(new MultiTargetHolder(this, request, 0));
        smartRefresh.setOnLoadMoreListener(new MultiTypeHolder(this, request, 18));
    }

    public final void onRechargeDetailsLoaded(DetailListResponse response) {
        if (response.getCode() == 0) {

            detailList= response.getData().getData();
            // The adapter and its empty view are set up once; later responses reuse them.
            if (adapter == null) {
                adapter = new LotteryOpenView(R.layout.item_recharge_detail, 12, getActivity(),detailList);
                // Inflated with attachToRoot false so the empty view is handed to the adapter
                // instead of being added to the refresh layout.
                adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh,false));
                recyclerRechargeDetail.setAdapter(adapter);
            }

            // Page 1 replaces the rows, as after a refresh; any other page appends them.
            if (pageIndex == 1) {
                adapter.setNewData(detailList);
            } else {
                adapter.addData(detailList);
            }
        } else {
            // A failed response leaves the current rows as they are.
            ToastUtil.show(response.getMsg());
        }
    }
}
