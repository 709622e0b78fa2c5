/*
 * Lets the user post an amount of coins for sale against a bound bank card. initViews assigns a
 * CoinPresenter. initData prepares the card list and the WithdrawRequest, then asks the presenter
 * to check withdrawal status and load the card list. showCardList puts the card response on screen
 * and copies the card flagged isDv into bankInfo. The confirm click checks the amount, then shows
 * either a phone-binding dialog or a PIN popup whose confirm button gets the checked amount.
 */
package com.quanelin.myframe.ui.activity.market;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.activity.lottery.LotteryClickListener;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.ui.common.ToastUtil;
import app.ui.common.UserCache;

import bean.BankCardItem;
import bank.BankCardListResponse;
import app.model.BankCardPresenter;

import app.request.WithdrawRequest;

import app.contract.AccountView;

import app.mvp.BaseMvpActivity;

import popup.PopupWindow2;

import helper.RxHelper;

import app.callback3.BaseUrlSwitcher;

import app.chip.dialog.ChipDialog;

import app.ui.multiadapter.MultiTypeAdapter;
import app.coin.ItemBinder;
import app.generic.MultiTypeHolder;
import app.audio.ui.AudioSinkDelegate;
import app.trade.presenter.CoinPresenter;

import xazqcu.vlehgz.ioxfay.R;

public class SellCoinActivity extends BaseMvpActivity implements AccountView {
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
    @BindView(R.id.recycler_card)
    RecyclerView recycler_card;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_pay_content_five)
    TextView tvPayContentFive;
    @BindView(R.id.sell_confirm)
    TextView sellConfirm;
    @BindView(R.id.most_money)
    TextView most_money;
    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)
    RelativeLayout layout;
    /**
     * Holds the most recently built PIN popup. Each confirm click on the PIN path replaces it.
     */
    public PopupWindow2 dialog2;
    /**
     * Picks the PIN popup hint: true asks for the existing password, false asks the user to set
     * one. It defaults to false.
     */
    public boolean hasWithdrawPwd;
    /**
     * Static constant, set to 0 in the static initializer below.
     */
    public static final int INIT_FLAG;
    /**
     * Filled from the isDv card in showCardList and mirrored into bankInfo.
     */
    public String bankName, bankAccount, realName;
    public BankCardPresenter presenter2;
    /**
     * Created in initData, before the card list is requested. showCardList writes into it, so it
     * must exist before a response arrives.
     */
    public WithdrawRequest bankInfo;

    static {
        INIT_FLAG = 0;
    }

    @OnClick({R.id.back, R.id.sell_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.sell_confirm:
                // An empty phone value picks the binding dialog below instead of the PIN popup.
                String phone = UserCache.getInstance().getString("phone");
                String amount = RxHelper.getText(et_money);
                // An empty field stops here with a toast, before any parsing.
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.show("请输入金币价格");
                    return;
                }
                boolean isNum = true;
                // Integer.parseInt accepts only whole numbers in int range. For example, 100
                // passes, while 12.5 and 3000000000 both throw and lead to the integer-amount
                // toast.
                try {
                    Integer.parseInt(amount);
                } catch (NumberFormatException e) {
                    isNum = false;
                }
                if (isNum == false) {
                    ToastUtil.show("请输入整数金额");
                    return;
                }
                // Both checks above run first, so neither dialog opens with an amount that fails
                // them.
                if (TextUtils.isEmpty(phone)) {
                    ChipDialog dialog = new ChipDialog(SellCoinActivity.this);
                    dialog.message = Html.fromHtml("<font color='#000000'>" + "您当前账号为" + "</font>" +
                            "<font color='#7e74ee'>" + "游客账号" + "</font>" +
                            "<font color='#000000'>" + ",请绑定手机,防止账户丢失。" + "</font>");
                    dialog.negativeText = "取消";
                    dialog.positiveText = "前往绑定";
                    dialog.hideButtons = false;
                    dialog.chipList = new MultiTypeHolder(SellCoinActivity.this, dialog, 16);
                    dialog.show();
                } else {
                    // Inflated with a null parent; the popup builder then hosts the view.
                    View v2 = (LayoutInflater.from(this)).inflate(R.layout.pop_bxx_pwd, null);
                    AudioSinkDelegate popupBuilder = new AudioSinkDelegate(this);
                    popupBuilder.setAnchorView(v2);
                    popupBuilder.enableDimming();
                    // 0.7 sets how strongly the screen behind the popup is dimmed.
                    popupBuilder.setDimAmount(0.7f);
                    dialog2 = popupBuilder.buildPopup();
                    // The popup is centered over the root layout.
                    dialog2.showAtLocation(layout, Gravity.CENTER);
                    PinEntryEditText mPEE = v2.findViewById(R.id.txt_pin_entry);
                    TextView mTVPWD = (TextView) v2.findViewById(R.id.tv_pwd);
                    TextView mTVKnow = (TextView) v2.findViewById(R.id.know);
                    TextView mTVTitle = (TextView) v2.findViewById(R.id.tv_title);
                    mTVTitle.setText("提现密码箱");
                    if (hasWithdrawPwd) {
                        mTVPWD.setText("提示：请输入您的提现密码箱密码");
                    } else {
                        mTVPWD.setText("提示：请设置并牢记您的提现密码箱密码");
                    }
                    // The listener gets the PIN field, the amount string captured at this click,
                    // and 1. Editing et_money afterwards does not change what this listener holds.
                    mTVKnow.setOnClickListener(new LotteryClickListener(SellCoinActivity.this, mPEE, amount, 1));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the response only when its code is 200; any other code leaves the screen unchanged.
     * The loop scans every card: if several are flagged isDv the last one wins, and if none is
     * flagged bankInfo stays as it was.
     */
    public final void showCardList(BankCardListResponse response) {
        if (response.getCode() == 200) {
            List<BankCardItem> coinList = response.getData().getResultList();
            // The publishable total comes from the response's withdraw info and is shown between
            // the two text fragments.
            most_money.setText("可发布" + response.getData().getRspWithdrawInfo().getTotal_account() + "金币");
            tvPayContentFive.setText(response.getData().getDesc());
            // The adapter gets the item_card layout, the number 8, this activity and the card
            // list. It is set on the list before its itemBinder is assigned below.
            MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_card, 8, this, coinList);
            recycler_card.setAdapter(adapter);
            for (int i = 0; i < coinList.size(); i++) {
                if (coinList.get(i).isDv()) {
                    bankName = coinList.get(i).getBankName();
                    bankAccount = coinList.get(i).getBankAccount();
                    realName = coinList.get(i).getRealName();
                    bankInfo.setBankAccount(bankAccount);
                    bankInfo.setBankAccountName(realName);
                    bankInfo.setBankName(bankName);
                }
            }
            // itemBinder receives the same list and adapter that were just set, with the number 1.
            adapter.itemBinder = new ItemBinder(SellCoinActivity.this, coinList, adapter, 1);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sell;
    }


    @Override
    public final void initViews() {
        initInjection();
        presenter = new CoinPresenter();
        // presenter is always a CoinPresenter, which makes the casts in initData hold.
        mainPresenter = new BaseUrlSwitcher();
    }


    @Override
    public final void initData() {
        headTitle.setText("发布金币");
        recycler_card.setLayoutManager(new XLinearLayoutManager(1));
        presenter2 = new BankCardPresenter();
        // bankInfo is created before the load calls on the next lines, so showCardList has an
        // object to write into.
        bankInfo = new WithdrawRequest();
        ((CoinPresenter) presenter).checkWithdrawalOpen();
        ((CoinPresenter) presenter).loadGoldBindCardList();
    }
}
