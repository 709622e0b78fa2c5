/*
 * Turns gameList into tabs, one per game group, and shows the matching OneBallTabContentFragment
 * in frameLayout, switching it when a tab is chosen. initView builds the tabs and children,
 * displays the child at selectedTab and stores that group's name in the hosting
 * LotteryGameChoiceActivity's gameName; the tab listener repeats both steps. When showTabs is
 * false the tab bar is hidden but still built, so the user cannot switch groups. loadData
 * refreshes only the visible child.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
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

public class CommonOneBallFragment extends BaseFragment<RequestPresenter> {
    public final List gameList;
    /**
     * Fixed at construction; the no-argument constructor sets it to true.
     */
    public final boolean showTabs;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Index i holds the child for group i, matching the tab positions.
     */
    public final ArrayList tabFragments = new ArrayList<>();

    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * Not reset by initView, so the previous choice is selected again after a view rebuild.
     */
    public int selectedTab = INITIAL_TAB_INDEX;

    public CommonOneBallFragment() { this(new ArrayList(), true); }

    public CommonOneBallFragment(List gameList, boolean tabs) {
        this.gameList = gameList;
        this.showTabs = tabs;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_common_one_ball;
    }

    @Override
    public final void initView() {
        tabFragments.clear();
        // dynamically build the tabs
        for (Object object : gameList) {
            GameGroup gameGroup = (GameGroup) object;

            // getTabCount before the add equals the new tab's index, so a tab is added selected
            // only when that index equals selectedTab; with selectedTab 0, only the first tab.
            tabLayout.addTab(tabLayout.newTab().setText(gameGroup.getName()), tabLayout.getTabCount() == selectedTab);

            OneBallTabContentFragment fragment = new OneBallTabContentFragment(gameGroup.getGameModels());
            tabFragments.add(fragment);
        }

        // Hidden tabs still exist, so tabFragments and the selection logic work the same as with a
        // visible bar.
        if (!showTabs) { tabLayout.setVisibility(View.GONE); }

        // The listener is registered after the tabs, so the initial selection triggers no
        // callback; this block shows the first child and sets the name directly.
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
                // If the position is out of range, selectedTab is left alone and the name below is
                // taken from the previously selected group.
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
        // Assumes initView built at least one child, since selectedTab indexes tabFragments
        // directly.
        OneBallTabContentFragment fragment = (OneBallTabContentFragment) tabFragments.get(selectedTab);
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
            // The child manager ties the tab fragments to this fragment; replace swaps out the
            // previous child, and commit runs later, not at once.
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(frameLayout.getId(), fragment);
            ft.commit();
        }
    }
}
