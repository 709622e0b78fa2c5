/*
 * Shows one tab's list of game models in a RecyclerView through a GameChoiceAdapter. initView
 * creates the adapter once and attaches it, and loadData gives the adapter the same gameList
 * again, so loadData must run after initView has created the adapter.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BaseMvpFragment;

import app.lottery.adapter.GameChoiceAdapter;

import app.base.BaseFragment;

import app.lottery2.RequestPresenter;

import app.ui.callbacks.FragmentCallbacks;

import xazqcu.vlehgz.ioxfay.R;

// Content of a single tab in GameBothSidesFragment
public class BothSidesTabContentFragment extends BaseFragment<RequestPresenter> {

    /**
     * Assigned by reference, so the adapter, loadData and whoever passed the list in all work on
     * this one list object.
     */
    public final List gameList;
    public GameChoiceAdapter adapter = null;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public final ArrayList items = new ArrayList<>();

    /**
     * With no argument the fragment gets an empty list, so the adapter has no rows to show.
     */
    public BothSidesTabContentFragment() { this(new ArrayList()); }

    public BothSidesTabContentFragment(List gameList) {
        this.gameList = gameList;
    }



    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_both_sides_tab_content;
    }

    @Override
    public final void initView() {
        // The adapter is kept when the view is rebuilt, so a new RecyclerView receives the
        // existing adapter instead of a fresh one.
        if (adapter == null) {
            adapter = new GameChoiceAdapter(gameList, new FragmentCallbacks(0, this), 1);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void loadData() {
        items.clear();
        adapter.setData(gameList);
    }

    @Override
    public final void createPresenter() {
        BaseMvpFragment.preparePresenter();
        presenter = new RequestPresenter();
    }
}
