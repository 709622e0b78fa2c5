/*
 * Shows the payment details of a coin purchase order and lets the user confirm the payment.
 * initViews creates the TradePresenter. initData reads the order id and the buyer flag from the
 * intent, asks the presenter for the order's payment detail, shows a loading indicator and starts
 * a countdown. onOrderLoaded fills in the seller's bank fields and the card list, and copies the
 * card flagged by isDv into orderPresenter. The confirm button sends orderPresenter through
 * payGold, and onPayResult shows a tip popup on success or the server message otherwise. onDestroy
 * cancels the countdown.
 */
package com.quanelin.myframe.ui.activity.market;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import app.ui.common.ToastUtil;

import app.util2.AppUtils;

import model.ApiResponse;
import bean.BankCard;
import bean.OrderDetailResponse;

import app.request.WithdrawRequest;
import app.request.ActivityListenerMap;

import app.mvp.BaseMvpActivity;

import app.contract.MineView;

import app.trade.presenter.TradePresenter;

import app.callback3.BaseUrlSwitcher;

import app.ui.multiadapter.MultiTypeAdapter;

import app.coin.ItemBinder;

import app.audio.ui.AudioSinkDelegate;

import app.listener.IndexedClickListener;

import popup.PopupWindow2;

import xazqcu.vlehgz.ioxfay.R;

public class BuyCoinActivity extends BaseMvpActivity implements MineView{



    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.pay_style_recycler)
    RecyclerView payStyleRecycler;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_name_copy)
    TextView bankNameCopy;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.account_name_copy)
    TextView accountNameCopy;
    @BindView(R.id.bank_account)
    TextView bankAccount;
    @BindView(R.id.bank_account_copy)
    TextView bankAccountCopy;
    @BindView(R.id.tv_pay_content_five)
    TextView tvPayContentFive;
    @BindView(R.id.pay_layout)
    LinearLayout pay_layout;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_layout)
    LinearLayout time_layout;


    /**
     * The pay request sent by the confirm button. initData sets its order id, and onOrderLoaded
     * sets its bank name, account and holder name from the card flagged by isDv.
     */
    public WithdrawRequest orderPresenter;

    public String selectedBankName;
    public String selectedBankAccount;
    public String realName;


    /**
     * The seller's bank details from the loaded order, shown on screen and copied by the three
     * copy buttons. They stay null until onOrderLoaded gets a 200, so a copy click before that
     * passes null.
     */
    public String sellBankUsername;
    public String sellBankAccount;
    public String sellBankName;
    public PopupWindow2 tipPopup;


    public static final int DEFAULT_FLAG = 0;

    public BuyCoinCountDownTimer countDownTimer;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelled and cleared here because the timer was given this activity. The null check
        // covers the case where initData never created it.
        if(countDownTimer !=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick({R.id.back, R.id.confirm, R.id.bank_name_copy, R.id.account_name_copy, R.id.bank_account_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                ((TradePresenter) presenter).payGold(orderPresenter);

                showLoading();
                break;
            case R.id.bank_name_copy:
                //文本复制
                AppUtils.copyToClipboard(this, sellBankName);
                ToastUtil.show(sellBankName);
                break;
            case R.id.account_name_copy:
                AppUtils.copyToClipboard(this, sellBankUsername);
                ToastUtil.show(sellBankUsername);
                break;
            case R.id.bank_account_copy:
                AppUtils.copyToClipboard(this, sellBankAccount);
                ToastUtil.show(sellBankAccount);
                break;
        }

    }

    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();

        // Other methods cast presenter to TradePresenter, so it must stay one.
        presenter = new TradePresenter();
        mainPresenter=new BaseUrlSwitcher();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tobuy;
    }


    @Override
    public final void initData() {
        headTitle.setText("在线支付");


        Intent intent = getIntent();

        payStyleRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


        String orderId = intent.getStringExtra("orderId");


        // A buyer extra of 1 hides the countdown row and the confirm button and leaves only the
        // details. If the extra is missing it defaults to 0, which keeps both visible.
        int lock = intent.getIntExtra("buyer",0);

        if(lock==1){
            time_layout.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
        }

        // The same order id goes into both the detail query and the pay request. A missing extra
        // makes both null.
        ActivityListenerMap params = new ActivityListenerMap();

        orderPresenter = new WithdrawRequest();
        orderPresenter.setOrderId(orderId);
        params.setOrderId(orderId);

        ((TradePresenter) presenter).loadGoldPayDetail(params);



        // Shown after the request is issued; onOrderLoaded dismisses it whatever code comes back.
        showLoading();

        // Started whatever the load result turns out to be; onDestroy stops it.
        countDownTimer = new BuyCoinCountDownTimer(this);
        countDownTimer.start();//开启计时器

    }


    public final void onOrderLoaded(OrderDetailResponse response) {
        dismissLoading();

        // With any code other than 200, only the loading indicator is dismissed; the fields and
        // list stay empty.
        if (response.getCode() == 200) {

            List<BankCard> list = response.getData().getResultList();
            tvPayContentFive.setText(response.getData().getDesc());

            sellBankName = response.getData().getSellBankName();
            sellBankUsername = response.getData().getSellBankUsername();
            sellBankAccount = response.getData().getSellBankAccount();

            bankName.setText(sellBankName);

            accountName.setText(sellBankUsername);

            bankAccount.setText(sellBankAccount);

            order.setText(response.getData().getOrderId());
            // The amount is shown as returned with a ¥ prefix, so 100 becomes ¥100.
            money.setText("¥" + response.getData().getMoney());


                //显示卡列表
            MultiTypeAdapter detailAdapter = new MultiTypeAdapter(R.layout.item_card, 6, this, list);
            payStyleRecycler.setAdapter(detailAdapter);

            // Every card is checked and the loop never breaks, so if several are flagged by isDv
            // the last one wins. If none is flagged, the three selected fields and the request's
            // bank fields stay unset.
            for(int i=0;i<list.size();i++){
                if(list.get(i).isDv()){
                    selectedBankName = list.get(i).getBankName();
                        //绑定银行号
                    selectedBankAccount = list.get(i).getBankAccount();
                    realName = list.get(i).getRealName();
                    orderPresenter.setBankAccount(selectedBankAccount);
                    orderPresenter.setBankAccountName(realName);
                    orderPresenter.setBankName(selectedBankName);
                }
            }


            // Set after the adapter is attached to the RecyclerView. It gets the same list and
            // adapter, with 0 as its last argument.
            detailAdapter.itemListener = new ItemBinder( this, list, detailAdapter,0);

        }
    }

    public final void onPayResult(ApiResponse response) {
        dismissLoading();

        // On 200, a tip popup is shown centred over pay_layout with dimming at 0.5. Any other code
        // shows the server message as a toast.
        if (response.getCode() == 200) {

            View v = LayoutInflater.from(this).inflate(R.layout.pop_buy_tip, null);

            AudioSinkDelegate builder = new AudioSinkDelegate(this);
            builder.setAnchorView(v);
            builder.enableDimming();

            builder.setTouchModal(false);

            builder.setDimAmount(0.5f);

            PopupWindow2 popup = builder.buildPopup();
            popup.show(pay_layout, Gravity.CENTER);
            // Kept in tipPopup, the only reference held once this method returns. Its queding
            // button gets an IndexedClickListener with index 7 and this activity.
            tipPopup = popup;

            TextView queding = v.findViewById(R.id.queding);
            queding.setOnClickListener(new IndexedClickListener(7,this));
        } else {
            ToastUtil.show(response.getMsg());
        }

    }


}
