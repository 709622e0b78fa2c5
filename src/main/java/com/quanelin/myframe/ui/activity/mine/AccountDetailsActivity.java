/*
 * Shows a paged list of account records that can be filtered by time and by game, each filter
 * chosen from a dropdown popup list. initViews creates the presenters. initData builds the time
 * labels and a first request for today, page 1, 15 rows. It sends that request with loadDetail,
 * calls loadTradeTypes, and hooks pull-to-refresh and load-more to AccountDetailsHandler. Results
 * come back through onRecordsLoaded, which replaces or appends the adapter's rows depending on
 * pageIndex. The popups read selectedTimeIndex and selectedGameIndex from the activity, so each
 * newly built popup marks the index currently stored there.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import app.adapter.LotteryOpenView;
import app.select.SelectAdapter;
import app.audio.ui.AudioSinkDelegate;
import app.callback3.BaseUrlSwitcher;
import app.mvp.BaseMvpActivity;
import popup.PopupWindow2;
import app.presenter2.AnchorPresenter;
import app.request.MoneyRecordRequest;
import app.response.RecordsResponse;
import app.ui.common.ToastUtil;
import app.view.RecordsLoadedView;

import xazqcu.vlehgz.ioxfay.R;

//账户明细
public class AccountDetailsActivity extends BaseMvpActivity implements RecordsLoadedView {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.layout_select_time)
    LinearLayout layoutSelectTime;
    @BindView(R.id.layout_select_game)
    LinearLayout layoutSelectGame;
    @BindView(R.id.layout11)
    LinearLayout layout11;

    /**
     * Page number for requests. onRecordsLoaded treats 1 as a fresh list and any other value as a
     * following page.
     */
    public int pageIndex = 1;
    /**
     * Fixed page size, copied into requestParams once in initData.
     */
    public final int pageSize = 15;
    //表格数据封装
    public List records;
    //适配器
    public SelectAdapter timeAdapter;
    public SelectAdapter gameAdapter;
    public List gameList;
    public LotteryOpenView recordAdapter;

    /**
     * Starts at 0, the first entry. It is handed to a new game adapter each time the game popup is
     * built.
     */
    public int selectedGameIndex = 0;  // 选中的项的索引
    public int selectedTimeIndex = 0;  // 选中的项的索引
    /**
     * Built once in initData. setPageNum copies the int value, so a later change to pageIndex
     * reaches the request only if it is set on the request again.
     */
    public MoneyRecordRequest requestParams;
    /**
     * Labels for the time popup, filled from string resources in initData. They must exist before
     * the time popup is opened, because its adapter is given this list.
     */
    public ArrayList timeOptions;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_details;
    }

    @Override
    public final void initViews() {
        initInjection();
        // Must be an AnchorPresenter, because initData casts presenter to that type before calling
        // it.
        presenter = new AnchorPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        headTitle.setText("账户明细");
        timeOptions = new ArrayList();
        // 添加资源文件中的文本
        timeOptions.add(getResources().getString(R.string.jt));
        timeOptions.add(getResources().getString(R.string.zt));
        timeOptions.add(getResources().getString(R.string.ygyn));
        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));

        // The first request covers "today" at page 1 with 15 rows. Both load calls go out before
        // the refresh listeners are attached.
        requestParams = new MoneyRecordRequest();
        requestParams.setEnumReqTime("today");
        requestParams.setPageNum(pageIndex);
        requestParams.setPageSize(pageSize);

        ((AnchorPresenter) presenter).loadDetail(requestParams);
        ((AnchorPresenter) presenter).loadTradeTypes();
        recycler.setLayoutManager(new XLinearLayoutManager(1));
        // The second argument tells the shared handler class which action it serves: 2 for refresh
        // and 3 for load more. 0 and 1 are used by the game and time popups in onClick.
        smartRefresh.setOnRefreshListener(new AccountDetailsHandler(this, 2));
        smartRefresh.setOnLoadMoreListener(new AccountDetailsHandler(this, 3));
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Each click inflates a new popup and a new adapter. The popup width follows layout11
            // and it drops 20 px below the time selector. It is shown only when buildPopup
            // produced a PopupWindow, but the list inside is set up either way.
            case R.id.layout_select_time:
                View timeView = LayoutInflater.from(this).inflate(R.layout.pop_layout1, null);
                AudioSinkDelegate timePopupWindow = new AudioSinkDelegate(this);
                timePopupWindow.setAnchorView(timeView);
                // getMeasuredWidth is read at click time, after layout, so the popup matches
                // layout11's current width.
                timePopupWindow.setSize(layout11.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                PopupWindow2 timePopup = timePopupWindow.buildPopup();
                if (timePopup.popupWindow != null) {
                    timePopup.popupWindow.showAsDropDown(layoutSelectTime, 0, 20);
                }
                RecyclerView timeRecyclerView = timeView.findViewById(R.id.recycler_time);
                timeRecyclerView.setLayoutManager(new XLinearLayoutManager(0));
                timeAdapter = new SelectAdapter(R.layout.item_simple_personal, 2, this, timeOptions);
                timeRecyclerView.setAdapter(timeAdapter);
                timeAdapter.setSelectedIndex(selectedTimeIndex);  // 设置初始选中项
                timeAdapter.onItemClickListener = new AccountDetailsHandler(this, 1);
                break;
            // Unlike the time popup, this one is anchored to layout11 rather than the game
            // selector, and its entries are laid out as a 4-column grid.
            case R.id.layout_select_game:
                LayoutInflater inflater = LayoutInflater.from(this);
                View view1 = inflater.inflate(R.layout.pop_layout3, null);
                AudioSinkDelegate gamePopupWindow = new AudioSinkDelegate(this);
                gamePopupWindow.setAnchorView(view1);
                gamePopupWindow.setSize(layout11.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                PopupWindow2 gamePopup = gamePopupWindow.buildPopup();
                if (gamePopup.popupWindow != null) {
                    gamePopup.popupWindow.showAsDropDown(layout11, 0, 20);
                }
                RecyclerView recyclerView = view1.findViewById(R.id.recycler_time);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                gameAdapter = new SelectAdapter(R.layout.item_simple, 1, this, gameList);
                recyclerView.setAdapter(gameAdapter);
                gameAdapter.setSelectedIndex(selectedGameIndex);  // 设置初始选中项
                gameAdapter.onItemClickListener = new AccountDetailsHandler(this, 0);
                break;
        }
    }

    /**
     * A code of 0 means success; any other code only shows the server message and leaves the list
     * as it was. The adapter is created on the first successful response and reused after that.
     * With pageIndex 1 the rows are replaced. With pageIndex 2 the next 15 rows are appended below
     * the first 15.
     */
    public final void onRecordsLoaded(RecordsResponse response) {
        if (response.getCode() == 0) {
            records = response.getData().getData();
            if (recordAdapter == null) {
                recordAdapter = new LotteryOpenView(R.layout.item_account_detail, 6, this, records);
                // The parent is passed only for layout parameters; false keeps the empty view from
                // being added to smartRefresh directly.
                View view = LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false);
                recordAdapter.setEmptyView(view);
                recycler.setAdapter(recordAdapter);
            }
            if (pageIndex == 1) {
                recordAdapter.setNewData(records);
            } else {
                recordAdapter.addData(records);
            }
        } else {
            ToastUtil.show(response.getMsg());
        }
    }
}
