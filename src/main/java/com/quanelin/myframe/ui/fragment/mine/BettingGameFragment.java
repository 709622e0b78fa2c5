/*
 * Shows a paged list of game records that can be filtered by time range and by game. initView
 * creates the presenter, and initData then builds the first query (today, page 1, 15 per page),
 * requests the records and the game options, and wires pull-to-refresh and load-more. Record
 * responses come back through showRecords, which creates the adapter once and then either replaces
 * or appends rows depending on page. Tapping the time or game selector opens a drop-down popup
 * with a new option adapter, and applyTimeFilter turns the time label shown in tvTime into the
 * query's time value.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.mine.request.ServicePresenter;

import app.bean.RecordResponse;

import app.request.IdRequest;

import app.mvp.BaseMvpFragment;

import app.net.callback.BettingGameCallback;

import app.ui.common.ToastUtil;

import app.adapter.LotteryOpenView;

import app.request.GameRecordRequest;

import app.select.SelectAdapter;

import app.audio.ui.AudioSinkDelegate;

import popup.PopupWindow2;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 投注记录-游戏记录
 */
public class BettingGameFragment extends BaseMvpFragment<ServicePresenter> implements BettingGameCallback {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout_select_time)
    LinearLayout layoutSelectTime;
    @BindView(R.id.layout_select_game)
    LinearLayout layoutSelectGame;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * Three time labels, in the order that applyTimeFilter maps to "today", "yesterday" and
     * "month"; the time popup also uses this list for its options.
     */
    public ArrayList timeOptions;

    /**
     * Option list handed to the game popup's adapter each time that popup opens.
     */
    public List gameList;

    public List records;
    /**
     * Current page: when it is 1, showRecords replaces the rows, and any other value appends them.
     */
    public int page = 1;
    public final int pageSize = 15;
    /**
     * One shared request object: initData fills it, and applyTimeFilter later changes only its
     * time value, so the game type id and paging stay as they were.
     */
    public GameRecordRequest query;
    public LotteryOpenView recordAdapter;
    public SelectAdapter timeAdapter;
    public SelectAdapter gameAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fishing;
    }

    @Override
    public final void initData() {
        // The "type" argument is used twice, as the id for the game-option request and as the game
        // type id of the record query, so the arguments must be set before this runs.
        IdRequest request = new IdRequest();
        Bundle arguments = getArguments();
        String type1 = arguments.getString("type");
        request.setId(type1);
        //时间筛选项
        timeOptions = new ArrayList<>();
        timeOptions.add(getResources().getString(R.string.jt));
        timeOptions.add(getResources().getString(R.string.zt));
        timeOptions.add(getResources().getString(R.string.ygyn));
        query = new GameRecordRequest();
        query.setEnumReqTime("today");
        query.setGameTypeId(type1);
        query.setPageNum(page);
        query.setPageSize(pageSize);
        // The record list is requested first and the game options second; results return through
        // the BettingGameCallback methods, showRecords among them.
        presenter.requestGameDataList(query);
        presenter.requestGamePlatform(request); //游戏筛选项

        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // Refresh and load-more use the same listener class and differ only by the integer code, 1
        // and 2 here; the popups use 3 and 0.
        smartRefresh.setOnRefreshListener(new BettingGameListener(this, 1));
        smartRefresh.setOnLoadMoreListener(new BettingGameListener(this, 2));
        XLinearLayoutManager lm = new XLinearLayoutManager(1);
        recycler.setLayoutManager(lm);
    }

    @Override
    public final void initView() {
        // This sets presenter, which initData dereferences right away, so initData depends on this
        // having run first.
        BaseMvpFragment.prepare();
        presenter = new ServicePresenter();
    }

    public final void showRecords(RecordResponse response) {
        // Loading is dismissed on success and on failure; a non-zero code only shows the server
        // message as a toast and keeps the current rows.
        dismissLoading();
        if (response.getCode() == 0) {
            records = response.getData().getData();
            // The adapter and its empty view are created on the first successful response only and
            // then reused; the empty view shows whenever the list has no rows.
            if (recordAdapter == null) {
                recordAdapter = new LotteryOpenView(R.layout.item_fishing_record, 0, getActivity(), records);
                recordAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recycler.setAdapter(recordAdapter);
            }
            // Example: page 1 with 15 rows replaces whatever was shown, and page 2 with 15 more
            // appends them, giving 30 rows.
            if (page == 1) {
                recordAdapter.setNewData(records);
            } else {
                recordAdapter.addData(records);
            }
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    @OnClick({R.id.layout_select_time, R.id.layout_select_game})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_select_time:
                // Each tap inflates a new popup and a new adapter, so the selection goes back to
                // the first option every time the popup opens.
                View selectTime = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout1, null);
                AudioSinkDelegate builder = new AudioSinkDelegate(getActivity());
                builder.setAnchorView(selectTime);
                // The popup is as wide as layout's measured width and opens 20 pixels below it. If
                // the builder returns no PopupWindow, nothing is shown, but the list is still set
                // up.
                builder.setSize(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                PopupWindow2 pop = builder.buildPopup();
                PopupWindow window = pop.popupWindow;
                if (window != null) {
                    window.showAsDropDown(layout, 0, 20);
                }
                RecyclerView recycler_time = selectTime.findViewById(R.id.recycler_time);
                recycler_time.setLayoutManager(new XLinearLayoutManager(0));
                timeAdapter = new SelectAdapter(R.layout.item_simple_personal, 2, getActivity(), timeOptions);
                recycler_time.setAdapter(timeAdapter);
                timeAdapter.setSelected(0);
                timeAdapter.onItemClickListener = new BettingGameListener(this, 3);
                break;
            case R.id.layout_select_game:
                View selectAward = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout3, null);
                AudioSinkDelegate builder2 = new AudioSinkDelegate(getActivity());
                builder2.setAnchorView(selectAward);
                builder2.setSize(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                PopupWindow2 pop2 = builder2.buildPopup();
                PopupWindow window2 = pop2.popupWindow;
                if (window2 != null) {
                    window2.showAsDropDown(layout, 0, 20);
                }
                RecyclerView recycler_award = selectAward.findViewById(R.id.recycler_time);
                // Game options are laid out in a four-column grid; this layout reuses the id
                // recycler_time for its list.
                recycler_award.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                //游戏筛选项
                gameAdapter = new SelectAdapter(R.layout.item_simple, 0, getActivity(), gameList);
                recycler_award.setAdapter(gameAdapter);
                gameAdapter.setSelected(0);
                gameAdapter.onItemClickListener = new BettingGameListener(this, 0);
                break;
        }
    }

    public final void applyTimeFilter() {
        // Matching is by exact label text, and any other text falls back to "today". For example,
        // showing the second label sets "yesterday". Only the query changes here; no request is
        // sent.
        String time = tvTime.getText().toString();

        if (getResources().getString(R.string.jt).equals(time)) {
            query.setEnumReqTime("today");
        } else if (getResources().getString(R.string.zt).equals(time)) {
            query.setEnumReqTime("yesterday");
        } else if (getResources().getString(R.string.ygyn).equals(time)) {
            query.setEnumReqTime("month");
        } else {
            query.setEnumReqTime("today");
        }
    }
}
