/*
 * Bottom list dialog that pages through lottery data in one of two modes. Mode 0 shows draw
 * results loaded with loadLiveIssueRecordList and answered through showBalance. Any other mode
 * shows bet records loaded with loadLiveBetRecord and answered through showPrizeConfig. The
 * constructor sets the paging state, then setupDialog attaches the presenter, sizes the window and
 * calls initViews, which binds the list and refresh views and starts the first load. Both handlers
 * share records, page and endPage, and only the one that matches the mode changes them.
 */
package app.telteria;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fanwe.library.view.SDRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.adapter2.SingleTypeAdapter;
import app.bean.BetResultRsp;
import app.bean.GenericListRsp;
import app.bean.IssueInfoRsp;
import app.bean.LotteryIssueResponse;
import app.bean.PrizeConfigResponse;
import app.chip.dialog.GridSpacingDecoration;
import app.view.BaseView;
import bean.BalanceEventArg;
import app.listener.IndexedClickListener;
import app.lottery.adapter.LotteryMultiAdapter;
import app.lottery.adapter.LotteryOpenAdapter;
import app.presenter5.RecordPresenter;
import app.request.BetOrderRequest;
import u1672.ScreenUtil;

import java.util.ArrayList;

import ru.oleg543.utils.Window;

import xazqcu.vlehgz.ioxfay.R;

public final class LotteryRecordDialog extends BottomDialog implements BaseView {
    public static final int STATE_INIT = 0;

    // 0: lottery results, otherwise betting records
    public final int mode;

    public final Context context;
    public final RecordPresenter presenter;

    public final BetOrderRequest request;
    public int page;
    // Page that came back without a next page; its rows are already in the list.
    private int endPage;
    public final int pageSize;
    public final ArrayList records = new ArrayList<>();
    public SingleTypeAdapter adapter;
    public int gameType;

    public BottomDialog detailDialog;
    public SmartRefreshLayout refreshLayout;
    public SDRecyclerView recyclerView;

    public LotteryRecordDialog(Context context, int gameType, int mode) {
        super(context);

        this.request = new BetOrderRequest();
        this.page = 1;
        this.pageSize = 10;
        this.gameType = 1;
        this.presenter = new RecordPresenter();

        this.mode = mode;
        this.gameType = gameType;
        this.context = context;
        // Must stay last: setupDialog starts the first request, which reads gameType, page,
        // pageSize and presenter as set above.
        this.setupDialog();
    }

    @Override
    public void showPrizeConfig(PrizeConfigResponse response) {
        // Mode 0 ignores this callback; its data arrives through showBalance.
        switch(this.mode) {
        case 0:
            break;
        default:
            // Both indicators are stopped before the code is checked, so a failed response still
            // ends the spinner.
            if (refreshLayout != null) {
               refreshLayout.finishRefresh();
               refreshLayout.finishLoadMore();
            }

            if (response.getCode() == 0) {
               // Page 1 means a fresh load, so old rows and the end marker are dropped before the
               // new rows go in.
               if (page == 1) {
                  records.clear();
                  endPage = 0;
               }
               // Trace: page 1 with has_next adds rows and moves to page 2; page 2 without
               // has_next adds rows and sets endPage to 2; a further load-more asks for page 2
               // again, repeated is true and nothing is appended.
               boolean repeated = page > 1 && page == endPage;

               if (response.getData().isHas_next()) {
                  page += 1;
               } else {
                  endPage = page;
               }

               if (!repeated) {
                  records.addAll(response.getData().getData());
               }

               // This cast matches the LotteryMultiAdapter that initViews creates for non-zero
               // modes.
               LotteryMultiAdapter adapter = (LotteryMultiAdapter)this.adapter;
               adapter.notifyDataSetChanged();
            }
            break;
        }
    }

    @Override
    public void showIssueInfo(IssueInfoRsp response) {}

    @Override
    public void showBalance(BalanceEventArg response) {
        // Only results mode acts on this callback.
        switch(mode) {
        case 0:
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            if (response.getCode() == 0) {
                if (page == 1) {
                    records.clear();
                    endPage = 0;
                }
                boolean repeated = page > 1 && page == endPage;

                if (response.getData().isHas_next()) {
                     page += 1;
                } else {
                     endPage = page;
                }

                if (!repeated) {
                    records.addAll(response.getData().getData());
                }

                // Results mode is wired to a LotteryOpenAdapter in initViews, so this cast holds
                // only for mode 0.
                LotteryOpenAdapter adapter = (LotteryOpenAdapter)this.adapter;
                adapter.notifyDataSetChanged();
            }
            break;
        }
    }

    @Override
    public void showBetResult(BetResultRsp response) {}

