/*
 * Shows the first game group of gameList as a titled list. initView puts the group name in tvTitle
 * and in the hosting LotteryGameChoiceActivity's gameName, fills recyclerView with a
 * LotteryAdapter over the group's play methods and attaches an ItemClickHandler for them. loadData
 * gives the adapter the same group's models again. Groups after the first are not read.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.widget.TextView;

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

public class GameColorWaveFragment extends BaseFragment<RequestPresenter> {
    public final List gameList;
    /**
     * Created once in initView and kept, so a rebuilt view reuses the same adapter instance.
     */
    public LotteryAdapter adapter = null;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public final ArrayList items = new ArrayList<>();

    public GameColorWaveFragment() { this(new ArrayList()); }

    public GameColorWaveFragment(List gameList) {
        this.gameList = gameList;
    }

    @Override
    public final void loadData() {
        // Relies on initView having run with a non-empty gameList, because adapter is still null
        // after its early return.
        items.clear();
        adapter.setData(((GameGroup) gameList.get(0)).getGameModels()); // refresh data here
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_color_wave;
    }

    @Override
    public final void initView() {
        // Rebuilt by the fragment manager (no-argument constructor): no groups, nothing to show.
        if (gameList.isEmpty()) { return; }
        // set the title on the tv
        tvTitle.setText(((GameGroup) gameList.get(0)).getName());
        // pass the game name to the activity
        ((LotteryGameChoiceActivity)activity).gameName = ((GameGroup) gameList.get(0)).getName();

        List<PlayMethod> gameModels = ((GameGroup) gameList.get(0)).getGameModels();

        if (adapter == null) {
            adapter = new LotteryAdapter(gameModels, 10, 0);
        }
        recyclerView.setAdapter(adapter);

        // Reassigned on every initView with the same gameModels list the adapter was given, so
        // clicks and rows refer to the same list.
        adapter.itemClickListener = new ItemClickHandler(24, GameColorWaveFragment.this, gameModels);
    }

    @Override
    public final void createPresenter() {
        BaseMvpFragment.preparePresenter();
        presenter = new RequestPresenter();
    }
}
