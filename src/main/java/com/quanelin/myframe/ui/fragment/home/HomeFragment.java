/*
 * Builds the home screen's tabbed pager. initData fills the title and fragment lists in step,
 * hands both to SafeBoxPagerAdapter and then links the tab layout to the pager. A tap on the
 * customer button opens customer service through the host activity, and a tap on the search bar
 * opens LiveSerchActivity.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import java.util.ArrayList;

import app.mvp.BaseMvpFragment;
import app.mvp.BaseMvpActivity;

import pager.SafeBoxPagerAdapter;

import pagechange.PageChangeListener;

import xazqcu.vlehgz.ioxfay.R;

public class HomeFragment extends BaseMvpFragment {

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * titles and fragments are parallel lists: index i of titles names the page at index i of
     * fragments.
     */
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.customer, R.id.serch_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // The host activity must be a BaseMvpActivity, or the cast throws ClassCastException.
            case R.id.customer:
                ((BaseMvpActivity) getActivity()).openCustomerService();
                break;
            case R.id.serch_layout:
                startActivity(new Intent(getActivity(), LiveSerchActivity.class));
                break;
        }
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        titles.add(getResources().getString(R.string.hot));
        fragments.add(new HotFragment());
        Log.d("dataAgent", "77mm".equals(MyApplication.agentName) + "");
        // Comparing from the literal means a null agentName counts as different, so the lottery
        // tab is added. Only an exact "77mm" leaves the Hot tab alone.
        if (!"77mm".equals(MyApplication.agentName)) {
            titles.add(getResources().getString(R.string.open_lottery));
            fragments.add(new RunLotteryFragment());
        }
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new SafeBoxPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new PageChangeListener(2, this));
    }
}
