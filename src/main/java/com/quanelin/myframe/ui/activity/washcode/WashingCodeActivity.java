/*
 * Shows the wash-code screen. initData asks WashingCodePresenter for the current figures and shows
 * a loading state. onWashCodeLoaded then fills in the totals, the clean button, the last-clean
 * time and one tab per returned type. Taps on the clean button and the history link go through
 * onClick, which sends a clean request or opens WashingCodeHistoryActivity. presenter is cast to
 * WashingCodePresenter in several places, so initViews must set it to that type before initData or
 * onClick runs.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.MyApplication;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.ToastUtil;

import app.util2.AppUtils;

import bean.WashCodeResponse;
import bean.WashCodeType;

import contract.WashingCodeView;

import app.mvp.BaseMvpActivity;

import app.ui.handlers.MultiTabPagerAdapter;

import washing.WashingCodePresenter;

import app.callback3.BaseUrlSwitcher;

import xazqcu.vlehgz.ioxfay.R;

public class WashingCodeActivity extends BaseMvpActivity implements WashingCodeView {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.wash_money)
    TextView washMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_xm)
    TextView btnXm;
    /**
     * Filled in onWashCodeLoaded with one name per type in typeList order, so tab i and type i
     * share an index.
     */
    public final ArrayList titles = new ArrayList<>();


    @OnClick({R.id.back, R.id.head_right, R.id.btn_xm})
    public void onClick(View view) {
        int i = view.getId();
        // back finishes the activity. btn_xm asks the presenter for the code clean (getCodeClean).
        // head_right opens the history only when AppUtils.passesClickDebounce() allows it.
        if (i != R.id.back) {
            if (i != R.id.btn_xm) {
                if (i == R.id.head_right && AppUtils.passesClickDebounce()) {
                    startActivity(new Intent(this, WashingCodeHistoryActivity.class));
                }
            } else {
                ((WashingCodePresenter) presenter).requestCodeClean();
            }
        } else {
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_washing_code;
    }

    @Override
    public final void onWashCodeLoaded(WashCodeResponse washCodeResponse) {
        // A code of 0 is the success case. Any other code shows the response message as a toast
        // and leaves the views as they were.
        if (washCodeResponse.getCode() == 0) {
            double clean_amount_total = washCodeResponse.getData().getClean_amount_total();
            double code_amount_total = washCodeResponse.getData().getCode_amount_total();
            totalMoney.setText(AppUtils.formatAmount(Double.valueOf(code_amount_total)));
            washMoney.setText(AppUtils.formatAmount(Double.valueOf(clean_amount_total)));
            String clean_time = washCodeResponse.getData().getClean_time();
            // The clean button is enabled only when at least 1.0 is available. An amount of 0.99
            // greys it out and makes it unclickable, while 1.0 enables it with the orange-to-red
            // background.
            if (clean_amount_total < 1.0d) {
                btnXm.setClickable(false);
                btnXm.setBackground(getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                String str = MyApplication.youmengKey;
            } else {
                btnXm.setClickable(true);
                btnXm.setBackground(getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
            }
            // An empty or null time shows the scjssj string on its own; otherwise the scjs string
            // is followed directly by the time.
            if (TextUtils.isEmpty(clean_time)) {
                tvTime.setText(getResources().getString(R.string.scjssj));
            } else {
                TextView textView = tvTime;
                textView.setText(getResources().getString(R.string.scjs) + clean_time);
            }
            List<WashCodeType> typeList = washCodeResponse.getData().getTypeList();
            this.typeList = typeList;
            for (int i = 0; i < typeList.size(); i++) {
                titles.add(((WashCodeType) this.typeList.get(i)).getName());
            }
            // The adapter receives the titles and the same typeList, so each tab's title and its
            // type share an index. setupWithViewPager then creates the tabs from the adapter.
            viewPager.setAdapter(new MultiTabPagerAdapter(getSupportFragmentManager(), titles, this.typeList, 2));
            tabLayout.setupWithViewPager(viewPager);
            return;
        }
        ToastUtil.showToast(washCodeResponse.getMsg());
    }

    /**
     * Holds the type list from the latest successful response; onWashCodeLoaded assigns it before
     * building the adapter.
     */
    public List typeList;

    @Override
    public final void initViews() {
        initInjection();
        presenter = new WashingCodePresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        headTitle.setText("洗码");
        headRight.setVisibility(View.VISIBLE);
        int i = 2 | 7;
        headRight.setText("历史洗码记录");
        headRight.setTextColor(getResources().getColor(R.color.codewash_right_text));
        viewPager.setOffscreenPageLimit(1);
        ((WashingCodePresenter) presenter).requestCode();
        showLoading();
    }

}
