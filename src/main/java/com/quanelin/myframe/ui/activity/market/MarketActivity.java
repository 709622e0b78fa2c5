/*
 * Runs a two-tab screen that swaps a buy fragment and a sell fragment inside one container, and
 * also offers back, order-list and right-image actions. initViews assigns the presenters. initData
 * then builds the fragment list and shows the first tab. Each tab click restyles both tab labels
 * and calls switchFragment, which uses currentFragment to decide which fragment to hide and
 * whether the target must be added or only shown. Because getFragment and the tab handlers read
 * the fragments list, initData must run before any tab click.
 */
package com.quanelin.myframe.ui.activity.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;

import app.trade.presenter.InfoPresenter;
import app.contract.FollowView;
import app.mvp.BaseMvpActivity;
import app.callback3.BaseUrlSwitcher;

import java.util.ArrayList;

import xazqcu.vlehgz.ioxfay.R;

public class MarketActivity extends BaseMvpActivity implements FollowView {
    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.tobuy)
    TextView tobuy;
    @BindView(R.id.tosell)
    TextView tosell;

    /**
     * Raw list whose insertion order fixes the tab indexes: 0 is the buy fragment and 1 the sell
     * fragment. It stays null until initData runs, and in that state getFragment returns null.
     */
    public ArrayList fragments;
    /**
     * The fragment now visible, compared by identity in switchFragment. It is null before the
     * first switch.
     */
    public Fragment currentFragment;

    /**
     * One handler for five views. Only the two tab cases change fragments.
     */
    @OnClick({R.id.back, R.id.tobuy, R.id.tosell, R.id.order, R.id.right_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.right_image:
                ((InfoPresenter) presenter).loadGoldCustomer();
                break;
            case R.id.order:
                startActivity(new Intent(MarketActivity.this, OrderActivity.class));
                break;
            case R.id.tobuy:
                // The buy tab becomes selected: its text turns white on the second-state drawable,
                // and the sell tab turns main_red.
                tosell.setTextColor(getResources().getColor(R.color.main_red));
                tosell.setBackground(getResources().getDrawable(R.drawable.tv_market_sell2));
                tobuy.setBackground(getResources().getDrawable(R.drawable.tv_market_mai2));
                tobuy.setTextColor(getResources().getColor(R.color.white));
                // Passing currentFragment as the source hides whatever is showing before the buy
                // fragment appears. A repeat tap on the same tab is a no-op inside switchFragment.
                switchFragment(currentFragment, getFragment(0));
                break;
            case R.id.tosell:
                tobuy.setTextColor(getResources().getColor(R.color.main_red));
                tobuy.setBackground(getResources().getDrawable(R.drawable.tv_market_mai1));
                tosell.setBackground(getResources().getDrawable(R.drawable.tv_market_sell1));
                tosell.setTextColor(getResources().getColor(R.color.white));
                switchFragment(currentFragment, getFragment(1));
                break;
            default:
                break;
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_market;
    }


    /**
     * Returns the fragment at position, giving it a fresh empty Bundle as arguments on every call.
     * A position outside 0..size-1 throws IndexOutOfBoundsException. A null or empty list yields
     * null.
     */
    public final Fragment getFragment(int position) {
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = (Fragment) fragments.get(position);
            Bundle data = new Bundle();
            fragment.setArguments(data);
            return fragment;
        }
        return null;
    }

    /**
     * Updates currentFragment before building the transaction, so a null target clears
     * currentFragment without committing anything. Trace: at start current is null and buy is not
     * added, so buy is added. Tapping sell hides buy and adds sell. Tapping buy again hides sell
     * and only shows buy, because buy is already added.
     */
    public final void switchFragment(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            if (to != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!to.isAdded()) {    // 先判断是否被add过
                    if (from != null) {
                        transaction.hide(from);
                    }
                    // The first visit to a fragment adds it into frameLayout with no tag. Later
                    // visits take the show branch, so the same instance keeps its state.
                    transaction.add(R.id.frameLayout, to, null);
                    transaction.commit();
                } else {
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.show(to);
                    transaction.commit();
                }
            }
        }
    }

    @Override
    public final void initViews() {
        initInjection();
        presenter = new InfoPresenter();
        // Both presenters are created here, so they exist by the time initData and any click use
        // presenter.
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        headTitle.setText("金币交易");
        // The right image is made visible here, so its click case can be reached.
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_market_kf));
        fragments = new ArrayList<>();
        fragments.add(new MarketToBuyFragment());
        fragments.add(new MarketToSelFragment());
        // currentFragment is still null here, so nothing is hidden and the buy fragment is added
        // as the first visible tab.
        switchFragment(currentFragment, getFragment(0));
    }


}
