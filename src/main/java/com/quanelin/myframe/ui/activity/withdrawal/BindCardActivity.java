/*
 * Screen for binding a bank card. initData requests data from a UserPresenter and builds a bottom
 * sheet holding a bank list. The presenter answers through the ErrorView callbacks: showDetail
 * fills the bank list, showList sets a text, showData reports the bind result and httpError
 * reports failures. Picking a bank stores its code, name and id and shows its icon. Submitting
 * validates four fields, then sends a type 1 BankCardRequest carrying the stored bank code and id.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.ui.common.ToastUtil;

import app.base.ActionRequest;
import bean.BankSelectItem;
import bean.ActivityListener;
import bean.ActivityListenerMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.image.request.CallbackAdapter;

import app.view.ErrorView;

import app.mvp.BaseMvpActivity;

import app.presenter3.UserPresenter;

import app.callback3.BaseUrlSwitcher;

import app.request.BankCardRequest;

import app.ui.multiadapter.MultiTypeAdapter;

import app.follow.list.ItemAdapter;

import helper.RxHelper;

import image.ImageLoader;

import xazqcu.vlehgz.ioxfay.R;

public class BindCardActivity extends BaseMvpActivity implements ErrorView {
    /**
     * Holds BankSelectItem elements. It stays null until showDetail gets a code 0 response.
     */
    public List bankList;
    public MultiTypeAdapter bankAdapter;
    /**
     * bankCode stays null and bankId stays 0 until onBankItemSelected runs. They are sent as they
     * are at that moment.
     */
    public String bankCode;
    public int bankId;
    public String bankName;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bank_address)
    EditText bankAddress;
    @BindView(R.id.bank_card)
    EditText bankCard;
    @BindView(R.id.bank_choose)
    TextView bankChoose;
    @BindView(R.id.bank_icon)
    ImageView bankIcon;
    @BindView(R.id.bank_text)
    TextView bankText;
    @BindView(R.id.bing_card)
    TextView bingCard;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.bank_name)
    EditText realName;
    /**
     * Created in initData from dialog_choose_card and reused each time the chooser opens.
     */
    public RecyclerView recyclerCard;
    public View dialogView;
    public BottomSheetDialog bankDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bindcard;
    }

    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();
        presenter = new UserPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        this.headTitle.setText("绑定银行卡");
        ((UserPresenter) this.presenter).load();
        ((UserPresenter) this.presenter).refresh();
        showLoading();
        View viewInflate = View.inflate(this, R.layout.dialog_choose_card, null);
        this.dialogView = viewInflate;
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.recycler_card);
        this.recyclerCard = recyclerView;
        // The recycler gets its layout manager here, but its adapter only arrives when showDetail
        // succeeds, so the chooser stays empty until then.
        recyclerView.setLayoutManager(new XLinearLayoutManager());
        // A theme id of 0 makes BottomSheetDialog fall back to its default theme.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, 0);
        this.bankDialog = bottomSheetDialog;
        bottomSheetDialog.setContentView(this.dialogView);
    }

    @Override
    public final void httpError(String error) {
        dismissLoading();
        ToastUtil.show(error);
    }

    @Override
    public final void showList(ActivityListenerMap response) {
        // The text changes only when the code is 0 and the data is non-null; any other response
        // leaves it as it was, with no toast.
        if (response.getCode() == 0 && response.getData() != null) {
            this.bankText.setText(response.getData());
        }
    }

    @Override
    public final void showDetail(ActivityListener empty) {
        dismissLoading();
        // On code 0 a new adapter replaces any earlier one, and item clicks go to a
        // CallbackAdapter built with 24 and this activity. Other codes show the server message and
        // leave the list as it was.
        if (empty.getCode() == 0) {
            this.bankList = empty.getData();
            this.bankAdapter = new MultiTypeAdapter(R.layout.bank_item_card, 11, this, this.bankList);
            this.recyclerCard.setAdapter(this.bankAdapter);
            this.bankAdapter.itemClickListener = new CallbackAdapter(24, this);
        } else {
            ToastUtil.show(empty.getMsg());
        }
    }

    @Override
    public final void showData(ActionRequest response) {
        dismissLoading();
        // Code 0 shows a success toast and closes the screen. Any other code shows the server's
        // message and stays open.
        if (response.getCode() == 0) {
            ToastUtil.show(getResources().getString(R.string.bdcg));
            finish();
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    // Applies the bank picked in the chooser dialog and closes it.
    public static void onBankItemSelected(BindCardActivity bindCardActivity, ItemAdapter itemAdapter, int i) {
        // i must be a valid index into bankList, so showDetail must have succeeded first. For
        // example, i = 2 takes the code, name and id of the third item.
        bindCardActivity.bankCode = ((BankSelectItem) bindCardActivity.bankList.get(i)).getBankCode();
        bindCardActivity.bankName = ((BankSelectItem) bindCardActivity.bankList.get(i)).getBankName();
        bindCardActivity.bankId = ((BankSelectItem) bindCardActivity.bankList.get(i)).getId();
        // The icon loads asynchronously, and the listener is given this activity.
        ImageLoader.load(bindCardActivity, ((BankSelectItem) bindCardActivity.bankList.get(i)).getBankIcon(), bindCardActivity.bankIcon, new BankIconVisibilityListener(bindCardActivity));
        bindCardActivity.bankChoose.setText(bindCardActivity.bankName);
        // The adapter records the new selected index. notifyDataSetChanged then redraws the rows,
        // so the highlight moves before the dialog closes.
        bindCardActivity.bankAdapter.setSelectedPosition(i);
        itemAdapter.notifyDataSetChanged();
        bindCardActivity.bankDialog.dismiss();
    }

    @OnClick({R.id.back, R.id.bank_choose, R.id.bing_card})
    public void onClick(View view) {
        // back finishes the screen, bank_choose opens the chooser, and bing_card validates and
        // submits.
        int id = view.getId();
        if (id != R.id.back) {
            if (id != R.id.bank_choose) {
                if (id == R.id.bing_card) {
                    String text = RxHelper.getText(this.realName);
                    // The bank name sent is the trimmed text of bankChoose, not the bankName
                    // field.
                    String string = this.bankChoose.getText().toString().trim();
                    String text2 = RxHelper.getText(this.bankCard);
                    String text3 = RxHelper.getText(this.bankAddress);
                    // Checks run in the order name, bank, card number, address. The first empty
                    // one shows its own toast and returns without a request.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.show(getResources().getString(R.string.qsrndxm));
                        return;
                    }
                    if (TextUtils.isEmpty(string)) {
                        ToastUtil.show(getResources().getString(R.string.qxzkhh));
                        return;
                    }
                    if (TextUtils.isEmpty(text2)) {
                        ToastUtil.show(getResources().getString(R.string.qsrkhhkh));
                        return;
                    }
                    if (TextUtils.isEmpty(text3)) {
                        ToastUtil.show(getResources().getString(R.string.qsrkhhdz));
                        return;
                    }
                    BankCardRequest bankCardRequest = new BankCardRequest();
                    // Type 1 carries the full bank details, including the code and id stored by
                    // onBankItemSelected.
                    bankCardRequest.setType(1);
                    bankCardRequest.setRealName(text);
                    bankCardRequest.setBankCode(this.bankCode);
                    bankCardRequest.setBankName(string);
                    bankCardRequest.setBankAccount(text2);
                    bankCardRequest.setBankAddress(text3);
                    bankCardRequest.setBankId(this.bankId);
                    ((UserPresenter) this.presenter).bindCard(bankCardRequest);
                    showLoading();
                    return;
                }
                return;
            }
            this.bankDialog.show();
            return;
        }
        finish();
    }
}
