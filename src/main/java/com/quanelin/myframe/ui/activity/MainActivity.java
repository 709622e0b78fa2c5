/*
 * Keeps up to five tab fragments in one array, creating each one on its first selection and
 * afterwards only hiding and showing it, so a tab keeps its state while others are visible. Taps
 * on the bottom bar and on the two game icons both end in showTab through onTabSelected. Fragments
 * are tagged by index, which lets initData pick up the ones the fragment manager restored after
 * recreation. initData also starts the IM login and seeds the default betting chips once, and
 * every resume starts the polling service again.
 */
package com.quanelin.myframe.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.quanelin.im.ImManager;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.service.PollingService;

import java.util.ArrayList;
import java.util.List;

import app.bean.ChipItem;
import app.lottery.ui2.GameFragment;
import app.lottery2.RequestPresenter;
import app.main.MainCallback;
import app.mvp.BaseMvpActivity;
import app.ui.common.UserCache;
import constants.CacheKeys;
import json.GsonHolder;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 主页: the bottom bar switches the Home, Live, Game, Promotions and Mine tabs, each a fragment kept
 * in main_fragment_container and shown or hidden. The raised game icon opens the Game tab.
 */
public class MainActivity extends BaseMvpActivity implements MainCallback, BottomNavigationBar.OnTabSelectedListener {

    /**
     * Indexes into fragments and into the bottom bar; they follow the order of the addItem calls,
     * so reordering the items means changing these too.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_GAME = 2;

    public LinearLayout mainFragmentContainer;
    public BottomNavigationBar mBottomNavigationbar;
    public ImageView gameIcon;
    public ImageView gameIcon1;
    public ViewGroup mainLayout;

    /**
     * Prefix of each tab fragment's tag; with the index appended, as in main_tab_2, it lets
     * initData find restored fragments.
     */
    private static final String TAB_TAG = "main_tab_";

    /**
     * One slot per bottom-bar item, null until that tab is first shown; refreshHome empties the
     * home slot again.
     */
    public final Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab is shown yet, so showTab has nothing to hide.
     */
    public int currentTab = -1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();
        presenter = new RequestPresenter();
    }

    @Override
    public final void initView() {
        mBottomNavigationbar.setMode(BottomNavigationBar.MODE_FIXED);
        mBottomNavigationbar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mBottomNavigationbar.setActiveColor(R.color.start_accent).setInActiveColor(R.color.start_tab_inactive);
        mBottomNavigationbar
                .addItem(new BottomNavigationItem(R.drawable.start_tab_home, getString(R.string.tab_home)))
                .addItem(new BottomNavigationItem(R.drawable.start_tab_live, getString(R.string.tab_live)))
                .addItem(new BottomNavigationItem(R.drawable.start_tab_game, getString(R.string.tab_game)))
                .addItem(new BottomNavigationItem(R.drawable.start_tab_action, getString(R.string.tab_action)))
                .addItem(new BottomNavigationItem(R.drawable.start_tab_mine, getString(R.string.tab_mine)))
                .setFirstSelectedPosition(TAB_HOME)
                .initialise();
        // The listener is attached after initialise(); the first home tab is shown by initData's
        // showTab call, not by the bar.
        mBottomNavigationbar.setTabSelectedListener(this);
        // Selecting through the bar keeps its highlight in step; onTabSelected then calls showTab.
        gameIcon.setOnClickListener(v -> mBottomNavigationbar.selectTab(TAB_GAME));
        gameIcon1.setOnClickListener(v -> mBottomNavigationbar.selectTab(TAB_GAME));
    }

    @Override
    public final void initData() {
        // After recreation the fragment manager has already restored the tabs under their tags;
        // picking them up here keeps showTab from adding a second copy.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag(TAB_TAG + i);
        }
        showTab(TAB_HOME);
        // IM session of the signed-in user; once logged in it joins the online group.
        new ImManager().loginIM(null);
        // The betting panels' chips: the six smallest amounts, the first selected, until the user chooses others.
        if (TextUtils.isEmpty(UserCache.getInstance().getString(CacheKeys.CHOOSECHIP))) {
            List<ChipItem> chips = new ArrayList<>();
            for (int amount : new int[] {1, 5, 10, 20, 50, 100}) {
                ChipItem chip = new ChipItem();
                chip.setChipAmount(amount);
                chip.setFlag(chips.isEmpty());
                chips.add(chip);
            }
            // Saved as a JSON list under CHOOSECHIP, so the empty check skips this block on later
            // starts and a choice the user saved is kept.
            UserCache.getInstance().put(CacheKeys.CHOOSECHIP, GsonHolder.getInstance().toJson(chips));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Heartbeat: each start sends one idle report while a token exists.
        startService(new Intent(this, PollingService.class));
    }

    /**
     * Position 0 and any value outside 1 to 4 fall to the default and build a HomeFragment.
     */
    private Fragment createTab(int position) {
        switch (position) {
            case 1:
                return new LiveFragment();
            case 2:
                return new GameFragment();
            case 3:
                return new ActionFragment();
            case 4:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }

    public final void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides the tab shown so far; when position equals currentTab, the show further down in
        // the same transaction makes it visible again.
        if (currentTab >= 0 && fragments[currentTab] != null) {
            transaction.hide(fragments[currentTab]);
        }
        // Hides every other created tab too, so a fragment restored as visible after recreation
        // cannot stay on top.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != fragments[position]) {
                transaction.hide(fragment);
            }
        }
        // First visit to this tab: it is built and added under its tag; later visits only show the
        // kept instance.
        if (fragments[position] == null) {
            fragments[position] = createTab(position);
            transaction.add(R.id.main_fragment_container, fragments[position], TAB_TAG + position);
        } else {
            transaction.show(fragments[position]);
        }
        // Commits even after the state was saved, where commit() would throw; such a change may be
        // lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
        currentTab = position;
    }

    /** Reloads the home tab with a fresh fragment and shows it. */
    public final void refreshHome() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragments[TAB_HOME] != null) {
            transaction.remove(fragments[TAB_HOME]);
        }
        // Committed in a transaction of its own before showTab begins the next one.
        transaction.commitAllowingStateLoss();
        // An empty slot makes showTab build a new HomeFragment.
        fragments[TAB_HOME] = null;
        if (currentTab == TAB_HOME) {
            // currentTab no longer names a shown fragment, so it goes back to -1.
            currentTab = -1;
        }
        // With false the bar only moves its highlight and does not call onTabSelected; showTab is
        // called directly next.
        mBottomNavigationbar.selectTab(TAB_HOME, false);
        showTab(TAB_HOME);
    }

    @Override
    public void onTabSelected(int position) {
        showTab(position);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    /**
     * Tapping the open tab again does nothing; refreshHome is the way to rebuild home.
     */
    @Override
    public void onTabReselected(int position) {
    }
}
