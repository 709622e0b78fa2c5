/*
 * Creates one tab per game group and shows that group's BothSidesTabContentFragment in
 * frameLayout, replacing it when another tab is picked. initView builds the tabs and children,
 * shows the child at selectedTab and puts its group name into the hosting
 * LotteryGameChoiceActivity's gameName; the listener does the same on each selection. Unlike the
 * ball pages, the tab indicator stays even with a single tab. loadData calls the visible child's
 * loadData directly.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;

import java.util.ArrayList;
import java.util.List;

import app.tabs.OnTabSelectedListener;

import app.mvp.BaseMvpFragment;

import helper.RxHelper;

import app.base.BaseFragment;

import app.lottery2.RequestPresenter;

import lottery.model.GameGroup;

import xazqcu.vlehgz.ioxfay.R;

// 双面
public class GameBothSidesFragment extends BaseFragment<RequestPresenter> {
    public final List gameList;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Same order as gameList and the tabs, so a tab position is also an index here.
     */
    public final ArrayList tabFragments = new ArrayList<>();

    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * Survives view rebuilds, so the previously chosen tab is selected again.
     */
    public int selectedTab = INITIAL_TAB_INDEX;

    public GameBothSidesFragment() { this(new ArrayList()); }

    public GameBothSidesFragment(List gameList) {
        this.gameList = gameList;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_both_sides;
    }

    @Override
    public final void initView() {
        tabFragments.clear();
        // dynamically build the tabs
        for (Object object : gameList) {
            GameGroup gameGroup = (GameGroup) object;

            // The tab count before adding equals the new tab's index, so only the tab whose index
            // matches selectedTab is selected; with selectedTab 0 that is the first one.
            tabLayout.addTab(tabLayout.newTab().setText(gameGroup.getName()), tabLayout.getTabCount() == selectedTab);

            BothSidesTabContentFragment fragment = new BothSidesTabContentFragment(gameGroup.getGameModels());
            tabFragments.add(fragment);
        }

        // The listener is added later, so the initial selection causes no callback and the first
        // child and name are set here by hand.
        if (!tabFragments.isEmpty()) {
            replaceFragment((Fragment) tabFragments.get(selectedTab));

            // pass the game name to the activity
            ((LotteryGameChoiceActivity)activity).gameName = ((GameGroup) gameList.get(selectedTab)).getName();
        }

        tabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tabLayout.getSelectedTabPosition();
                // When the position fails this check, selectedTab is unchanged and the name below
                // comes from the earlier group.
                if (tabFragments.size() > tabPosition) {
                    replaceFragment((Fragment) tabFragments.get(tabPosition));
                    selectedTab = tabPosition;
                }
                // pass the game name to the activity
                ((LotteryGameChoiceActivity)activity).gameName = ((GameGroup) gameList.get(selectedTab)).getName();
            }
        });
    }

    @Override
    public final void loadData() {
        // The child's loadData pushes its list into an adapter made in the child's initView, so
        // this needs that child's view already created and at least one tab built.
        BothSidesTabContentFragment fragment = (BothSidesTabContentFragment) tabFragments.get(selectedTab);
        fragment.loadData();
    }

    @Override
    public final void createPresenter() {
        BaseMvpFragment.preparePresenter();
        presenter = new RequestPresenter();
    }

    // shows the fragment inside frameLayout
    public final void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            // The child manager scopes the tab content to this fragment; replace drops the
            // previous child in frameLayout, and commit is applied asynchronously.
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(frameLayout.getId(), fragment);
            ft.commit();
        }
    }
}
