/*
 * Shows a two-column grid of live items with a search box, pull-to-refresh and a cancel action.
 * initViews installs a PersonalDataPresenter and a BaseUrlSwitcher. initData builds pageInfo, sets
 * up the grid, refresh header and footer, adapter and empty view, and requests the first list
 * before attaching the text watcher. Text changes go through a MinePresenter that wraps a
 * LiveSearchListener bound to this activity.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import contract.CacheManager;

import app.request.FilmSearchRequest;

import app.common.MinePresenter;

import app.presenter2.PersonalDataPresenter;

import app.mvp.BaseMvpActivity;

import app.image.request.CallbackAdapter;

import app.callback3.BaseUrlSwitcher;

import app.chip.dialog.GridSpacingDecoration;

import app.adapter.LotteryOpenView;

import guard.GuardSelector;

import xazqcu.vlehgz.ioxfay.R;

public class LiveSerchActivity extends BaseMvpActivity implements CacheManager {
    @BindView(R.id.recycler_follow)
    RecyclerView recyclerFollow;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.et_serch)
    EditText etSerch;

    @BindView(R.id.reset_search)
    ImageView resetSearch;
    public static final int DEFAULT_CODE = 0;
    public final GuardSelector helper = new GuardSelector();

    /**
     * Cancel closes the screen. The reset icon empties the box, and because EditText.setText
     * notifies TextWatchers, this also fires the watcher added in initData.
     */
    @OnClick({R.id.tv_qx, R.id.reset_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_qx:
                finish();
                break;
            case R.id.reset_search:
                etSerch.setText("");
                break;

        }
    }

    @Override
    public final int getLayoutId() {

        return R.layout.activity_serch;
    }

    /**
     * Created once in initData with the live-item layout and the items list.
     */
    public LotteryOpenView adapter;
    public List items;

    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();

        presenter = new PersonalDataPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    /**
     * Built in initData and passed to loadVideoList, so it is null until initData has run.
     */
    public FilmSearchRequest pageInfo;

    @Override
    public final void initData() {
        pageInfo = new FilmSearchRequest();
        // Integer.MAX_VALUE is set as the category before the object is handed to loadVideoList.
        pageInfo.setCate(Integer.MAX_VALUE);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The first argument mirrors the 2 spans of the GridLayoutManager, so change both
        // together.
        recyclerFollow.addItemDecoration(new GridSpacingDecoration(2, 25, true));
        recyclerFollow.setLayoutManager(gridLayoutManager);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        // Refresh goes to a CallbackAdapter bound to this activity, and load-more is disabled, so
        // only pull-down is active.
        smartRefresh.setOnRefreshListener(new CallbackAdapter(19, this));
        smartRefresh.setEnableLoadMore(false);
        adapter = new LotteryOpenView(R.layout.item_lottery_live, 3, this, items);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false));
        recyclerFollow.setAdapter(adapter);
        ((PersonalDataPresenter) presenter).loadVideoList(pageInfo);
        // Attached after the initial request, so nothing set on the box earlier in initData
        // reaches the watcher.
        etSerch.addTextChangedListener(new MinePresenter(new LiveSearchListener(this), 0));
    }


}
