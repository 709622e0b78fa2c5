/*
 * Shows a paged two-column grid of videos for the category passed as the "type" argument, with
 * pull-to-refresh and load-more. initView must run first because it creates the InvitePresenter.
 * initData then builds a FilmSearchRequest from type, page and pageSize, wires the listeners, and
 * requests the list. Results return through onDataLoaded, which replaces the data on page 1 and
 * appends on later pages. updateLoadState counts loads and reveals the grid.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import app.bean.BetResultRsp;

import contract.LoadView;

import model.VideoList;

import app.request.FilmSearchRequest;

import app.invite.InvitePresenter;

import app.net.Dispatcher;

import app.mvp.BaseMvpFragment;

import refresh.RefreshKernel;

import app.chip.dialog.GridSpacingDecoration;

import app.adapter.LotteryOpenView;

import app.lottery.adapter2.ItemClickHandler;

import app.ui.callbacks.FragmentCallbacks;

import guard.GuardSelector;

import xazqcu.vlehgz.ioxfay.R;

public class FollowFragment extends BaseMvpFragment<InvitePresenter> implements LoadView {

    @BindView(R.id.recycler_follow)
    RecyclerView recyclerFollow;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.viewContainer)
    LinearLayout viewContainer;

    public final GuardSelector helper;
    public RefreshKernel refreshLayout;
    public FilmSearchRequest requestParams;
    public LotteryOpenView adapter;
    public List dataList;
    public int page;
    public final int pageSize; //每页数量
    public int type;
    public int loadCount = 0;//接口调用计数器
    /**
     * Number of counted loads after which the grid is made visible.
     */
    public final int pageLimit = 1;

    /**
     * page 1 and pageSize 10 seed the first request; type is overwritten from the arguments in
     * initData.
     */
    public FollowFragment() {
        pageSize = 10;
        page = 1;
        type = 0;
        helper = new GuardSelector();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public final void initData() {
        // The arguments must be set; a missing "type" key makes getInt return 0.
        this.type = getArguments().getInt("type");
        requestParams = new FilmSearchRequest();
        requestParams.setCate(type);
        requestParams.setPageSize(pageSize);
        requestParams.setPageNum(page);
        requestParams.setCondition("");

        RecyclerView.LayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerFollow.addItemDecoration(new GridSpacingDecoration(2,25,true));
        recyclerFollow.setLayoutManager(manager);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setOnRefreshListener(new Dispatcher(5,FollowFragment.this));
        smartRefresh.setOnLoadMoreListener(new FragmentCallbacks(3, FollowFragment.this));
        ((InvitePresenter)presenter).loadVideoList(requestParams);

    }

    @Override
    public final void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new InvitePresenter();
    }

    @Override
    public final void onLoadFinished() {

    }

    @Override
    public final void onInfoLoaded(BetResultRsp response) {
        updateLoadState();
    }

    @Override
    public final void onDataLoaded(VideoList response) {
        if (null != refreshLayout) {
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
        // Only code 0 changes the list, but updateLoadState below runs for any code, so the grid
        // can become visible without new data.
        if (response.getCode() == 0) {
            dataList = response.getData().getData();
            // The adapter and its empty view are created on the first successful response only;
            // later responses reuse it.
            if(adapter == null) {
                adapter = new LotteryOpenView(R.layout.item_lottery_live, 3, getActivity(),dataList);
                //设置数据为空的时候显示
                adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1,smartRefresh,false));
                recyclerFollow.setAdapter(adapter);
            }

            // page 1 replaces the list, and any higher page appends dataList to the end.
            if (page == 1){
                adapter.setData(dataList);
            } else {
                adapter.addData(dataList);
            }
            // Rebuilt with each response so clicks refer to the latest response object.
            adapter.itemClickListener = new ItemClickHandler(27,FollowFragment.this,response);
        }
        updateLoadState();
    }

    @Override
    public final void httpError(String massage) {
        if (null != refreshLayout){
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }

    /**
     * With pageLimit 1, the first call raises loadCount from 0 to 1 and, since 1 > 0, shows the
     * grid. The second call raises it to 2. After that, 2 > 1 makes every call return at once, so
     * the counter stops at 2.
     */
    public final void updateLoadState() {
        if(loadCount > pageLimit) {
            return;
        }
        loadCount++;
        Log.d("loadValidator: ", "" + loadCount);
        if(loadCount > pageLimit-1) {
            recyclerFollow.setVisibility(View.VISIBLE);
        }
    }
}
