/*
 * Presents the first game group of gameList as a three-column grid. initView sets tvTitle and the
 * hosting LotteryGameChoiceActivity's gameName to the group name, then attaches a LotteryAdapter
 * over its play methods and an ItemClickHandler for clicks. loadData resubmits the same group's
 * models. INITIAL_TAB_INDEX fixes the group at index 0, so no other group is read.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BaseMvpFragment;

import app.lottery.ui.LotteryAdapter;

import app.base.BaseFragment;

import app.lottery2.RequestPresenter;

import lottery.model.GameGroup;
import lottery.model.PlayMethod;

import app.lottery.adapter2.ItemClickHandler;

import xazqcu.vlehgz.ioxfay.R;

public class GameHeadTailNumbersFragment extends BaseFragment<RequestPresenter> {
    public final List gameList;
    public LotteryAdapter adapter = null;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Always 0 in this class; every lookup into gameList goes through it.
     */
    public static final int INITIAL_TAB_INDEX = 0;
    public final ArrayList items = new ArrayList<>();

    public GameHeadTailNumbersFragment() { this(new ArrayList()); }

    public GameHeadTailNumbersFragment(List gameList) {
        this.gameList = gameList;
    }

    @Override
    public final void loadData() {
        items.clear();
        // Needs initView to have created the adapter, which only happens when gameList is not
        // empty.
        adapter.setData(((GameGroup) gameList.get(INITIAL_TAB_INDEX)).getGameModels()); // refresh data here
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_head_tail_numbers;
    }

    @Override
    public final void initView() {
        // Rebuilt by the fragment manager (no-argument constructor): no groups, nothing to show.
        if (gameList.isEmpty()) { return; }
        // set the title on the tv
        tvTitle.setText(((GameGroup) gameList.get(INITIAL_TAB_INDEX)).getName());
        // pass the game name to the activity
        ((LotteryGameChoiceActivity)activity).gameName = ((GameGroup) gameList.get(INITIAL_TAB_INDEX)).getName();

        // Three columns filled row by row downward; for example, 7 models occupy rows of 3, 3 and
        // 1.
        GridLayoutManager glm = new GridLayoutManager(requireContext(), 3);

        glm.setOrientation(GridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(glm);

        List<PlayMethod> gameModels = ((GameGroup) gameList.get(INITIAL_TAB_INDEX)).getGameModels();

        // The adapter is kept across view rebuilds, so a new RecyclerView gets the existing
        // instance.
        if (adapter == null) {
            adapter = new LotteryAdapter(gameModels, 11, 0);
        }
        recyclerView.setAdapter(adapter);

        // Set on every initView with the same list the adapter shows, so click positions refer to
        // those models.
        adapter.itemClickListener = new ItemClickHandler(25, GameHeadTailNumbersFragment.this, gameModels);
    }

    @Override
    public final void createPresenter() {
        BaseMvpFragment.preparePresenter();
        presenter = new RequestPresenter();
    }

}
