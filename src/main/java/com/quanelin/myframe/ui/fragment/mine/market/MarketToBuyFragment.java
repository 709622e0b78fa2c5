/*
 * Shows buy-side market orders (trade type 1) in a paged list, filtered by a price range picked
 * from a three-cell grid. initData builds the shared request and the range options, selects the
 * first range, and routes refresh, load-more, range clicks and order long presses to
 * MarketToBuyListener. That listener changes this fragment's page and request and then asks the
 * presenter to reload. onSuccess fills the list, and onError either opens BuyCoinActivity with
 * orderId or shows the message, then closes the popup the listener stored in payDialog. onResume
 * uses request and presenter, so initView and initData must have run first.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;

import java.util.ArrayList;
import java.util.List;

import model.ApiResponse;
import response.ListResponse;
import bean.OrderItem;

import app.request.ActivityListenerMap;
import app.request.BetPanel;
import app.request.RangeOption;

import app.mvp.BaseMvpFragment;

import app.ui.multiadapter.MultiTypeAdapter;

import ads.listener.AdLoadListener;

import app.ui.common.ToastUtil;

import popup.PopupWindow2;

import presenter.TradePresenter;

import xazqcu.vlehgz.ioxfay.R;

public class MarketToBuyFragment  extends BaseMvpFragment<TradePresenter>  implements AdLoadListener {

        /**
         * Index into priceRanges used as the starting filter; 0 picks the first range, below
         * 10000.
         */
        public static final int defaultIndex = 0;

        public BetPanel request;
        public ActivityListenerMap listRequest;
        public String orderId;
        /**
         * 1-based page counter shared with MarketToBuyListener, which resets or increments it;
         * onSuccess replaces the list when it is 1 and appends otherwise.
         */
        public int page = 1;
        public final int pageSize = 10;
        public final int tradeType = 1; //交易类型1购买2出售
        public MultiTypeAdapter rangeAdapter;
        /**
         * Grid positions index this list directly, both here and in the listener's click handler,
         * so its order must match the cells shown by rangeAdapter.
         */
        public ArrayList<RangeOption> priceRanges;


        public MultiTypeAdapter sellAdapter; //出售广告列表

        @BindView(R.id.recycler_sell)
        RecyclerView recyclerSell; //用户出售广告

        @BindView(R.id.recycler_time)
        RecyclerView recyclerTime; //金额列表

        @BindView(R.id.smart_refresh)
        SmartRefreshLayout smart_refresh;

        @BindView(R.id.buy_layout)
        LinearLayout buy_layout;//整个布局
        public PopupWindow2 payDialog;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_tobuy;
    }

    @Override
    public void initData() {
        request = new BetPanel();
        listRequest = new ActivityListenerMap();
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setTradeType(tradeType);
        priceRanges = new ArrayList<>();
        priceRanges.add(new RangeOption("10000以下",0,10000));
        priceRanges.add(new RangeOption("10000-30000",10000,30000));
        // Integer.MAX_VALUE serves as the open upper bound of the last range.
        priceRanges.add(new RangeOption("30000以上",30000,Integer.MAX_VALUE));
        recyclerTime.setLayoutManager(new GridLayoutManager( getActivity(),3));
        rangeAdapter = new MultiTypeAdapter(R.layout.item_recharge_money,priceRanges, getActivity(), 7);
        recyclerTime.setAdapter(rangeAdapter);
        // The highlighted cell and the request bounds are set separately and must use the same
        // index, or the grid would show a range other than the one queried.
        rangeAdapter.setSelectedPosition(defaultIndex);
        request.setMin(priceRanges.get(defaultIndex).getMin());
        request.setMax(priceRanges.get(defaultIndex).getMax());
        // Each role gets its own listener instance; they keep no state beyond this fragment, so
        // all of them act on the same page and request.
        smart_refresh.setOnRefreshListener(new MarketToBuyListener(this));
        smart_refresh.setOnLoadMoreListener(new MarketToBuyListener(this));
        rangeAdapter.itemClickListener = new MarketToBuyListener(this);
        recyclerSell.setLayoutManager(new LinearLayoutManager( getActivity(), LinearLayoutManager.VERTICAL, false));



    }

    @Override
    public void initView() {
        BaseMvpFragment.beforeInit();
        presenter = new TradePresenter();
    }

        @Override
        public void onSuccess(ListResponse content) {
            // The loading indicator is dismissed for every code, but only a 200 response touches
            // the list; any other code leaves it as it was.
            dismissLoading();
            int code = content.getCode();
            if(code==200){
                List<OrderItem> list = content.getData();
                if(sellAdapter==null){
                    // The adapter is created lazily on the first successful load, and the same
                    // list is then passed again through replaceData because page is 1 at that
                    // point.
                    sellAdapter = new MultiTypeAdapter(R.layout.item_sell_buy,list, getActivity(), tradeType,9);
                    recyclerSell.setAdapter(sellAdapter);
                }

                if(page==1){
                    sellAdapter.replaceData(list);
                }else {
                    sellAdapter.addData(list);
                }

            }
            if(sellAdapter!=null){
                // Long-press handling is attached only once an adapter exists, so orders cannot be
                // long-pressed before the first successful load.
                sellAdapter.itemLongClickListener = new MarketToBuyListener(this);
            }
        }

    @Override
    public void onResume() {
        // Each resume reloads from the first page with the request as last set, so the chosen
        // range carries over.
        super.onResume();
        // Resetting to page 1 makes onSuccess replace the list rather than append to a page left
        // over from an earlier load-more.
        page = 1;
        request.setPage(page);
        presenter.loadList(request);
        showLoading();

    }

    @Override
    public void httpError(String error) {
        dismissLoading();
        ToastUtil.show(error);
    }

    @Override
    public void onError(ApiResponse content) {
        if(content.getCode()==200){
            Intent Intent = new Intent(getActivity(), BuyCoinActivity.class);
            Intent.putExtra("orderId",orderId);
            startActivity(Intent);
        }else {
            ToastUtil.show(content.getMsg());
        }
        // payDialog is set by the listener's long-press handler and is closed here whichever way
        // the response turned out.
        payDialog.dismiss();
    }

        @Override
        public void onCancel() {

        }
    }
