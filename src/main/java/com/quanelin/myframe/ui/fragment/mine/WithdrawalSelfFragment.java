/*
 * Lets the user withdraw money to a bound bank card. initView creates the presenter. initData
 * builds the request helpers, sets up both lists and calls checkWithdrawalOpen, and onResume
 * reloads the bound cards each time the screen comes back. showWithdrawInfo fills in the balance
 * labels, the bound-card and special-bank lists, and the bank fields from the card whose isDv flag
 * is set. onClick checks the amount and bank, then shows either a bind-phone dialog or a PIN popup
 * whose button is handled by LotteryClickListener. showWithdrawResult shows a success popup or a
 * toast.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.activity.lottery.LotteryClickListener;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.common.ToastUtil;
import app.ui.common.UserCache;

import app.util2.AppUtils;

import app.base.ActionRequest;
import app.model.WithdrawInfoResponse;
import bean.SpecialBankList;
import app.model.BankCardPresenter;
import bean.BankCardDetail;
import bean.SpecialBank;

import app.request.WithdrawRequest;
import app.request.RequestParams;

import app.mvp.BaseMvpFragment;

import helper.RxHelper;

import app.mine.request.WithdrawalPresenter;

import app.chip.dialog.ChipDialog;

import actions.DialogActionListener;

import app.net.callback.ApiResponseTagH;

import app.room.callback.ClickHandler;

import app.follow.list.ItemAdapter;

import app.lottery.ui.LotteryAdapter;

import app.ui.callbacks.FragmentCallbacks;

import app.coin.ItemBinder;

import app.ui.multiadapter.MultiTypeAdapter;

import app.audio.ui.AudioSinkDelegate;

import popup.PopupWindow2;

import xazqcu.vlehgz.ioxfay.R;

public class WithdrawalSelfFragment extends BaseMvpFragment<WithdrawalPresenter> implements ApiResponseTagH {
    public static final int DEFAULT_TYPE = 0;
    @BindView(R.id.account_money)
    TextView accountMoney;
    @BindView(R.id.haixudama)
    TextView haixudama;
    @BindView(R.id.withidrawal_money)
    EditText withidrawalMoney;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_card)
    LinearLayout addCard;
    @BindView(R.id.btn_withdrawal)
    TextView btnWithdrawal;
    @BindView(R.id.recyclerBanks)
    RecyclerView recyclerBanks;
    @BindView(R.id.tv_withdrawable)
    TextView tv_withdrawable;
    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)
    LinearLayout layout;

    /**
     * Holds the PIN popup most recently opened by onClick.
     */
    public PopupWindow2 pinPopup;
    public BankCardPresenter bankCardPresenter;
    public RequestParams requestParams;
    /**
     * Created in initData and given the flagged card's bank details in showWithdrawInfo.
     */
    public WithdrawRequest bankCardStore;
    /**
     * These stay null until showWithdrawInfo finds a flagged card, and onClick refuses to go on
     * while bankName is empty.
     */
    public String bankName,bankCode,bankAccount,bankAddress,realName;

    /**
     * bankNames and bankIds are parallel: entry i of one matches entry i of the other, because
     * both are appended in the same loop step.
     */
    public final ArrayList bankNames = new ArrayList();
    public final ArrayList bankIds = new ArrayList();

    /**
     * This flag is never set in this class, so it stays false unless other code sets it, and it
     * only picks which PIN hint to show.
     */
    public boolean hasPin;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdrawal_self;
    }

    /**
     * add_card and btn_withdrawal both land here and are told apart by view id.
     */
    @OnClick(value = {R.id.add_card,R.id.btn_withdrawal, })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_card:
                Intent i = new Intent(getActivity(), BindCardActivity.class);
                startActivity(i);
                break;
            case R.id.btn_withdrawal:
                // An empty phone value means a guest account, which gets the bind-phone dialog
                // instead of the PIN popup.
                String phone = UserCache.getInstance().getString("phone");
                // cu stays 0 unless the amount parses as an int.
                int cu = 0;
                String withdraw_num = RxHelper.getText(withidrawalMoney);
                // The checks run in this order: amount present, withdrawal method chosen, amount
                // is an integer; the first one that fails shows its toast and stops.
                if (TextUtils.isEmpty(withdraw_num)) {
                    ToastUtil.show("请输入提现金额");
                    break;
                }
                if(TextUtils.isEmpty(bankName)){
                    ToastUtil.show("请选择提现方式");
                    break;
                }
                // For example, "100" parses and sets cu to 1, while "100.5", "abc" or "3000000000"
                // (beyond the int range) throws, so cu stays 0.
                try {
                    Integer.parseInt(withdraw_num);
                    cu = 1;
                } catch (NumberFormatException e) {
                }
                if(cu == 0) {
                    ToastUtil.show("请输入整数金额");
                    break;
                }
                // DialogActionListener gets the fragment, the dialog and code 0, and handles the
                // dialog's buttons.
                if (TextUtils.isEmpty(phone)){
                    ChipDialog chipDialog = new ChipDialog(getActivity());
                    chipDialog.message = Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>");
                    chipDialog.negativeText = "取消";
                    chipDialog.positiveText = "前往绑定";
                    chipDialog.hideButtons = false;
                    chipDialog.chipList = new DialogActionListener(this, chipDialog, 0);
                    chipDialog.show();
                }else {
                    //弹窗输入提现密码
                    final View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bxx_pwd, null);
                    // The popup builder gets the PIN layout as its view and dims the screen behind
                    // it to 0.7.
                    AudioSinkDelegate popupBuilder = new AudioSinkDelegate(getActivity());
                    popupBuilder.setAnchorView(view1);
                    popupBuilder.enableDimming();
                    popupBuilder.setDimAmount(0.7f);
                    final PopupWindow2 popupWindow = popupBuilder.buildPopup();
                    popupWindow.showAtLocation(layout, Gravity.CENTER);
                    pinPopup = popupWindow;

                    PinEntryEditText pin = (PinEntryEditText) view1.findViewById(R.id.txt_pin_entry);
                    TextView pwd = (TextView) view1.findViewById(R.id.tv_pwd);
                    TextView know = (TextView) view1.findViewById(R.id.know);
                    TextView title = (TextView) view1.findViewById(R.id.tv_title);
                    title.setText("提现密码箱");
                    // hasPin chooses between the "enter your PIN" hint and the "set your PIN"
                    // hint.
                    if (hasPin){
                        pwd.setText("提示：请输入您的提现密码箱密码");
                    }else {
                        pwd.setText("提示：请设置并牢记您的提现密码箱密码");
                    }

                    // The PIN field and the checked amount string go to LotteryClickListener with
                    // code 5, which handles the tap on the know button.
                    know.setOnClickListener(new LotteryClickListener(this, pin, withdraw_num, 5));
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        // onResume runs every time the fragment comes back to the front, for example after
        // BindCardActivity closes, so newly bound cards show up.
        super.onResume();

        presenter.loadBindCardList();
        showLoading();
    }

    /**
     * Stops the loading indicator started elsewhere, then treats code 0 as success.
     */
    public final void showWithdrawResult(ActionRequest actionRequest) {
        dismissLoading();
        if (actionRequest.getCode() == 0) {
            //申请成功
            final View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_withdrawal, null);
            AudioSinkDelegate popupBuilder2 = new AudioSinkDelegate(getActivity());
            popupBuilder2.setAnchorView(view2);
            popupBuilder2.setTouchModal(false);
            popupBuilder2.enableDimming();
            popupBuilder2.setDimAmount(0.7f);
            PopupWindow2  popupWindow2 = popupBuilder2.buildPopup();
            popupWindow2.showAtLocation(layout, Gravity.CENTER);

            TextView know2 = view2.findViewById(R.id.know);
            TextView msg_tixian = view2.findViewById(R.id.msg_tixian);
            TextView tv_content = view2.findViewById(R.id.tv_content);
            // The success popup shows the server's message text, followed by fixed guidance text.
            msg_tixian.setText(actionRequest.getMsg());
            tv_content.setText(Html.fromHtml("<font color='#000000'>成功付款后，将自动到账请注意查看。\n如长时间没有反应，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>"));
            // The amount field is cleared on both success and failure.
            withidrawalMoney.setText("");
            // ClickHandler gets code 9, the fragment and this popup, and handles the know button
            // in the success popup.
            know2.setOnClickListener(new ClickHandler(9, this, popupWindow2));
        } else {
            withidrawalMoney.setText("");
            ToastUtil.show(actionRequest.getMsg());
        }
    }

    /**
     * Fills the whole screen from a single response. On a non-zero code it only shows the server's
     * message.
     */
    public final void showWithdrawInfo(WithdrawInfoResponse withdrawInfoResponse){

        dismissLoading();
        if (withdrawInfoResponse.getCode() == 0) {
            List<BankCardDetail> bankCardDetails = withdrawInfoResponse.getData().getResultList();
            HashMap<String, Integer> modelClassHashMap = withdrawInfoResponse.getData().getSpecialBankInfoMap();
            ArrayList<SpecialBank> specialBanks = new ArrayList<>();
            SpecialBankList modelClass = new SpecialBankList();
            // A null map fails the instanceof check, so the loop is skipped and no special banks
            // are added.
            if (modelClassHashMap instanceof HashMap) {
                for (Map.Entry<String, Integer> entry : modelClassHashMap.entrySet()) {
                    String key = entry.getKey();
                    // Each value is turned into a String and parsed back, so an entry value of 12
                    // gives the id 12, while a null value becomes "null" and parseInt throws.
                    String  value = String.valueOf(entry.getValue());
                    Log.d("data_hasMap", "key: " + key + " value: " + value);
                    SpecialBank specialBank = new SpecialBank();
                    specialBank.setBankName(key);
                    specialBank.setBankId(Integer.parseInt(value));
                    specialBanks.add(specialBank);
                    bankNames.add(key);
                    bankIds.add(Integer.parseInt(value));
                }
                modelClass.setSpecialBanks(specialBanks);
            }
            // The special-bank list uses layout item_withdrawal_banks and code 19.
            final ItemAdapter adapterBanks = new LotteryAdapter(
                    R.layout.item_withdrawal_banks,19, modelClass.getSpecialBanks());

            accountMoney.setText(AppUtils.formatAmount(withdrawInfoResponse.getData().getRspWithdrawInfo().getTotal_account()));
            haixudama.setText(AppUtils.formatAmount(withdrawInfoResponse.getData().getRspWithdrawInfo().getNeed_beat()));
            // The "withdrawable" label text comes first, followed by the formatted amount.
            tv_withdrawable.setText(getResources().getString(R.string.ketixian) +  AppUtils.formatAmount(withdrawInfoResponse.getData().getRspWithdrawInfo().getCan_withdraw_money()));
            final MultiTypeAdapter adapterBindCard = new MultiTypeAdapter(
                    R.layout.item_card, 17, getActivity(), bankCardDetails);

            recycler.setAdapter(adapterBindCard);
            recyclerBanks.setAdapter(adapterBanks);


            //获取已绑定银行信息
            for (int i =0;i < bankCardDetails.size();i++){
                if (bankCardDetails.get(i).isDv()){
                    bankName = bankCardDetails.get(i).getBank_name();
                    bankCode = bankCardDetails.get(i).getBank_code();
                    bankAccount = bankCardDetails.get(i).getBank_account();
                    bankAddress = bankCardDetails.get(i).getBank_address();
                    realName = bankCardDetails.get(i).getReal_name();
                    bankCardStore.setBankName(bankName);
                    bankCardStore.setBankCode(bankCode);
                    bankCardStore.setBankAccount(bankAccount);
                    bankCardStore.setBankAddress(bankAddress);
                    bankCardStore.setBankAccountName(realName);
                }
            }
            //特殊银行
            adapterBanks.clickListener = new FragmentCallbacks(8,this);

            // ItemBinder gets the same card list and adapter that were just shown, with code 3.
            adapterBindCard.binder = new ItemBinder(this,bankCardDetails,adapterBindCard, 3);
        } else {
            ToastUtil.show(withdrawInfoResponse.getMsg());
        }

    }

    @Override
    public final void initData() {
        // These objects are created before checkWithdrawalOpen is sent, so the response handler has
        // a store to fill.
        bankCardPresenter = new BankCardPresenter();
        requestParams = new RequestParams();
        bankCardStore = new WithdrawRequest();
        getActivity();
        // Both lists scroll vertically.
        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        getActivity();
        recyclerBanks.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        // The loading indicator shown here is dismissed by showWithdrawResult or showWithdrawInfo.
        presenter.checkWithdrawalOpen();
        showLoading();

    }

    /**
     * initData and onResume both use presenter, which is created here.
     */
    @Override
    public final void initView() {
        BaseMvpFragment.beforeInit();
        presenter = new WithdrawalPresenter();
    }

}
