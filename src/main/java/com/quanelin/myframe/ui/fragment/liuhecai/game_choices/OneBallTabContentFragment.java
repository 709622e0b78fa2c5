/*
 * Shows the groups it is given in a three-column grid through a LotteryAdapter built with the
 * value 13. initView creates the adapter only once, then reattaches it with a fresh
 * FragmentCallbacks click handler each time the view is built. refreshData resets the adapter to
 * the groups list and depends on initView having created it.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.FragmentCallbacks;

import app.mvp.BaseMvpFragment;

import app.lottery.ui.LotteryAdapter;

import app.base.BaseFragment;

import app.lottery2.RequestPresenter;

import xazqcu.vlehgz.ioxfay.R;

public class OneBallTabContentFragment extends BaseFragment<RequestPresenter> {
    public final List groups;
    public final ArrayList items = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public LotteryAdapter adapter;

    /**
     * Starts with an empty list, so the grid has no items unless that list is filled later.
     */
    public OneBallTabContentFragment() { this(new ArrayList()); }

    public OneBallTabContentFragment(List groups) {
        this.groups = groups;
    }

    @Override
    public final void refreshData() {
        items.clear();
        adapter.setData(groups);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_common_one_ball_recyclerview;
    }

    @Override
    public final void initView() {
        // Only the first initView creates the adapter, so data survives view recreation.
        if (adapter == null) {
            adapter = new LotteryAdapter(groups, 13);
        }
        // A span count of 3 lays items out three per row, e.g. 7 items fill rows of 3, 3 and 1.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Keeps up to 50 off-screen item views ready, so rows scrolled back into view skip
        // rebinding.
        recyclerView.setItemViewCacheSize(50);
        adapter.itemClickListener = new FragmentCallbacks(2, this);
    }

    @Override
    public final void initPresenter() {
        BaseMvpFragment.injectDependencies();
        presenter = new RequestPresenter();
    }
}
