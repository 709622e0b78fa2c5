/*
 * Shows the user's trade orders for one trade type in a paged list, and opens popups with bank
 * details or a payment code. initData reads the account, builds the request from tradeType and
 * starts the first load. OrderFragmentListener handles refresh and load-more, and after each
 * successful load it also handles item clicks and long presses. showBankInfo and showPaymentCode
 * each show a dimmed popup centred on orderlayout and pass it to SplashActivityListener for the
 * confirm button, with 0 for bank info and 1 for the payment code.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.ui.common.ToastUtil;
import app.ui.common.UserCache;

import model.ApiResponse;
import model.BankInfoResponse;
import response.ListResponse;
import bean.OrderItem;

import app.request.ActivityListenerMap;
import app.request.BetPanel;

import app.mvp.BaseMvpFragment;

import app.ui.handlers.TabSwitchListener;

import app.audio.ui.AudioSinkDelegate;

import adapter.TradeOrderAdapter;

import listener.SplashActivityListener;

import popup.PopupWindow2;

import presenter.OrderPresenter;

import ads.listener.AdEvents;

import xazqcu.vlehgz.ioxfay.R;

    public class OrderFragment extends BaseMvpFragment<OrderPresenter> implements AdEvents {
        public static final int defaultType = 0;
        public String account;
        /**
         * Set only by the one-argument constructor and copied into the request in initData.
         */
        public int tradeType;
        public BetPanel request;
        public TradeOrderAdapter orderAdapter;
        public ActivityListenerMap listRequest;
        /**
         * 1-based page counter; onListLoaded replaces the list when it is 1 and appends otherwise.
         */
        public int page = 1;
        public final int pageSize = 10;

        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.smart_refresh)
        SmartRefreshLayout smart_refresh;
        @BindView(R.id.orderlayout)
        LinearLayout orderlayout;



        public OrderFragment(int tradeType){
            this.tradeType = tradeType;
        }
        /**
         * Android recreates fragments through the no-argument constructor, and a fragment built
         * that way keeps tradeType 0.
         */
        public OrderFragment(){

        }

        @Override
        public int getLayoutId() {
            return R.layout.fragment_order;
        }

        @Override
        public void initData() {
            account = UserCache.getInstance().getString("account");
            request = new BetPanel();
            listRequest = new ActivityListenerMap();
            request.setTradeType(tradeType);
            request.setPage(page);
            request.setPageSize(pageSize);
            smart_refresh.setOnRefreshListener(new OrderFragmentListener(this));
            smart_refresh.setOnLoadMoreListener(new OrderFragmentListener(this));
            recycler.setLayoutManager(new LinearLayoutManager( getActivity(), LinearLayoutManager.VERTICAL, false));
            // Unlike the market fragments, the first load starts here and not in onResume, so
            // returning to the screen does not refetch by itself.
            presenter.loadList(request);
            showLoading();

        }

        @Override
        public void initView() {
            BaseMvpFragment.beforeInit();
            presenter = new OrderPresenter();
        }
        //显示银行卡
        public void showBankInfo(BankInfoResponse content){
            // On a non-200 code only the message is shown, and no popup opens.
            if(content.getCode() == 200) {
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_tip, null);
                AudioSinkDelegate ppopup = new AudioSinkDelegate(getActivity());
                ppopup.setAnchorView(contentView);
                ppopup.enableDimming();
                ppopup.setTouchModal(false);
                ppopup.setDimAmount(0.5f);
                PopupWindow2 commonMenu = ppopup.buildPopup();
                commonMenu.show(orderlayout, Gravity.CENTER);
                //页面控件绑定
                TextView banks = contentView.findViewById(R.id.bank);//银行
                TextView names = contentView.findViewById(R.id.name);//名称
                TextView accounts = contentView.findViewById(R.id.account);//账户号
                banks.setText("付款银行:" + content.getData().getBuyBankName());
                names.setText("付款名称:" + content.getData().getBuyBankUsername());
                accounts.setText("账户尾号:" + content.getData().getBuyBankAccount());
                TextView queding = contentView.findViewById(R.id.queding);
                TextView quxiao = contentView.findViewById(R.id.quxiao);
                // The confirm handler gets the popup and index 0, which sets it apart from the
                // payment-code popup's index 1; cancel goes to TabSwitchListener with the same
                // popup.
                queding.setOnClickListener(new SplashActivityListener(this,commonMenu,0));
                quxiao.setOnClickListener(new TabSwitchListener(commonMenu,5));
            }else {
                ToastUtil.show((content.getMsg()));
            }
        }
        public void showPaymentCode(ApiResponse content){
            // Same popup setup as showBankInfo, with a different layout and only a confirm button
            // wired.
            if(content.getCode() == 200) {
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_shoukuan, null);
                AudioSinkDelegate ppopup = new AudioSinkDelegate(getActivity());
                ppopup.setAnchorView(contentView);
                ppopup.enableDimming();
                ppopup.setTouchModal(false);
                ppopup.setDimAmount(0.5f);
                PopupWindow2 commonMenu = ppopup.buildPopup();
                commonMenu.show(orderlayout, Gravity.CENTER);
                //页面控件绑定
                TextView queding = contentView.findViewById(R.id.queding);
                queding.setOnClickListener(new SplashActivityListener(this,commonMenu,1));
            }else {
                ToastUtil.show((content.getMsg()));
            }

        }

        //订单列表
        public void onListLoaded(ListResponse content) {
            // The loading indicator is dismissed for any code; only a 200 response updates the
            // list and listeners.
            dismissLoading();
            int code = content.getCode();
            if(code==200){
                List<OrderItem> list = content.getData();
                if(orderAdapter==null){
                    // The adapter is created on the first successful load, and page 1 then
                    // replaces its rows with the same list.
                    orderAdapter = new TradeOrderAdapter(getActivity(),list);
                    recycler.setAdapter(orderAdapter);
                }

                if(page==1){
                    orderAdapter.replaceData(list);
                }else {
                    orderAdapter.addData(list);
                }

                // Fresh click and long-press listeners are attached after every successful load,
                // so items respond only once a list has arrived.
                orderAdapter.itemLongClickListener = new OrderFragmentListener(this);
                orderAdapter.itemClickListener = new OrderFragmentListener(this);
            }
        }


    }
