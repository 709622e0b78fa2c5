/*
 * Drives paging for the recommend-user log on an ExtensionAchievementsFragment through its
 * SafeBoxPresenter. A refresh goes back to page 1 and drops any search code, and a load-more asks
 * for the next page with the current code.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.mine.request.SafeBoxPresenter;


public final class ExtensionRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ExtensionAchievementsFragment fragment;

    public ExtensionRefreshListener(ExtensionAchievementsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.query.setPageNum(1);
        // Clearing both the text field and the query code removes the search filter, so a refresh
        // always returns the full list.
        fragment.etCode.setText("");
        fragment.query.setCode(null);
        ((SafeBoxPresenter) fragment.presenter).requestRecommendUserLog(fragment.query);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout k) {
        ExtensionAchievementsFragment f = fragment;
        // For example, with page at 2 the request is sent for page 3.
        f.page += 1;
        f.query.setPageNum(f.page);
        ((SafeBoxPresenter) f.presenter).requestRecommendUserLog(f.query);
        ((SmartRefreshLayout) k).finishLoadMore();
    }

}
