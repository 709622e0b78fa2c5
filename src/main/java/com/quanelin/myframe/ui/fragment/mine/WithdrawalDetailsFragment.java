/*
 * Lists code-flow records page by page. initData sets up the list and a ProblemRequest for page 1
 * with 15 rows, gives that same request object to both the refresh and the load-more listeners,
 * and loads the first page through WithdrawalDetailsPresenter. Answers arrive in
 * showWithdrawalDetails, which clears items only when page is 1, otherwise appends, and then
 * redraws RowAdapter, whose rows read straight from items.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.listener2.WithdrawalDetailsListener;
import app.mine.request.WithdrawalDetailsPresenter;
import app.mvp.BaseMvpFragment;
import app.net.callback.WithdrawalDetailsView;
import app.request.ProblemRequest;
import app.ui.common.ToastUtil;
import app.util2.AppUtils;
import bean.CodeFlowItem;
import model.WithdrawalDetailResponse;
import xazqcu.vlehgz.ioxfay.R;

/**
 * The turnover details tab of the withdrawal screen (流水详情): the member's code-flow requirements,
 * page by page, with pull-to-refresh and load-more.
 */
public class WithdrawalDetailsFragment extends BaseMvpFragment<WithdrawalDetailsPresenter> implements WithdrawalDetailsView {
    public SmartRefreshLayout smartRefresh;
    public RecyclerView recycler;
    /** 1-based page; page 1 replaces the rows, later pages append. */
    public int page = 1;
    public final int pageSize = 15;
    /**
     * Owned by this fragment and read by RowAdapter; only showWithdrawalDetails changes it here.
     */
    public final List<CodeFlowItem> items = new ArrayList<>();
    /**
     * An inner class, so it reads items directly. It is created with the fragment, before the
     * views exist, and attached in initData.
     */
    public final RowAdapter adapter = new RowAdapter();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdrawal_details;
    }

    @Override
    public final void initView() {
        presenter = new WithdrawalDetailsPresenter();
        smartRefresh = rootView.findViewById(R.id.smart_refresh);
        recycler = rootView.findViewById(R.id.recycler);
    }

    @Override
    public final void initData() {
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        recycler.setAdapter(adapter);
        ProblemRequest request = new ProblemRequest();
        request.setPageNum(page);
        request.setPageSize(pageSize);
        // Both listeners get the same request object, so a page number set by one is seen by the
        // other.
        smartRefresh.setOnRefreshListener(new WithdrawalDetailsListener(this, request));
        smartRefresh.setOnLoadMoreListener(new WithdrawalDetailsListener(this, request));
        // Loads page 1 right away, without first showing the loading view.
        presenter.loadCodeFlowList(request);
    }

    public final void showWithdrawalDetails(WithdrawalDetailResponse response) {
        dismissLoading();
        if (response.getCode() != 0) {
            ToastUtil.show(response.getMsg());
            return;
        }
        // The field page decides here, not the request's page number. With page 2, the new rows
        // follow the 15 already shown.
        if (page == 1) {
            items.clear();
        }
        // getData() is called twice because the list sits in a data field inside the response's
        // data.
        items.addAll(response.getData().getData());
        // Redraws the whole list after each page rather than inserting a range.
        adapter.notifyDataSetChanged();
    }

    /** One row per requirement: source and time, then the turnover done of the turnover needed. */
    public final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_code_flow, parent, false);
            // An anonymous subclass, because ViewHolder is abstract. It holds no view references,
            // so onBindViewHolder looks the views up on each bind.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Fills source and time, then joins the formatted done and needed turnover with a
            // slash, in the form done/needed.
            CodeFlowItem item = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_type)).setText(item.getTypeName());
            ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(item.getCreateTime());
            ((TextView) holder.itemView.findViewById(R.id.tv_beat)).setText(
                    AppUtils.formatAmount(item.getDoneBeat()) + "/" + AppUtils.formatAmount(item.getNeedBeat()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
