/*
 * Shows a paged list of rooms in a two-column staggered grid, for the category given in the "cate"
 * argument. initData sets up the list and fires loadRooms. onDataLoaded ends the refresh and
 * load-more states, replaces or appends items, and advances pageNo when the server reports more.
 * httpError only ends those states.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.cxz.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.bean.BetResultRsp;

import contract.LoadView;

import app.room.model.RoomItem;
import model.VideoList;

import app.request.FilmSearchRequest;

import app.invite.InvitePresenter;

import app.net.Dispatcher;

import app.mvp.BaseMvpFragment;

import app.adapter.LotteryOpenView;

import app.ui.callbacks.FragmentCallbacks;

import xazqcu.vlehgz.ioxfay.R;

public class FragmentRightRoomTab extends BaseMvpFragment<InvitePresenter>implements LoadView {
    public int category = 0;
    /**
     * The one-based page that loadRooms requests next; onDataLoaded advances it only when has_next
     * is true.
     */
    public int pageNo = 1;
    public static DrawerLayout drawerLayout;
    public final ArrayList roomList = new ArrayList<>();
    public LotteryOpenView roomAdapter;
    @BindView(R.id.xRecyclerView)

    XRecyclerView xRecyclerView;

    @BindView(R.id.room_tab)

    LinearLayout roomTab;
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            category = getArguments().getInt("cate");
        }
        xRecyclerView.setStaggeredGridLayout(2);
        // Load-more stays off until the first response reports another page.
        xRecyclerView.setHasMore(false);
        xRecyclerView.setOnPullLoadMoreListener(new Dispatcher(7,this));
        roomAdapter = new LotteryOpenView(R.layout.item_view_room_list, 21, getActivity(), roomList);
        roomAdapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view1_centered, roomTab, false));
        xRecyclerView.setAdapter(roomAdapter);
        roomAdapter.itemClickListener = new FragmentCallbacks(9,this);
        loadRooms();
    }

    @Override
    public void httpError(String msg) {
        // A response can arrive after the view binding has been cleared, so the callbacks return
        // early when xRecyclerView is null.
        if(xRecyclerView == null) return;
        xRecyclerView.setRefreshing(false);
        xRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onDataLoaded(VideoList response) {
        if(xRecyclerView == null) return;
        xRecyclerView.setRefreshing(false);
        xRecyclerView.setPullLoadMoreCompleted();
        List<RoomItem> roomItems = response.getData().getData();
        // Page 1 replaces the list, so a reload starting from page 1 does not duplicate items. For
        // example, a first response with has_next true clears the list, appends the items and sets
        // pageNo to 2; a later page-2 response only appends.
        if (pageNo == 1) {
            roomList.clear();
        }
        if (response.getData().isHas_next()) {
            pageNo++;
            xRecyclerView.setHasMore(true);
        } else {
            xRecyclerView.setHasMore(false);
        }
        roomList.addAll(roomItems);
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new InvitePresenter();
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onInfoLoaded(BetResultRsp rsp) {
    }

    public void loadRooms() {
        FilmSearchRequest request = new FilmSearchRequest();
        request.setCate(category);
        request.setPageNum(pageNo);
        // Each request asks for ten rooms of the current category at pageNo.
        request.setPageSize(10);
        presenter.loadVideoList(request);
    }
}
