/*
 * Shows an offline bank-transfer recharge screen. It lists payment channels in a four-column grid,
 * shows the first channel's bank details with the account name and number passed through masking
 * helpers, and submits an amount and payer name through DataPresenter. Channel data is handled in
 * handleChannelList and the submit result in handleRechargeResult, and both dismiss the loading
 * state that initData starts. paidFlags holds one flag per channel. The copy buttons copy only
 * once the flag at selectedIndex has been set by a successful submission, which also swaps the
 * masked text for the stored raw values.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import app.chip.common.ChipMarkerSeven;
import app.ui.common.ToastUtil;
import app.audio.ui.AudioSinkDelegate;
import app.ui.handlers.TabSwitchListener;
import helper.RxHelper;
import app.listener.IndexedClickListener;
import model.ChannelItem;
import model.ChannelListResponse;
import bean.PayChannelItem;
import model.RechargeResponse;
import app.ui.multiadapter.MultiTypeAdapter;
import app.mvp.BaseMvpFragment;
import popup.PopupWindow2;
import presenter.DataPresenter;
import request.RechargeRequest;
import app.util2.AppUtils;

import xazqcu.vlehgz.ioxfay.R;

public class UnlineFragment extends BaseMvpFragment<DataPresenter> implements ChipMarkerSeven {

    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;
    @BindView(R.id.layout_qudao)
    LinearLayout layoutQudao;
    @BindView(R.id.layout_choose_money)
    LinearLayout layoutChooseMoney;
    @BindView(R.id.btn_charge)
    TextView btnCharge;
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
    @BindView(R.id.bank_address)
    TextView bankAddress;
    @BindView(R.id.bank_address_copy)
    TextView bankAddressCopy;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.recharge_jiangli)
    TextView rechargeJiangli;
    @BindView(R.id.tv_lmite)
    TextView tvLimite;
    @BindView(R.id.tv_pay_content_four)
    TextView tv_pay_content_four;
    @BindView(R.id.tv_pay_content_five)
    TextView tv_pay_content_five;



    /**
     * Id of the channel sent with each recharge request; set from the first channel in
     * handleChannelList and null until then.
     */
    public String selectedChannelId;

    /**
     * Raw bank details of the selected channel, kept so handleRechargeResult can replace the
     * masked text after a successful submission.
     */
    public String bankNameValue;
    public String accountNameValue;
    public String bankAccountValue;
    public String bankAddressValue;

    /**
     * One flag per channel, true once a recharge through that channel succeeded; null until
     * handleChannelList has run, so the copy paths depend on that call coming first.
     */
    public Boolean[] paidFlags;

    /**
     * Settings passed in the fragment arguments; their text fields fill the notes, the bonus line
     * and the fallback amount hint.
     */
    public PayChannelItem mineHelper;

    public static final int DEFAULT_INDEX=0;
    /**
     * Index into paidFlags for the current channel; starts at 0 to match the default first-channel
     * selection.
     */
    public int selectedIndex=DEFAULT_INDEX;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_unline;
    }

    @Override
    public final void initView() {
        BaseMvpFragment.prepare();
        presenter = new DataPresenter();
    }

    @Override
    public final void initData() {
        if (getArguments()!=null){
            // The lines below use mineHelper directly, so callers are expected to put a
            // PayChannelItem under "data".
            mineHelper = (PayChannelItem) getArguments().getSerializable("data");
        }

        mineHelper.getTex3();
        String pay_point_two = mineHelper.getTex4();
        String pay_point_three = mineHelper.getTex5();


        // Null or empty note text is shown as an empty string.
        tv_pay_content_four.setText(TextUtils.isEmpty(pay_point_two) ? "" : pay_point_two);
        tv_pay_content_five.setText(TextUtils.isEmpty(pay_point_three) ? "" : pay_point_three);


        // Starts the channel request; the loading indicator shown below is dismissed in
        // handleChannelList.
        presenter.fetchBanks();

        // Copying the account name and account number stays disabled until handleRechargeResult
        // sees a successful submission.
        accountNameCopy.setEnabled(false);
        bankAccountCopy.setEnabled(false);

        showLoading();

        //点击复制
        accountNameCopy.setOnClickListener(new IndexedClickListener(15,this));
    }

    //点击复制
    public static void copyAccountName(UnlineFragment fragment) {
        // Copies the visible account name only when the current channel has a successful
        // submission; the length check keeps index 0 in range when the channel list is empty.
        Boolean[] flags = fragment.paidFlags;
        if (flags.length >= 1) {
            if (flags[fragment.selectedIndex]) {
                AppUtils.copyToClipboard(fragment.getActivity(), fragment.accountName.getText().toString().trim());
                ToastUtil.show("已复制");
            } else {
                ToastUtil.show("请您先提单 再复制");
            }
        }
    }

    @OnClick({R.id.btn_charge, R.id.bank_name_copy, R.id.bank_account_copy, R.id.bank_address_copy})
    public void onClick(View view) {

        // All three texts are read up front for the copy cases; the charge case does not use them.
        String copy_bankName=bankName.getText().toString().trim();

        String copy_bankAccount=bankAccount.getText().toString().trim();

        String copy_bankAddress=bankAddress.getText().toString().trim();

        switch (view.getId()) {
            case R.id.btn_charge:
                String amountStr = RxHelper.textOf(etMoney);

                String name = RxHelper.textOf(etName);

                // Checks run in order: empty amount, the literal "0", non-integer text, then empty
                // name, each stopping with its own toast. For example "12.5" passes the first two
                // and fails parseInt, while "100" with a name goes on to build the request.
                if (TextUtils.isEmpty(amountStr)) {
                    ToastUtil.show("请输入充值金额");
                    return;
                }

                if(amountStr.equals("0")){
                    ToastUtil.show("请输入正确的充值金额。");
                    return;
                }

                try{
                    // Used only as a check: text outside the int range, such as "3000000000", also
                    // lands in the catch.
                    Integer.parseInt(amountStr);
                }catch(NumberFormatException e){
                    ToastUtil.show("请输入整数金额");
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请输入转账人姓名");
                    return;
                }


                RechargeRequest request = new RechargeRequest();
                request.setId(selectedChannelId);
                // After the parseInt check the amount is a whole number, so "100" is sent as
                // 100.0.
                request.setAmount(Double.parseDouble(amountStr));
                request.setName(name);

                getActivity();
                presenter.rechargeBankCard(request);


                break;

            case R.id.bank_name_copy:
                // Each copy case follows one pattern: skip when the shown text is empty, stop when
                // there are no channels, and copy only if the current channel's flag is set;
                // otherwise a toast asks the user to submit first.
                if(!copy_bankName.isEmpty()){
                    if(paidFlags.length<1){
                        return;
                    }
                    if(paidFlags[selectedIndex]){
                        AppUtils.copyToClipboard(getActivity(),copy_bankName);
                        ToastUtil.show("已复制");
                    }else{
                        ToastUtil.show("请您先提单 再复制");
                    }
                }
                break;

            case R.id.bank_account_copy:
                // Before success this view shows masked text, but the flag check stops it from
                // being copied; after success it holds the raw account number.
                if(!copy_bankAccount.isEmpty()){
                    if(paidFlags.length<1){
                        return;
                    }
                    if(paidFlags[selectedIndex]){
                        AppUtils.copyToClipboard(getActivity(),copy_bankAccount);
                        ToastUtil.show("已复制");
                    }else{
                        ToastUtil.show("请您先提单 再复制");
                    }
                }
                break;

            case R.id.bank_address_copy:
                if(!copy_bankAddress.isEmpty()){
                    if(paidFlags.length<1){
                        return;
                    }
                    if(paidFlags[selectedIndex]){
                        AppUtils.copyToClipboard(getActivity(),copy_bankAddress);
                        ToastUtil.show("已复制");
                    }else{
                        ToastUtil.show("请您先提单 再复制");
                    }
                }
                break;
        }
    }
    public final void handleChannelList(ChannelListResponse response) {
        dismissLoading();
        // Any other code only dismisses loading and leaves the channel area and bank details
        // empty.
        if (response.getCode() == 0) {

            int size = response.getData().getData().size();
            // Each slot is set to false explicitly because a new Boolean[] holds nulls, and the
            // copy checks unbox the element directly.
            paidFlags = new Boolean[size];
            for (int i = 0; i < size; i++) {
                paidFlags[i] = false;
            }


            List<ChannelItem> channels = response.getData().getData();

            getActivity();
            recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_recharge_qudao, channels, getActivity(), 15);
            recyclerQudao.setAdapter(adapter);

            // An empty list leaves the channel area and bank details empty.
            if (channels.isEmpty()) {
                return;
            }

            // The first channel is the default selection.
            adapter.setSelectedPosition(0);
            selectedChannelId=channels.get(0).getId();


            //默认第一个
            bankNameValue = channels.get(0).getBank_name();
            accountNameValue = channels.get(0).getBank_account_name();
            bankAccountValue = channels.get(0).getBank_account();
            bankAddressValue = channels.get(0).getBank_address();
            channels.get(0).getRecharge_limit_min();
            channels.get(0).getRecharge_limit_max();

            // The bonus line comes from the passed-in settings, not from the channel.
            rechargeJiangli.setText(mineHelper.getTex1()==null?"":mineHelper.getTex1());


            // The amount hint prefers the first channel's text2 and falls back to mineHelper's
            // tex2 when that is null or empty.
            String tex2 = channels.get(0).getText2();

            if (!TextUtils.isEmpty(tex2)){
                etMoney.setHint(tex2);
            }else {
                etMoney.setHint(mineHelper.getTex2());
            }

            bankName.setText(bankNameValue);
            // Displayed values go through the AppUtils masking helpers while the raw values stay
            // in the fields above for handleRechargeResult.
            accountName.setText(AppUtils.maskAllButFirst(accountNameValue));
            bankAccount.setText(AppUtils.maskLastFour(bankAccountValue));
            bankAddress.setText(bankAddressValue);

            // Channel clicks go to RechargeChannelClickListener, which receives this fragment, the
            // adapter and the channel list.
            adapter.listener = new RechargeChannelClickListener(this, adapter, channels, 2);
        }
    }

    public final void handleRechargeResult(RechargeResponse response) {
        dismissLoading();

        if (response.getCode() == 0) {
            // Setting the current channel's flag is what lets the copy paths in onClick and
            // copyAccountName proceed.
            paidFlags[selectedIndex]= true;


            accountNameCopy.setEnabled(true);
            bankAccountCopy.setEnabled(true);

            // Restores the unmasked name and account number saved in handleChannelList.
            accountName.setText(accountNameValue);

            bankAccount.setText(bankAccountValue);

            // The popup is built around this inflated view, dimmed to 0.7 and centred over the
            // root layout; its know button gets a TabSwitchListener holding the popup.
            View showView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_unline, null);
            AudioSinkDelegate audioSinkDelegate = new AudioSinkDelegate(getActivity());
            audioSinkDelegate.setAnchorView(showView);
            audioSinkDelegate.enableDimming();
            audioSinkDelegate.setDimAmount(0.7f);
            PopupWindow2 popup=audioSinkDelegate.buildPopup();

            popup.show(layout, Gravity.CENTER);
            TextView knowTxt = showView.findViewById(R.id.know);
            TextView contentTip = showView.findViewById(R.id.content_tip);
            // Html.fromHtml colours the middle phrase differently from the surrounding black text.
            contentTip.setText(Html.fromHtml("<font color='#000000'>成功付款后，将自动到账请注意查看。\n如长时间没有反应，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>"));

            knowTxt.setOnClickListener(new TabSwitchListener(popup,8));
        } else {
            // On failure the server message is shown and no flags or views change.
            ToastUtil.show(response.getMsg());
        }
    }
}
