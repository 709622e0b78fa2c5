/*
 * Shows one lottery's paged draw history in a pull-to-refresh list. initView reads lotteryId from
 * the arguments and creates the presenter, and initData relies on both: it builds one page
 * request, gives it to both refresh listeners and asks the presenter for the first page. Results
 * arrive in onLotteryLoaded, where page 1 replaces the list and later pages are appended after
 * issues already shown are dropped. OpenLotteryRefreshListener moves the public page field before
 * each reload.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BaseMvpFragment;
import app.lottery2.DetailPresenter;
import app.request.LotteryPageRequest;
import app.ui.multiadapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import bean.LotteryDetailResponse;
import bean.LotteryIssueItem;

import gameview.DelayedAction;

import xazqcu.vlehgz.ioxfay.R;

public class OpenLotteryDetailFragment extends BaseMvpFragment<DetailPresenter> implements DelayedAction {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    public int lotteryId;
    public MultiTypeAdapter adapter;
    /**
     * Page 1 makes onLotteryLoaded replace the list, and any higher page makes it append.
     */
    public int page = 1;
    public final int pageSize = 20;

    /**
     * Android recreates fragments through the no-argument constructor; initView takes lotteryId
     * back from the arguments.
     */
    public OpenLotteryDetailFragment() {
        // 确保有一个空的构造函数
    }

    /**
     * Stores the id under the same "lotteryId" key that initView reads back.
     */
    public OpenLotteryDetailFragment(int id) {
        this.lotteryId = id;
        Bundle args = new Bundle();
        args.putInt("lotteryId", id);
        setArguments(args);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_open_lottery;
    }


    @Override
    public final void initData() {

        LotteryPageRequest pageRequest = new LotteryPageRequest();
        pageRequest.setLotteryId(lotteryId);
        pageRequest.setPageNum(page);
        pageRequest.setPageSize(pageSize);

        // Both listeners share this one request object, so the page number either of them sets is
        // the one the next load sends.
        smartRefresh.setOnRefreshListener(new OpenLotteryRefreshListener(this, pageRequest));
        smartRefresh.setOnLoadMoreListener(new OpenLotteryRefreshListener(this, pageRequest));

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        //初始化数据
        presenter.loadItem(pageRequest);

    }

    @Override
    public final void initView() {
        lotteryId = requireArguments().getInt("lotteryId");
        BaseMvpFragment.ensureInitialized();
        presenter = new DetailPresenter();
    }

    public final void onLotteryLoaded(LotteryDetailResponse detail) {
        if (detail.getCode() == 0) {
            List<LotteryIssueItem> items = detail.getData().getData();
            // The adapter is built once, from the first successful response's items. lotteryId % 5
            // passes the remainder, so id 12 gives 2.
            if (adapter == null) {//首次初始化
                adapter = new MultiTypeAdapter(R.layout.item_lottery_detail_first, items, getActivity(), lotteryId % 5, 3);
                recycler.setAdapter(adapter);
            }

            // The empty view is set whenever a response has no items, including a later page.
            if (items.isEmpty()) {
                adapter.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.empty_view_nodata, smartRefresh, false));
            }

            if (page == 1) {
                adapter.setItems(items);
            } else {
                ArrayList<LotteryIssueItem> filteredList = new ArrayList<>();
                for (LotteryIssueItem oddItem : items) {
                    Log.d("lottery-bug", "Checking:" + oddItem.getIssue());
                    // 过滤重复Item
                    boolean isDuplicate = false;
                    for (LotteryIssueItem duplicateItem : (List<LotteryIssueItem>) adapter.items) {
                        // Each new item is compared by issue string against every item the adapter
                        // already holds, so the cost grows with both sizes. A null issue on a new
                        // item throws here.
                        if (oddItem.getIssue().equals(duplicateItem.getIssue())) {
                            Log.e("lottery-bug", "Duplicate Detected:" + oddItem.getIssue());
                            isDuplicate = true;
                            break;
                        }
                    }

                    if (!isDuplicate) {
                        filteredList.add(oddItem);
                    }
                }
// 清空原始list并添加过滤后的元素
                items.clear();
                // The response list itself is refilled with the kept items and then appended. For
                // example, new issues A and B with B already shown leave only A.
                items.addAll(filteredList);
                adapter.appendItems(items);
            }
        }else {
            detail.getMsg();
        }
    }

}
