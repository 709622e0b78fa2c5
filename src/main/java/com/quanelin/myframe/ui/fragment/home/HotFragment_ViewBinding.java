/*
 * Binds HotFragment's six view fields from the source view and attaches the click listener for
 * home_tuiguang, keeping that view so unbind can detach it. unbind clears every bound field,
 * removes the listener and drops target last.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.utils.MovingImage;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class HotFragment_ViewBinding implements Unbinder {
    public HotFragment target;

    public View homeTuiguangView;

    /**
     * Each field is found by id with findRequiredView and then checked against its expected class
     * with findRequiredViewAsType. The description strings name the field each lookup serves.
     */
    public HotFragment_ViewBinding(final HotFragment target, View source) {
        this.target = target;

        // 初始化控件
        target.recyclerLotteryLive = ((RecyclerView) (ViewFinder.findRequiredViewAsType(
            ViewFinder.findRequiredView(R.id.recycler_lottery_live, source, "field 'recyclerLotteryLive'"), R.id.recycler_lottery_live,
            "field 'recyclerLotteryLive'", RecyclerView.class)));
        target.smartRefresh = ((SmartRefreshLayout) (ViewFinder.findRequiredViewAsType(
            ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'",
            SmartRefreshLayout.class)));
        target.layout = ((LinearLayout) (ViewFinder.findRequiredViewAsType(
            ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout,
            "field 'layout'", LinearLayout.class)));

        // 初始化点击事件监听器
        View view = ViewFinder.findRequiredView(R.id.home_tuiguang, source, "field 'homeTuiguang' and method 'onClick'");
        // home_tuiguang is looked up once and used both for the homeTuiguang field and as the
        // click source, as its description naming the field and onClick shows.
        target.homeTuiguang = ((MovingImage) (ViewFinder.findRequiredViewAsType(view, R.id.home_tuiguang, "field 'homeTuiguang'",
            MovingImage.class)));
        this.homeTuiguangView = view;
        // The click goes through an ActivityClickListener built with this binding, the target and
        // the number 26.
        view.setOnClickListener(new ActivityClickListener(this, target, 26));

        target.ownRoot = ((ConstraintLayout) (ViewFinder.findRequiredViewAsType(
            ViewFinder.findRequiredView(R.id.ownRoot, source, "field 'ownRoot'"), R.id.ownRoot, "field 'ownRoot'",
            ConstraintLayout.class)));
        target.mainLayout = ((RelativeLayout) (ViewFinder.findRequiredViewAsType(
            ViewFinder.findRequiredView(R.id.mainLayout, source, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'",
            RelativeLayout.class)));
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // 清空控件引用
        target.recyclerLotteryLive = null;
        target.smartRefresh = null;
        target.layout = null;
        target.homeTuiguang = null;
        target.ownRoot = null;
        target.mainLayout = null;

        // 清空点击事件监听器
        this.homeTuiguangView.setOnClickListener(null);
        this.homeTuiguangView = null;

        target = null;
    }
}
