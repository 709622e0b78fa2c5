/*
 * Shows sell-side orders (trade type 2) in a paged list with pull-to-refresh and load-more handled
 * by MarketToSelListener, and opens SellCoinActivity from the sell button. onResume restarts at
 * page 1, and onSuccess replaces the list on page 1 and appends on later pages. A network error
 * steps the page counter back by one, so the request no longer points at the page that failed.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;

import java.util.List;

import model.ApiResponse;
import response.ListResponse;
import bean.OrderItem;

import app.request.BetPanel;

import app.mvp.BaseMvpFragment;

import app.ui.multiadapter.MultiTypeAdapter;

import ads.listener.AdLoadListener;

import presenter.TradePresenter;

import xazqcu.vlehgz.ioxfay.R;

public class MarketToSelFragment extends BaseMvpFragment<TradePresenter> implements AdLoadListener {

    public BetPanel request;
    /**
     * 1-based page counter read by onSuccess to choose between replacing and appending, and
     * lowered by httpError after a failure.
     */
    public int page = 1;
    public final int pageSize = 10;
    public MultiTypeAdapter sellAdapter; //出售广告

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler_sell)
    RecyclerView recyclerSell;  //出售广告列表


    @BindView(R.id.sell_coin)
    LinearLayout sellCoin; //出售按钮

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tosell;
    }

    @Override
    public void initData() {
        request = new BetPanel();
        // 2 selects sell orders, the other value from the 1 used by the buy-side list.
        request.setTradeType(2);
        request.setPage(page);
        request.setPageSize(pageSize);
        recyclerSell.setLayoutManager(new LinearLayoutManager( getActivity(), LinearLayoutManager.VERTICAL, false));

        smart_refresh.setOnRefreshListener(new MarketToSelListener(this));
        // Separate listener instances for refresh and load-more, each holding this fragment.
        smart_refresh.setOnLoadMoreListener(new MarketToSelListener(this));

    }
    //出售
    @OnClick({ R.id.sell_coin})
    public void onClick() {
        startActivity(new Intent(getActivity(), SellCoinActivity.class));
    }

    @Override
    public void initView() {
        BaseMvpFragment.beforeInit();
        presenter = new TradePresenter();

    }

        @Override
        public void onSuccess(ListResponse content) {
            // The loading indicator is dismissed for every code, but only a 200 response changes
            // the list.
            dismissLoading();
            int code = content.getCode();
            if(code==200){
                List<OrderItem> list = content.getData();
                if(sellAdapter==null){
                    // The adapter is built on the first successful load with the same trade type,
                    // 2, that the request uses.
                    sellAdapter = new MultiTypeAdapter(R.layout.item_sell_buy,list, getActivity(), 2,9);
                    recyclerSell.setAdapter(sellAdapter);
                }

                // Page 1 replaces the current rows; any later page appends to them.
                if(page==1){
                    sellAdapter.replaceData(list);
                }else {
                    sellAdapter.addData(list);
                }

            }

        }

    @Override
    public void onResume() {
        // Each resume refetches from the first page, including on return from
        // SellCoinActivity.
        super.onResume();
        page = 1;
        request.setPage(page);
        presenter.loadList(request);
        showLoading();

    }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(ApiResponse content) {

        }

        @Override
        public void httpError(String error) {
            // Unlike the buy-side list, a network error shows no toast here.
            dismissLoading();
            // Only pages above 1 are stepped back, so page never drops below 1; for example, a
            // failure at page 3 leaves both page and request at 2.
            if (page > 1) {
                page--;
                request.setPage(page);
            }
        }

}
