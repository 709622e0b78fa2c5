/*
 * Implements the item-click, pull-to-refresh and load-more callbacks for the account details
 * screen, working entirely on the activity's fields. Refresh and load-more move the page number on
 * the shared requestParams and ask the presenter to load details again. Item clicks change the
 * game or time filter on those same params, update the labels and selection, and then reload. The
 * branch an item click takes is fixed by type at construction, so a game list and a time list each
 * need their own instance. No state of its own is kept beyond type and activity.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter2.AnchorPresenter;


import bean.GameItem;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import xazqcu.vlehgz.ioxfay.R;

public final class AccountDetailsHandler implements ItemClickListener, OnRefreshListener, OnLoadMoreListener {
    // 0: game picker, otherwise time picker
    public final int type;
    public final AccountDetailsActivity activity;

    public AccountDetailsHandler(AccountDetailsActivity accountDetailsActivity, int i) {
        this.type = i;
        this.activity = accountDetailsActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        AccountDetailsActivity accountDetailsActivity = this.activity;
        // Both the counter and the request are reset together so that the next load-more continues
        // from page 1 and asks for page 2.
        accountDetailsActivity.pageIndex = 1;
        accountDetailsActivity.requestParams.setPageNum(1);
        ((AnchorPresenter) accountDetailsActivity.presenter).loadDetail(accountDetailsActivity.requestParams);
        // The refresh indicator is stopped as soon as the request is issued, not when its result
        // arrives.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshView) {
        AccountDetailsActivity accountDetailsActivity = this.activity;
        // The counter is raised before the request is built, e.g. after a refresh it is 1, so the
        // first load-more asks for page 2; nothing here lowers it again.
        accountDetailsActivity.pageIndex++;
        accountDetailsActivity.requestParams.setPageNum(accountDetailsActivity.pageIndex);
        ((AnchorPresenter) accountDetailsActivity.presenter).loadDetail(accountDetailsActivity.requestParams);
        ((SmartRefreshLayout) refreshView).finishLoadMore();
    }

    @Override
    public final void onItemClick(int i, View view, ItemAdapter multiTypeAdapter) {
        switch (this.type) {
            // Every type other than 0 lands here, and position i indexes timeOptions.
            default:
                AccountDetailsActivity accountDetailsActivity = this.activity;
                accountDetailsActivity.selectedTimeIndex = i;
                accountDetailsActivity.timeAdapter.selectPosition(i);
                accountDetailsActivity.tvTime.setText((CharSequence) accountDetailsActivity.timeOptions.get(i));
                // The clicked label is matched against three fixed texts; a label matching none
                // leaves the previous time value on the params, yet the reload below still runs.
                if (((String) accountDetailsActivity.timeOptions.get(i)).equals("今天")) {
                    accountDetailsActivity.requestParams.setEnumReqTime("today");
                } else if (((String) accountDetailsActivity.timeOptions.get(i)).equals("昨天")) {
                    accountDetailsActivity.requestParams.setEnumReqTime("yesterday");
                } else if (((String) accountDetailsActivity.timeOptions.get(i)).equals("一个月内")) {
                    accountDetailsActivity.requestParams.setEnumReqTime("month");
                }
                ((AnchorPresenter) accountDetailsActivity.presenter).loadDetail(accountDetailsActivity.requestParams);
                multiTypeAdapter.notifyDataSetChanged();
                return;
            case 0:
                AccountDetailsActivity accountDetailsActivity2 = this.activity;
                accountDetailsActivity2.gameAdapter.selectPosition(i);
                accountDetailsActivity2.selectedGameIndex = i;
                GameItem gameItem = (GameItem) accountDetailsActivity2.gameList.get(i);
                accountDetailsActivity2.tvGame.setText(((GameItem) accountDetailsActivity2.gameList.get(i)).getDes());
                // The game's name, not its description, goes into the request; the description is
                // only the visible label.
                accountDetailsActivity2.requestParams.setEnumMoney(((GameItem) accountDetailsActivity2.gameList.get(i)).getName());
                // The time value is rebuilt from the label currently shown in tvTime, compared
                // against string resources, and falls back to "today" when the label matches none
                // of them.
                String charSequence = accountDetailsActivity2.tvTime.getText().toString();
                if (accountDetailsActivity2.getResources().getString(R.string.jt).equals(charSequence)) {
                    accountDetailsActivity2.requestParams.setEnumReqTime("today");
                } else if (accountDetailsActivity2.getResources().getString(R.string.zt).equals(charSequence)) {
                    accountDetailsActivity2.requestParams.setEnumReqTime("yesterday");
                } else if (accountDetailsActivity2.getResources().getString(R.string.ygyn).equals(charSequence)) {
                    accountDetailsActivity2.requestParams.setEnumReqTime("month");
                } else {
                    accountDetailsActivity2.requestParams.setEnumReqTime("today");
                }
                multiTypeAdapter.notifyDataSetChanged();
                ((AnchorPresenter) accountDetailsActivity2.presenter).loadDetail(accountDetailsActivity2.requestParams);
                return;
        }
    }
}
