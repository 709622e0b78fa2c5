/*
 * Shows the first game group in the list it is given: the group's name as a title and its play
 * methods in a two-column vertical grid. initView reads groups.get(0), sets the title, copies the
 * name onto the hosting LotteryGameChoiceActivity's gameName, and builds the adapter once.
 * refreshData later reloads that same group's play methods into the adapter, so it needs initView
 * to have created the adapter first.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;

import java.util.ArrayList;
import java.util.List;

import app.lottery.ui.LotteryAdapter;

import app.lottery2.RequestPresenter;

import app.mvp.BaseMvpFragment;

import app.lottery.adapter2.ItemClickHandler;

import lottery.model.GameGroup;

import lottery.model.PlayMethod;

import app.base.BaseFragment;

import xazqcu.vlehgz.ioxfay.R;

public class GameSpecialTwoSidesFragment extends BaseFragment<RequestPresenter> {
    public final List groups;
    public final ArrayList items = new ArrayList<>();
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public LotteryAdapter adapter;

    /**
     * Starts with an empty list, so initView returns before touching any view.
     */
    public GameSpecialTwoSidesFragment() { this(new ArrayList()); }

    public GameSpecialTwoSidesFragment(List groups) {
        this.groups = groups;
    }

    @Override
    public final void refreshData() {
        items.clear();
        adapter.setData(((GameGroup) groups.get(0)).getGameModels());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_special_two_sides;
    }

    @Override
    public final void initView() {
        // Rebuilt by the fragment manager (no-argument constructor): no groups, nothing to show.
        if (groups.isEmpty()) { return; }
        GameGroup item = (GameGroup) groups.get(0);
        // The name goes both to the title and to the host activity's gameName, so the host must be
        // a LotteryGameChoiceActivity or the cast throws.
        String name = item.getName();
        tvTitle.setText(name);
        ((LotteryGameChoiceActivity) activity).gameName = name;
        List<PlayMethod> gameModels = ((GameGroup) groups.get(0)).getGameModels();

        // The adapter outlives view recreation: only the first initView builds it, and later calls
        // reattach it to the new RecyclerView.
        if (adapter == null) {
            adapter = new LotteryAdapter(gameModels, 14, 0);
        }
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The click handler is replaced on every initView so it refers to the current gameModels
        // list.
        adapter.itemClickListener = new ItemClickHandler(26, this, gameModels);
    }

    @Override
    public final void initPresenter() {
        BaseMvpFragment.injectDependencies();
        presenter = new RequestPresenter();
    }
}
