/*
 * Hosts the withdrawal screen: a tab bar over a ViewPager with three fragment pages, plus a header
 * button that opens WithdrawalDetailActivity. initData fills the title and fragment lists in
 * matching order, hands both to SafeBoxPagerAdapter, then links the tab bar to the pager. The back
 * view closes the screen.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalMoneyFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import java.util.ArrayList;

import pager.SafeBoxPagerAdapter;

import app.mvp.BaseMvpActivity;

import xazqcu.vlehgz.ioxfay.R;

public class WithdrawalActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView head_right;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Page fragments; entry i pairs with entry i of titles, so both lists must be appended in the
     * same order.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, filled in initData alongside fragments.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    @OnClick({R.id.back, R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                startActivity(new Intent(this, WithdrawalDetailActivity.class));
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        Log.d("mars-dev", "withdrawal card fragment");

        headTitle.setText("提现");
        // The header's right text is made visible here and becomes the link to the withdrawal
        // records screen in onClick.
        head_right.setVisibility(View.VISIBLE);
        head_right.setText("提现记录");
        head_right.setTextColor(getResources().getColor(R.color.withdrawal_header_right));
        // Both lists are final and only ever appended to, so initData must run once per instance
        // or every tab would appear twice.
        titles.add(getResources().getString(R.string.zztx));
        titles.add(getResources().getString(R.string.lsxq));
        titles.add(getResources().getString(R.string.qbgl));
        fragments.add(new WithdrawalSelfFragment());
        fragments.add(new WithdrawalDetailsFragment());
        fragments.add(new WithdrawalMoneyFragment());

        // Keeps one page on each side of the current one alive; with three pages, the middle tab
        // retains both neighbours.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setAdapter(new SafeBoxPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // This runs after setAdapter, so the tab bar is built from the pages and titles the
        // adapter already holds.
        tabLayout.setupWithViewPager(viewPager);
    }
}
