/*
 * Builds a room panel with the current user's avatar, nickname and VIP icon, a guard status area
 * chosen by GlUtil.logger's guard type, and a pull-to-refresh list of anchor contributions. The
 * constructor binds views, sets the status, wires refresh and load-more to GuardCallback, attaches
 * the adapter over dataList, and then sends the first contribution request through
 * RequestPresenter. As an activity lifecycle listener, pause sets pageNum back to 1. Resume
 * redraws the status and requests contributions again, so the resume-time request asks for page 1.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.library.view.SDRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.util2.ErrorUtils;

import app.room.view.GuardCallback;

import app.request.AnchorPageRequest;

import app.json.codec.GlUtil;

import app.lottery2.RequestPresenter;

import base.ActivityHolder;

import app.dalletec.UserManager;

import image.ImageLoader;

import json.GsonHolder;

import app.lottery.adapter.LotteryMultiAdapter;

import webview.ClickListener;

import lifecycle.ActivityLifecycleListener;

import xazqcu.vlehgz.ioxfay.R;

public class RoomGuardViewC extends ActivityHolder implements ActivityLifecycleListener {
    public static final int defaultType = 0;
    public LotteryMultiAdapter adapter;
    public final ArrayList dataList = new ArrayList<>();
    /**
     * Page number sent with each contribution request; it starts at 1 and onActivityPaused sets it
     * back to 1.
     */
    public int pageNum = 1;
    /**
     * One request object is reused for every load; getContribution overwrites its anchor id, page
     * size and page number before each send.
     */
    public final AnchorPageRequest contributionRequest = new AnchorPageRequest();
    public final Handler handler = new Handler();

    public RequestPresenter presenter;

    public TextView openGuardText;
    public SDRecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ImageView guardTypeImage;
    public TextView lastDayText;
    public TextView guardOpenText;
    public LinearLayout alreadyOpenLayout;
    public LinearLayout noOpenLayout;

    public RoomGuardViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        ErrorUtils.updateLocale(getContext(), getContext().getResources().getConfiguration());
        setContentView(R.layout.view_room_guard_c);
        // The presenter is created and attached before getContribution runs at the end of the
        // constructor, because that call goes straight to presenter.loadRankContribution.
        presenter = new RequestPresenter();
        presenter.attachView(this);
        openGuardText = findViewById(R.id.tv_open_guard);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        ImageView headImage = findViewById(R.id.iv_touxiang);
        TextView nicknameText = findViewById(R.id.tv_nickname);
        ImageView vipImage = findViewById(R.id.iv_vip);
        guardTypeImage = findViewById(R.id.iv_guard_type);
        lastDayText = findViewById(R.id.tv_lastDay);
        guardOpenText = findViewById(R.id.tv_guard_is_open);
        alreadyOpenLayout = findViewById(R.id.ll_already_open);
        noOpenLayout = findViewById(R.id.ll_no_open);


        // Avatar, nickname and VIP icon are read from UserManager's current user only here;
        // onActivityResumed does not refresh them.
        ImageLoader.display(getActivity(), UserManager.getInstance().getUser().getHead_img(), headImage, R.mipmap.ic_default_head, null);
        nicknameText.setText(UserManager.getInstance().getUser().getNick_name());
        vipImage.setImageResource(GsonHolder.getVipIcon(UserManager.getInstance().getUser().getVip()));

        // Guard type 0 shows the not-opened layout and the open text. Type 1 shows the silver icon
        // with its remaining-days line. Every other value, e.g. 2, falls to the gold icon, so with
        // getLastDay() = 5 the line reads the gold prefix, then 5, then the day suffix.
        if (GlUtil.logger.getGuardType() == 0) {
            noOpenLayout.setVisibility(View.VISIBLE);
            guardTypeImage.setVisibility(View.GONE);
            guardOpenText.setVisibility(View.VISIBLE);
            alreadyOpenLayout.setVisibility(View.GONE);
        } else if (GlUtil.logger.getGuardType() == 1) {
            noOpenLayout.setVisibility(View.GONE);
            guardTypeImage.setVisibility(View.VISIBLE);
            guardTypeImage.setImageResource(R.mipmap.ic_guard_silver);
            guardOpenText.setVisibility(View.GONE);
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("银之守护剩余" + GlUtil.logger.getLastDay() + "天");
        } else {
            noOpenLayout.setVisibility(View.GONE);
            guardTypeImage.setVisibility(View.VISIBLE);
            guardTypeImage.setImageResource(R.mipmap.ic_guard_gold);
            guardOpenText.setVisibility(View.GONE);
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("星之守护剩余" + GlUtil.logger.getLastDay() + "天");
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(),null));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(),null));
        // Pull-down and pull-up each get their own GuardCallback bound to this view.
        refreshLayout.setOnRefreshListener(new GuardCallback(this));
        refreshLayout.setOnLoadMoreListener(new GuardCallback(this));
        adapter = new LotteryMultiAdapter(R.layout.item_guard_already_open,2,getActivity(),dataList);
        recyclerView.setAdapter(adapter);


        openGuardText.setOnClickListener(new ClickListener(2));
        guardOpenText.setOnClickListener(new ClickListener(3));

        // Runs the same guard-type branches a second time after the listeners are attached. This
        // pass does not touch noOpenLayout, so that layout keeps the visibility the first pass
        // gave it.
        if (GlUtil.logger.getGuardType() == 0) {
            guardTypeImage.setVisibility(View.GONE);
            guardOpenText.setVisibility(View.VISIBLE);
            alreadyOpenLayout.setVisibility(View.GONE);
        } else if (GlUtil.logger.getGuardType() == 1) {
            guardTypeImage.setVisibility(View.VISIBLE);
            guardTypeImage.setImageResource(R.mipmap.ic_guard_silver);
            guardOpenText.setVisibility(View.GONE);
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("银之守护剩余" + GlUtil.logger.getLastDay() + "天");
        } else {
            guardTypeImage.setVisibility(View.VISIBLE);
            guardTypeImage.setImageResource(R.mipmap.ic_guard_gold);
            guardOpenText.setVisibility(View.GONE);
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("星之守护剩余" + GlUtil.logger.getLastDay() + "天");
        }


        // First page load; pageNum is still 1 here.
        getContribution();
    }


    private void getContribution() {
        // No request is sent when GsonHolder.isEmpty reports GlUtil.logger as empty.
        if (GsonHolder.isEmpty(GlUtil.logger)) {
            return;
        }
        // The room id from GlUtil.logger is used as the request's anchor id.
        contributionRequest.setAnchorId(GlUtil.logger.getRoom_id());
        // Page size is reset to its default before the page number is set, on every call.
        contributionRequest.resetPageSize();
        contributionRequest.setPageNum(pageNum);
        presenter.loadRankContribution(contributionRequest);
    }

    // Lets the refresh callback reload the contribution list.
    public static void requestContribution(RoomGuardViewC view) {
        view.getContribution();
    }


    @Override
    public final void onActivityPaused(Activity activity) {
        // Because of this reset, the request issued by onActivityResumed asks for page 1.
        pageNum=1;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Re-reads guard type and remaining days so changes made while paused are shown.
        // noOpenLayout is updated here as well.
        if (GlUtil.logger.getGuardType() == 0) {
            noOpenLayout.setVisibility(View.VISIBLE);
            guardTypeImage.setVisibility(View.GONE);
            guardOpenText.setVisibility(View.VISIBLE);
            alreadyOpenLayout.setVisibility(View.GONE);
        } else if (GlUtil.logger.getGuardType() == 1) {
            noOpenLayout.setVisibility(View.GONE);
            guardTypeImage.setVisibility(View.VISIBLE);
            guardTypeImage.setImageResource(R.mipmap.ic_guard_silver);
            guardOpenText.setVisibility(View.GONE);
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("银之守护剩余" + GlUtil.logger.getLastDay() + "天");
        } else {
            noOpenLayout.setVisibility(View.GONE);
            guardTypeImage.setVisibility(View.VISIBLE);
            guardTypeImage.setImageResource(R.mipmap.ic_guard_gold);
            guardOpenText.setVisibility(View.GONE);
            alreadyOpenLayout.setVisibility(View.VISIBLE);
            lastDayText.setText("星之守护剩余" + GlUtil.logger.getLastDay() + "天");
        }
        // Requests contributions with the current pageNum, which a preceding pause has set to 1.
        getContribution();
    }
}
