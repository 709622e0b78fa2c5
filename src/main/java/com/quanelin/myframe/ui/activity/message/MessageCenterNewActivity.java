/*
 * Adds pull-to-refresh to the message centre. initData first runs the parent's tab setup, then
 * wires a refresh header and a CallbackAdapter listener. loadData asks each page's presenter to
 * reload and then closes the refresh indicator. It relies on the parent's fragment order: the
 * inside page at 0 and the notice page at 1.
 */
package com.quanelin.myframe.ui.activity.message;

import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.image.request.CallbackAdapter;
import xazqcu.vlehgz.ioxfay.R;

/**
 * The message centre opened from the mine tab: the same two tabs as MessageCenterActivity, with
 * pull-to-refresh that reloads both lists.
 */
public class MessageCenterNewActivity extends MessageCenterActivity {
    public static final int INITIAL_PAGE = 1;

    public SmartRefreshLayout smartRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center_new;
    }

    @Override
    public void initData() {
        // super must run first: it fills fragments and finds the shared views that loadData later
        // casts by index.
        super.initData();
        smartRefresh = findViewById(R.id.smart_refresh);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-down is offered; load-more is turned off.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new CallbackAdapter(18, this));
    }

    /** Reloads the site messages and the notices of the tabs already shown, then ends the refresh. */
    public void loadData() {
        MessageInsideFragment inside = (MessageInsideFragment) fragments.get(0);
        // A page that is not attached yet, or has no presenter yet, is skipped. A refresh before
        // the notice tab was ever shown therefore reloads only the site messages.
        if (inside.isAdded() && inside.presenter != null) {
            inside.presenter.fetchOnSiteMessages();
        }
        MessageNoticeFragment notice = (MessageNoticeFragment) fragments.get(1);
        if (notice.isAdded() && notice.presenter != null) {
            notice.presenter.loadMessageNotice();
        }
        if (smartRefresh != null) {
            // finishRefresh runs right after the reload calls are made, not when their answers
            // come back, so the indicator closes as soon as the requests are started.
            smartRefresh.finishRefresh();
        }
    }
}
