/*
 * Builds one tab per game group in gameList and shows the matching MultipleBallsTabContentFragment
 * in frameLayout, swapping it when the user picks another tab. initView creates the tabs and child
 * fragments, shows the child at selectedTab and writes that group's name into the hosting
 * LotteryGameChoiceActivity's gameName. The tab listener repeats both steps on each selection.
 * selectedTab is shared by initView, the listener and loadData, which refreshes only the visible
 * child.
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

public class CommonMultipleBallsFragment extends BaseFragment<RequestPresenter> {
    public final List gameList;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Kept in the same order as gameList and the tabs, so index i holds the child for group i and
     * a tab position indexes straight into this list.
     */
    public final ArrayList tabFragments = new ArrayList<>();

    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * initView never resets this, so a rebuilt view selects the last chosen tab again.
     */
    public int selectedTab = INITIAL_TAB_INDEX;

    public CommonMultipleBallsFragment() { this(new ArrayList()); }

    public CommonMultipleBallsFragment(List gameList) {
        this.gameList = gameList;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_common_multiple_balls;
    }

    @Override
    public final void initView() {
        tabFragments.clear();
        // dynamically build the tabs
        for (Object object : gameList) {
            GameGroup gameGroup = (GameGroup) object;

            // Before the add, getTabCount equals the new tab's index, so a tab is added selected
            // only when its index equals selectedTab; with selectedTab 0 the first tab (count 0)
            // is selected and later ones (count 1, 2…) are not.
            tabLayout.addTab(tabLayout.newTab().setText(gameGroup.getName()), tabLayout.getTabCount() == selectedTab);

            MultipleBallsTabContentFragment fragment = new MultipleBallsTabContentFragment(gameGroup.getGameModels());
            tabFragments.add(fragment);
        }

        // The listener is added only after the tabs, so the initial selection fires no callback;
        // the first child and the name are set here directly.
        if (!tabFragments.isEmpty()) {
            replaceFragment((Fragment) tabFragments.get(selectedTab));

            // pass the game name to the activity
            ((LotteryGameChoiceActivity)activity).gameName = ((GameGroup) gameList.get(selectedTab)).getName();
        }

        if (tabFragments.size() == 1) { // 如果只有1项不需要显示指示条
            tabLayout.setSelectedTabIndicator(null);
            tabLayout.setTabRippleColor(null);
        }

        tabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tabLayout.getSelectedTabPosition();
                // The size check guards the list lookup; if it fails, selectedTab keeps its old
                // value and the name below comes from the previously selected group.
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
        // Relies on initView having built at least one tab, because selectedTab indexes
        // tabFragments directly.
        MultipleBallsTabContentFragment fragment = (MultipleBallsTabContentFragment) tabFragments.get(selectedTab);
        fragment.refreshData();
    }

    @Override
    public final void createPresenter() {
        BaseMvpFragment.preparePresenter();
        presenter = new RequestPresenter();
    }

    // shows the fragment inside frameLayout
    public final void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            // The child manager keeps the tab content under this fragment; replace removes
            // whatever child frameLayout held, and commit applies the change asynchronously, not
            // immediately.
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(frameLayout.getId(), fragment);
            ft.commit();
        }
    }
}
