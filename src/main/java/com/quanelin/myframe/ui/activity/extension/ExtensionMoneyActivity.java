/*
 * Hosts three paged fragments under a tab strip, with a header holding a back button and a
 * right-hand image and text. initView fills titles and fragments in matching order, hands both to
 * a SafeBoxPagerAdapter and ties the tabs to the pager. onClick either closes the page or opens
 * ExtensionExampleActivity, passing shareIconUrl as the 'share_icon' extra.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import java.util.ArrayList;

import pager.SafeBoxPagerAdapter;

import app.mvp.BaseMvpActivity;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionMoneyActivity extends BaseMvpActivity  {

    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.right_image)
    ImageView rightImage;

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * fragments and titles are parallel lists: index 0 pairs the R.string.wdtg title with
     * ExtensionForMeFragment, 1 pairs R.string.yjcx with ExtensionGetMoneyFragment, and 2 pairs
     * R.string.tgcx with ExtensionAchievementsFragment.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public String shareIconUrl;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_make_money;
    }
    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        headTitle.setText("推广赚钱");
        String youmengKey = MyApplication.youmengKey;
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageDrawable(getResources().getDrawable(R.mipmap.extension_head_img));
        titles.add(getResources().getString(R.string.wdtg));
        titles.add(getResources().getString(R.string.yjcx));
        titles.add(getResources().getString(R.string.tgcx));

        fragments.add(new ExtensionForMeFragment());
        fragments.add(new ExtensionGetMoneyFragment());
        fragments.add(new ExtensionAchievementsFragment());

        // An offscreen limit of 1 keeps one page on each side of the current one alive, so with
        // three pages the middle page keeps both others.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new SafeBoxPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Both the header text and the header image lead to the same screen; a null or empty
            // shareIconUrl makes that screen show its empty view.
            case R.id.head_right:
            case R.id.right_image:
                Intent intent = new Intent(this, ExtensionExampleActivity.class);
                intent.putExtra("share_icon", shareIconUrl);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
