package com.quanelin.myframe.ui.fragment.mine;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import refresh.RefreshKernel;

import app.mine.request.SafeBoxPresenter;

import pullrefresh.OnRefreshListener;
import pullrefresh.DataListener;

public final class ExtensionRefreshListener implements OnRefreshListener, DataListener {
    public final ExtensionAchievementsFragment fragment;

    public ExtensionRefreshListener(ExtensionAchievementsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        // Refresh goes back to page 1, clears the search box and drops the keyword, so the
        // reloaded list is unfiltered.
        fragment.page = 1;
        fragment.query.setPage(1);
        fragment.etCode.setText("");
        fragment.query.setKeyword(null);
        ((SafeBoxPresenter) fragment.presenter).requestSafeBox(fragment.query);
        refreshLayout.㞁();
    }

    @Override
    public void onLoadMore(RefreshKernel k) {
        ExtensionAchievementsFragment f = fragment;
        // Load-more keeps the current keyword and asks for the next page, for example page 2 after
        // a refresh.
        f.page += 1;
        f.query.setPage(f.page);
        ((SafeBoxPresenter) f.presenter).requestSafeBox(f.query);
        ((SmartRefreshLayout) k).㺳();
    }

}
