/*
 * Loads the guard configuration list through TokenPresenter when initData runs, showing a loading
 * indicator until onGuardsLoaded or httpError dismisses it. onGuardsLoaded sorts the guards into
 * typeOneGuards and otherGuards. It then installs a GuardPagerAdapter with the two titles 银 and 金
 * and links the triangle indicator to the pager. Touches outside a focused EditText also close the
 * soft keyboard. initViews must set the presenter before initData casts it.
 */
package com.quanelin.myframe.ui.activity.room;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.bean.room.GuardInfo;
import com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator;

import java.util.ArrayList;

import app.bean.GameListRsp;

import app.mvp.BaseMvpActivity;

import app.callback3.BaseUrlSwitcher;

import app.room.callback.GuardPagerAdapter;

import app.ui.common.ToastUtil;

import app.presenter5.TokenPresenter;

import app.contract.DelayedAction;

import xazqcu.vlehgz.ioxfay.R;

public class OpenGuardActivity extends BaseMvpActivity implements DelayedAction {
    @BindView(R.id.mViewPagerTriangleIndicator)
    ViewPagerTriangleIndicator mViewPagerTriangleIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.head_title)
    TextView headTitle;
    /**
     * Filled by onGuardsLoaded, which appends guards of type 1 here and every other type to
     * otherGuards; neither list is ever cleared.
     */
    public final ArrayList typeOneGuards = new ArrayList<>();
    public final ArrayList otherGuards = new ArrayList<>();

    // Hides the soft keyboard when a touch lands outside the focused input field.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a gesture that starts inside the field leaves the
        // keyboard open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw coordinates are screen-based, matching the global visible rect; view-local
                // getX and getY would not line up with it.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void httpError(final String error) {
        dismissLoading();
        ToastUtil.show("请求服务端超时，请重试。");
    }

    @OnClick
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_guard;
    }

    @Override
    public void initViews() {
        initInjection();
        presenter = new TokenPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public void initData() {
        headTitle.setText("开通守护");
        ((TokenPresenter) presenter).loadGuardConfigList();
        showLoading();
    }

    @Override
    public void onGuardsLoaded(GameListRsp res) {
        dismissLoading();
        for (GuardInfo guard : res.getData()) {
            if (guard.getType() == 1)
                typeOneGuards.add(guard);
            else
                otherGuards.add(guard);
        }
        ArrayList<String> mListtitle = new ArrayList<>();
        mListtitle.add("银");
        mListtitle.add("金");
        mViewPagerTriangleIndicator.setPageTitle(mListtitle);
        // The adapter is created only after both lists are filled, and it receives this activity.
        mViewPager.setAdapter(new GuardPagerAdapter(OpenGuardActivity.this, getSupportFragmentManager()));
        mViewPagerTriangleIndicator.setViewPagerWithIndicator(mViewPager);
    }
}
