/*
 * Shows a paged list of draw results for one lottery, whose id arrives as the "id" intent extra.
 * initViews creates the presenters. initData then sends the first page request through
 * DetailPresenter.loadDetail and hands that same LotteryListRequest to the refresh and load-more
 * listeners. Results come back through showLotteryDetail, which picks one of two adapters by
 * MyApplication.isSpecialErrorCode(lotteryId) and either replaces or appends rows depending on
 * pageNo.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import bean.GameResult;
import bean.BalanceEventArg;

import app.request.LotteryListRequest;

import contract.LotteryDetailView;

import app.mvp.BaseMvpActivity;

import app.lottery.ui.LotteryAdapter;

import detail.LotteryDetailRefreshListener;

import app.callback3.BaseUrlSwitcher;

import app.hot.DetailPresenter;

import app.ui.multiadapter.MultiTypeAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class LotteryDetailListActivity extends BaseMvpActivity implements LotteryDetailView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler_lottery_detail)
    RecyclerView recyclerLotteryDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Read by showLotteryDetail: 1 replaces the list and any higher value appends to it. This
     * class never changes it after the initial 1.
     */
    public int pageNo = 1;
    public int lotteryId;
    /**
     * Rows asked for per page, copied into the request in initData.
     */
    public final int pageSize = 20;

    public MultiTypeAdapter secondaryAdapter;
    public LotteryAdapter detailAdapter;

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lotter_detail;
    }

    /**
     * Any response whose code is not 0 is ignored. Each adapter is created and set on the
     * RecyclerView only on the first successful response, and later pages reuse it. Example: with
     * pageNo 1 the 20 returned rows replace the list, and with pageNo 2 the next 20 are added
     * after them.
     */
    public void showLotteryDetail(BalanceEventArg balanceEventArg) {
        if (balanceEventArg.getCode() == 0) {
            List<GameResult> data = balanceEventArg.getData().getData();
            // The branch depends only on lotteryId, so one activity uses the same branch and
            // adapter for every page.
            if (MyApplication.isSpecialErrorCode(Integer.valueOf(lotteryId))) {
                if (detailAdapter == null) {
                    detailAdapter = new LotteryAdapter(data, 17);
                    recyclerLotteryDetail.setAdapter(detailAdapter);
                }
                if (pageNo == 1) {
                    detailAdapter.setNewData(data);
                } else {
                    detailAdapter.addData(data);
                }
            } else {
                if (secondaryAdapter == null) {
                    secondaryAdapter = new MultiTypeAdapter(R.layout.item_lottery_detail, data, this, lotteryId, 4);
                    recyclerLotteryDetail.setAdapter(secondaryAdapter);
                }
                if (pageNo == 1) {
                    secondaryAdapter.setNewData(data);
                } else {
                    secondaryAdapter.addData(data);
                }
            }
        }
    }

    @Override
    public void initViews() {
        initInjection();
        presenter = new DetailPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public void initData() {
        headTitle.setText("开奖记录");
        Intent intent = getIntent();
        // lotteryId is 0 when the extra is missing.
        lotteryId = intent.getIntExtra("id", 0);
        // The "type" extra is read but its value is discarded.
        intent.getStringExtra("type");
        LotteryListRequest lotteryListRequest = new LotteryListRequest();
        // The first request is for page 1 because pageNo is still 1 here.
        lotteryListRequest.setPageNum(pageNo);
        lotteryListRequest.setPageSize(pageSize);
        lotteryListRequest.setLotteryId(lotteryId);
        ((DetailPresenter) presenter).loadDetail(lotteryListRequest);

        smartRefresh.setRefreshHeader(new ClassicsHeader(LotteryDetailListActivity.this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(LotteryDetailListActivity.this, null));
        // Refresh and load-more get separate listener instances, but both hold this one request
        // object.
        smartRefresh.setOnRefreshListener(new LotteryDetailRefreshListener(this, lotteryListRequest));

        smartRefresh.setOnLoadMoreListener(new LotteryDetailRefreshListener(this, lotteryListRequest));
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerLotteryDetail.setLayoutManager(layoutManager);
    }
}
