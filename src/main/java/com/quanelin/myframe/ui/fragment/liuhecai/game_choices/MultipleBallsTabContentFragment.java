/*
 * Lists the groups it is given in a RecyclerView through a LotteryAdapter built with the value 12.
 * initView creates the adapter once, attaches it with a click callback, then hides the loading
 * indicator. refreshData pushes the same groups list back into the adapter and needs initView to
 * have run first.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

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

public class MultipleBallsTabContentFragment extends BaseFragment<RequestPresenter> {
    public final List groups;
    public final ArrayList items = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public LotteryAdapter adapter = null;

    /**
     * Starts with an empty list, so the adapter has no rows unless that list is filled later.
     */
    public MultipleBallsTabContentFragment() { this(new ArrayList()); }

    public MultipleBallsTabContentFragment(List groups) {
        this.groups = groups;
    }

    @Override
    public final void refreshData() {
        items.clear();
        adapter.setData(groups);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_common_multiple_ball_recyclerview;
    }

    @Override
    public final void initView() {
        // Built only on the first initView; a recreated view reuses the existing adapter and its
        // data.
        if (adapter == null) {
            adapter = new LotteryAdapter(groups, 12);
        }
        recyclerView.setAdapter(adapter);
        // Keeps up to 50 off-screen item views ready instead of rebinding them when they scroll
        // back.
        recyclerView.setItemViewCacheSize(50);
        adapter.itemClickListener = new FragmentCallbacks(1, MultipleBallsTabContentFragment.this);
        // Loading is dismissed only after the adapter is attached.
        dismissLoading();
    }

    @Override
    public final void initPresenter() {
        BaseMvpFragment.injectDependencies();
        presenter = new RequestPresenter();
    }

}
