/*
 * Drives a USDT recharge screen. It lists payment chains and shows the selected chain's name,
 * deposit address and exchange rate. It previews the credited amount as the user types and submits
 * a recharge with a transaction id. initView creates the presenter and initData fills the static
 * texts and asks the presenter for the chain list. onChainListLoaded fills the grid, selects the
 * first chain and only then attaches the amount watcher. The fields exchangeRate, rechargeAddress
 * and chainId hold the current selection, which onClick and onMaxAmountUpdated read.
 * showPaySuccessDialog reacts to a recharge result by its code.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.graphics.Bitmap;
import android.os.Bundle;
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

import java.util.Hashtable;
import java.util.List;

import app.mvp.BaseMvpFragment;
import presenter.ReportPresenter;

import app.ui.common.ToastUtil;

import app.util2.AppUtils;

import app.request.RechargeRequest;

import app.common.InputCallback;
import app.common.SearchTextWatcher;

import app.chip.common.RechargeView;

import app.follow.list.ItemAdapter;

import app.ui.multiadapter.MultiTypeAdapter;

import app.coin.ItemBinder;

import app.audio.ui.AudioSinkDelegate;

import popup.PopupWindow2;

import app.ui.handlers.TabSwitchListener;

import helper.RxHelper;

import app.dalletec.UserManager;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import app.base.ActionRequest;
import model.ChannelItem;
import model.ChannelListResponse;
import bean.PayChannelItem;

import xazqcu.vlehgz.ioxfay.R;

public class USDTFragment extends BaseMvpFragment<ReportPresenter>  implements RechargeView, InputCallback {
    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.huilv)
    TextView huilv;
    @BindView(R.id.usdt_money)
    EditText usdt_money;
    @BindView(R.id.et_id)
    EditText et_id;
    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)
    LinearLayout layout;
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.text_3)
    TextView text_3;
    /**
     * Index of the chain that is selected by default when the list loads.
     */
    public static final int DEFAULT_POSITION = 0;
    public PayChannelItem pageData;
    /**
     * Current chain selection. These are null until onChainListLoaded succeeds and are later
     * overwritten by onChainItemClick.
     */
    public String exchangeRate, rechargeAddress, chainId;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_usdt;
    }

    @Override
    public final void initView() {
        // The presenter must be created here because initData calls fetchUsdtList on it.
        BaseMvpFragment.prepare();
        presenter = new ReportPresenter();
    }

    @Override
    public final void initData() {
        Bundle usdtFragmentData = getArguments();
        if (usdtFragmentData != null) {
            // The arguments must carry a PayChannelItem under "data", because the three setText
            // calls below dereference pageData without a null check.
            pageData = (PayChannelItem) usdtFragmentData.getSerializable("data");
        }

        text_1.setText(pageData.getTex1() == null ? "" : pageData.getTex1());
        text_2.setText(pageData.getTex2() == null ? "" : pageData.getTex2());
        text_3.setText(pageData.getTex3() == null ? "" : pageData.getTex3());

        et_id.addTextChangedListener(new SearchTextWatcher(new AlphanumericInputWatcher(this), 0));
        // Loading is shown after the request starts, and onChainListLoaded dismisses it whatever
        // the response code.
        presenter.fetchUsdtList();
        showLoading();
    }

    // Selects the tapped chain and shows its name, address and exchange rate.
    public static void onChainItemClick(USDTFragment fragment, MultiTypeAdapter chainAdapter, List channelList, ItemAdapter itemAdapter, int position) {
        chainAdapter.setSelectedPosition(position);
        itemAdapter.notifyDataSetChanged();
        ChannelItem chain = (ChannelItem) channelList.get(position);
        String chainName = chain.getChain_name();
        fragment.exchangeRate = chain.getExchange_rate();
        fragment.rechargeAddress = chain.getRecharge_address();
        fragment.chainId = chain.getId();
        fragment.createQrCode(fragment.rechargeAddress);
        fragment.tv_name.setText(chainName);
        fragment.tv_address.setText(fragment.rechargeAddress);
        fragment.huilv.setText("最终充值到账金额为：0(0USDT*当前汇率" + fragment.exchangeRate + "元)");
    }

    public final void onChainListLoaded(ChannelListResponse channelResponse) {
        dismissLoading();
        // Only code 0 fills the screen. Any other code just dismisses the loading indicator and
        // leaves the selection fields unset.
        if (channelResponse.getCode() == 0) {
            List<ChannelItem> channelList = channelResponse.getData().getData();
            recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            MultiTypeAdapter chainAdapter = new MultiTypeAdapter(R.layout.item_recharge_qudao, channelList, getActivity(), 16);
            recyclerQudao.setAdapter(chainAdapter);
            chainAdapter.setSelectedPosition(DEFAULT_POSITION);
            // This assumes a non-empty list, since position 0 is read directly. It repeats the
            // same selection steps as onChainItemClick to set the initial state.
            ChannelItem firstChain = channelList.get(DEFAULT_POSITION);
            String chainName = firstChain.getChain_name();
            exchangeRate = firstChain.getExchange_rate();
            rechargeAddress = firstChain.getRecharge_address();
            chainId = firstChain.getId();
            createQrCode(rechargeAddress);
            tv_name.setText(chainName);
            tv_address.setText(rechargeAddress);
            huilv.setText("最终充值到账金额为：0(0USDT*当前汇率" + exchangeRate + "元)");
            chainAdapter.itemClickListener = new ItemBinder(this, chainAdapter, channelList);
            // The amount watcher is attached only once a rate is known, so the preview starts
            // after the first selection. Each successful load adds another watcher.
            usdt_money.addTextChangedListener(new SearchTextWatcher(this, 0));
        }
    }

    // Renders the content as a 200x200 black-and-white QR code bitmap.
    public final Bitmap createQrCode(String content) {
        Bitmap qrBitmap = null;
        try {
            // Null or empty content skips encoding, and the method returns null.
            if (content != null && !("".equals(content)) && content.length() >= 1) {
                Hashtable hintsMap = new Hashtable<>();
                hintsMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
                BitMatrix bitMatrix = UserManager.encodeText(content, 200, 200, hintsMap);
                int[] pixelArray = new int[200 * 200];
                // BitMatrix.get takes x then y, so col comes first. Pixels are stored row-major,
                // so row 2, col 5 lands at index 2*200+5 = 405.
                for (int row = 0; row < 200; row++) {
                    for (int col = 0; col < 200; col++) {
                        if (bitMatrix.get(col, row)) {
                            // Set modules become opaque black and all others opaque white, in
                            // ARGB.
                            pixelArray[(row * 200) + col] = 0xff000000;
                        } else {
                            pixelArray[row * 200 + col] = 0xffffffff;
                        }
                    }
                }
                qrBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
                qrBitmap.setPixels(pixelArray, 0, 200, 0, 0, 200, 200);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return qrBitmap;
    }

    @OnClick({R.id.btn_charge, R.id.copy_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy_address:
                // Copies and toasts whichever address is currently selected. Before the list
                // loads, this is null.
                AppUtils.copyToClipboard(getActivity(), rechargeAddress);
                ToastUtil.show(rechargeAddress);
                break;
            case R.id.btn_charge:
                String tradeId = RxHelper.getTrimmedText(et_id);
                String sendMoney = RxHelper.getTrimmedText(usdt_money);
                // The transaction id is checked first, then the amount.
                if (TextUtils.isEmpty(tradeId)) {
                    ToastUtil.show("请输入交易ID");
                    return;
                }
                double usdt;
                try {
                    // A blank or non-numeric amount becomes 0 and is rejected below. For example,
                    // "abc" and "-3" are both refused, while "12.5" passes.
                    usdt = TextUtils.isEmpty(sendMoney) ? 0 : Double.parseDouble(sendMoney);
                } catch (NumberFormatException e) {
                    usdt = 0;
                }
                if (usdt <= 0) {
                    ToastUtil.show("请输入充值usdt数量");
                    return;
                } else {
                    RechargeRequest rechargeRequest = new RechargeRequest();
                    rechargeRequest.setId(chainId);
                    rechargeRequest.setTransactionId(tradeId);
                    // The trimmed text is sent, not the parsed double, so "12.50" goes out exactly
                    // as typed.
                    rechargeRequest.setRechargeNumber(sendMoney);
                    presenter.rechargeUsdt(rechargeRequest);
                }
                break;
        }
    }

    /**
     * Recomputes the credited-amount preview on each amount change as the amount times
     * exchangeRate, formatted by AppUtils.formatAmount. For example, "10" at rate "7.2" gives 72
     * before formatting.
     */
    @Override
    public final void onMaxAmountUpdated(CharSequence charSequence) {
        boolean amountIsEmpty = TextUtils.isEmpty(charSequence);
        if (amountIsEmpty) {
            huilv.setText("最终充值到账金额为：0(0USDT*当前汇率" + exchangeRate + "元)");
        } else {
            try {
                double money = Double.parseDouble(charSequence.toString()) * Double.parseDouble(exchangeRate);
                huilv.setText(  "最终充值到账金额为：" + AppUtils.formatAmount(money) + "(" + charSequence + "USDT*当前汇率" + exchangeRate + "元)");
            } catch (NumberFormatException | NullPointerException e) {
                huilv.setText("最终充值到账金额为：0(0USDT*当前汇率" + exchangeRate + "元)");
            }
        }
    }

    public final void showPaySuccessDialog(ActionRequest rechargeResponse) {
        // Code 0 opens a dimmed popup centered over layout. Any other code shows the response
        // message as a toast.
        if (rechargeResponse.getCode() == 0) {
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_unline, null);
            AudioSinkDelegate popupParams = new AudioSinkDelegate(getActivity());
            popupParams.setAnchorView(dialogView);
            popupParams.enableDimming();
            popupParams.setDimAmount(0.7f);
            PopupWindow2 successPopup = popupParams.buildPopup();
            successPopup.showAtLocation(layout, Gravity.CENTER);
            TextView knowText = dialogView.findViewById(R.id.know);
            TextView contentTip = dialogView.findViewById(R.id.content_tip);
            contentTip.setText(Html.fromHtml(
                    "<font color='#000000'>" + "成功付款后，将自动到账请注意查看。\n" + "如长时间没有反应，请联系" + "</font>" + "<font color='#7e74ee'>" + "在线客服" + "</font>" + "<font color='#000000'>" + "确认。" + "</font>"));
            knowText.setOnClickListener(new TabSwitchListener(successPopup, 7));
        } else {
            ToastUtil.show(rechargeResponse.getMsg());
        }
    }

    @Override
    public final void inject() {

    }

    @Override
    public final void destroy() {

    }
}
