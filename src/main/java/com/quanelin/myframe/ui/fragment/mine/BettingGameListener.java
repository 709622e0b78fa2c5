/*
 * Routes pull-to-refresh, load-more and list-item taps from a BettingGameFragment back into that
 * fragment, changing its shared page counter and query before asking the ServicePresenter for game
 * data again. A refresh resets the query to page 1, and a load-more advances the fragment's page
 * counter and copies it into the query. The type field decides which list a tap came from: 0 picks
 * a game platform, and any other value picks a time option. Each path changes the query before the
 * request is sent, so the request always carries the new values.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bean.GameInfo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;

import app.mine.request.ServicePresenter;


/**
 * One instance serves one list, and type tells onItemClick which adapter and labels to update.
 */
public final class BettingGameListener implements OnRefreshListener, OnLoadMoreListener, ItemClickListener {
    public final int type;
    public final BettingGameFragment fragment;

    public BettingGameListener(BettingGameFragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both the counter and the query are reset, so the next load-more asks for page 2.
        fragment.page = 1;
        fragment.query.setPageNum(1);
        ((ServicePresenter) fragment.presenter).requestGameDataList(fragment.query);
        fragment.showLoading();
        // The refresh indicator stops as soon as the request is sent, without waiting for the data
        // to arrive.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout k) {
        BettingGameFragment f = fragment;
        // The counter is advanced before it is copied, so with page at 3 the request asks for page
        // 4.
        f.page += 1;
        f.query.setPageNum(f.page);
        ((ServicePresenter) f.presenter).requestGameDataList(f.query);
        ((SmartRefreshLayout) k).finishLoadMore();
    }

    @Override
    public void onItemClick(int position, View root, ItemAdapter member) {
        BettingGameFragment f;
        switch (type){

            // A game tap sets the platform id from the tapped GameInfo, and applyTimeFilter runs
            // before the request so the chosen time range is kept.
            case 0:
                f = fragment;
                f.gameAdapter.setSelectedPosition(position);
                f.tvGame.setText(((GameInfo) f.gameList.get(position)).getName());
                f.query.setPlatformId(((GameInfo) f.gameList.get(position)).getId());
                f.applyTimeFilter();
                ((ServicePresenter) f.presenter).requestGameDataList(f.query);
                member.notifyDataSetChanged();
                break;
            // A time tap changes only the label and the time filter, and the platform id stays as
            // it was.
            default:
                f = fragment;
                f.timeAdapter.setSelectedPosition(position);
                String text = (String) f.timeOptions.get(position);
                f.tvTime.setText(text);
                f.applyTimeFilter();
                ((ServicePresenter) f.presenter).requestGameDataList(f.query);
                member.notifyDataSetChanged();
                f.showLoading();

        }
    }
}