    @Override
    public void showLotteryIssue(LotteryIssueResponse response) {}

    @Override
    public void showList(GenericListRsp genericListRsp) {}

    @Override
    public void showError() {}

    @Override
    public void httpError(String msg) {
        // On a network error only the indicators stop; records, page and endPage stay as they
        // were, so the next load asks for the same page.
        switch(mode) {
        case 0:
            if (refreshLayout != null) {
               refreshLayout.finishRefresh();
               refreshLayout.finishLoadMore();
            }
            break;
        default:
            if (refreshLayout != null) {
               refreshLayout.finishRefresh();
               refreshLayout.finishLoadMore();
            }
        }
    }

    public final void setupDialog() {
        switch(mode) {
        case 0:
            // Attached before initViews, because initViews issues the first request through this
            // presenter.
            presenter.attachView(this);

            this.setContentView(R.layout.dialog_lottery_result);

            android.view.Window window = getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Integer math divides first: a 2000-pixel screen gives 400 * 3 = 1200 pixels.
            windowParams.height = ScreenUtil.getScreenHeight(context) / 5 * 3;
            getWindow().setAttributes(windowParams);

            initViews();
            break;
        default:
            presenter.attachView(this);

            // Betting-record mode also goes fullscreen and slides in from the bottom, with zero
            // decor padding and a transparent background.
            Window.setFlags(this.getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.dialog_lottery_betting_record);

            this.getWindow().setGravity(Gravity.BOTTOM);
            this.getWindow().setWindowAnimations(R.style.main_menu_animStyle);
            this.getWindow().getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams windowParams2 = this.getWindow().getAttributes();
            windowParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams2.height = ScreenUtil.getScreenHeight(context) / 5 * 3;
            getWindow().setAttributes(windowParams2);
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

            initViews();
        }
    }

    public final void initViews() {
        final LinearLayoutManager layoutManager;
        switch(this.mode) {
        case 0:
            this.recyclerView = (SDRecyclerView)findViewById(R.id.xLotteryRecordRecyclerView);
            this.refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
            TextView bettingRecord = (TextView)findViewById(R.id.tv_betting_record);
            bettingRecord.setOnClickListener(new IndexedClickListener(3, this));
            this.refreshLayout.setRefreshHeader(new ClassicsHeader(context, null));
            this.refreshLayout.setRefreshFooter(new ClassicsFooter(context, null));
            // One listener class serves both pull-to-refresh and load-more; results mode uses
            // RefreshListener and record mode uses RefreshListener2.
            refreshLayout.setOnRefreshListener(new RefreshListener(this));
            refreshLayout.setOnLoadMoreListener(new RefreshListener(this));

            layoutManager = new GridLayoutManager(context, 1);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.addItemDecoration(new GridSpacingDecoration(1, 15, true));

            adapter = new LotteryOpenAdapter(R.layout.item_telteria_lottery_record, 0, context, records);
            recyclerView.setAdapter(adapter);
            ((LotteryOpenAdapter) adapter).itemClickListener = new ItemClickListener(this, 0);
            loadBettingDetail();
            break;
        default:
            this.recyclerView = (SDRecyclerView)findViewById(R.id.xLotteryRecordRecyclerView);
            this.refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
            layoutManager = new GridLayoutManager(context, 1);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingDecoration(1, 15, true));

            adapter = new LotteryMultiAdapter(R.layout.item_dice_lottery_record_betting, 1, context, records);
            recyclerView.setAdapter(adapter);
            ((LotteryMultiAdapter) adapter).itemClickListener = new ItemClickListener(this, 1);

            refreshLayout.setRefreshHeader(new ClassicsHeader(context, null));
            refreshLayout.setRefreshFooter(new ClassicsFooter(context, null));
            refreshLayout.setOnRefreshListener(new RefreshListener2(this));
            refreshLayout.setOnLoadMoreListener(new RefreshListener2(this));

            loadRecords();
            break;
        }
    }

    /**
     * Results mode loads through loadLiveIssueRecordList. The request object is shared, so lottery
     * id, page and size are rewritten on every call.
     */
    public final void loadBettingDetail() {
        // page is whatever the last response left it at, so after a has_next reply this fetches
        // the following page.
        request.setLotteryId(gameType);
        request.setPageNum(page);
        request.setPageSize(pageSize);
        presenter.loadLiveIssueRecordList(request);
    }

    /**
     * Betting-record mode loads through loadLiveBetRecord with the same shared request.
     */
    public final void loadRecords() {
         request.setLotteryId(gameType);
         request.setPageNum(page);
         request.setPageSize(pageSize);
         presenter.loadLiveBetRecord(request);
     }
}
