/*
 * Lets the user recharge through an online pay channel. initData reads the channel type id and
 * display texts from the fragment arguments and asks the home presenter for the channel list.
 * onChannelsLoaded builds a three-column channel grid, preselects the first channel and passes its
 * quick amounts to setupAmountOptions. The charge button validates the typed amount and sends it
 * with payChannelId to the presenter, and becoming visible again after being hidden reloads the
 * channels.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import app.ui.common.ToastUtil;

import presenter.HomePresenter;

import bean.TrackCache;
import bean.RechargeChannelItem;
import bean.PayChannelItem;

import app.request.TypeIdRequest;
import app.request.PayRequest;

import app.mvp.BaseMvpFragment;

import helper.RxHelper;

import app.chip.common.ChipMarkerOne;

import app.ui.multiadapter.MultiTypeAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class OnlineFragment extends BaseMvpFragment<HomePresenter> implements ChipMarkerOne {
    @BindView(R.id.btn_charge)
    TextView btnCharge;

    @BindView(R.id.et_money)
    EditText etMoney;

    @BindView(R.id.layout_choose_money)
    LinearLayout layoutChooseMoney;

    @BindView(R.id.layout_qudao)
    LinearLayout layoutQudao;

    @BindView(R.id.recycler_money)
    RecyclerView recyclerMoney;

    @BindView(R.id.recycler_qudao)
    RecyclerView recyclerQudao;

    @BindView(R.id.tv_limite)
    TextView tvLimite;

    @BindView(R.id.tv_pay_content_three)
    TextView tv_pay_content_three;
    public String typeId;
    public PayChannelItem channelInfo;
    public TypeIdRequest typeIdRequest;
    /**
     * Id of the selected recharge channel, sent with each charge request; it stays 0 until a list
     * with at least one entry arrives.
     */
    public int payChannelId;

    @OnClick
    public void onClick() {
        PayRequest payRequest = new PayRequest();
        String str = RxHelper.getText(this.etMoney);
        // Empty text falls through to the toast at the end; non-numeric or non-positive values
        // show a toast and return, so only a positive amount reaches the presenter. For example
        // "0" parses to 0.0 and is rejected, while "50.5" goes through.
        if (!TextUtils.isEmpty(str)) {
            double money;
            try {
                money = Double.parseDouble(str);
            } catch (NumberFormatException e) {
                ToastUtil.show("请输入正确金额");
                return;
            }
            if (money <= 0.0d) {
                ToastUtil.show("请输入正确金额");
                return;
            }
            payRequest.setMoney(money);
            payRequest.setPayChannelId(this.payChannelId);
            ((HomePresenter) super.presenter).rechargeSecurity(payRequest);
            // Shown only after a request is sent, never for a rejected amount.
            super.showLoading();
            return;
        }
        ToastUtil.show("请输入正确金额");
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // z is true when the fragment is being hidden; the list is refetched only when it becomes
        // visible again.
        if (!z) {
            ((HomePresenter) super.presenter).fetchPayChannelList(this.typeIdRequest);
            super.showLoading();
        }
    }

    @Override
    public final void initView() {
        injectDependencies();
        super.presenter = new HomePresenter();
    }

    @Override
    public final void initData() {
        this.typeIdRequest = new TypeIdRequest();
        if (getArguments() != null) {
            this.typeId = getArguments().getString("id");
            this.channelInfo = (PayChannelItem) getArguments().getSerializable("data");
            this.typeIdRequest.setTypeId(this.typeId);
        }
        // Each of the three texts falls back to an empty string when the channel provides none.
        this.tvLimite.setText(this.channelInfo.getTex1() == null ? "" : this.channelInfo.getTex1());
        this.etMoney.setHint(this.channelInfo.getTex2() == null ? "" : this.channelInfo.getTex2());
        this.tv_pay_content_three.setText(this.channelInfo.getTex3() == null ? "" : this.channelInfo.getTex3());
        ((HomePresenter) super.presenter).fetchPayChannelList(this.typeIdRequest);
        super.showLoading();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_online;
    }

    public final void onChannelsLoaded(TrackCache channelResponse) {
        super.dismissLoading();
        // A non-zero code or an empty list leaves the existing grids and payChannelId untouched.
        if (channelResponse.getCode() == 0) {
            List<RechargeChannelItem> data = channelResponse.getData();
            if (data.size() != 0) {
                this.recyclerQudao.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_recharge_qudao, data, getActivity(), 13);
                this.recyclerQudao.setAdapter(adapter);
                this.recyclerQudao.setNestedScrollingEnabled(false);
                // The first channel is selected both in the adapter and in payChannelId, so a
                // charge can go through without a tap.
                adapter.setSelectedPosition(0);
                this.payChannelId = ((RechargeChannelItem) data.get(0)).getId();
                setupAmountOptions(((RechargeChannelItem) data.get(0)).getInputType(), ((RechargeChannelItem) data.get(0)).getQuickAmount());
                ((RechargeChannelItem) data.get(0)).getRechargeMin();
                ((RechargeChannelItem) data.get(0)).getRechargeMax();
                this.tvLimite.setText(this.channelInfo.getTex1() == null ? "" : this.channelInfo.getTex1());
                this.etMoney.setHint(this.channelInfo.getTex2() == null ? "" : this.channelInfo.getTex2());
                // The listener gets this fragment, the adapter and the same list, with 1 for the
                // channel grid where the amount grid below uses 0.
                adapter.clickListener = new RechargeChannelClickListener(this, adapter, data, 1);
            }
        }
    }

    public final void setupAmountOptions(int i, String str) {
        // Quick amounts are comma-separated: "50,100,200" gives three cells in a four-column grid.
        // str must not be null because split is called on it directly.
        List<String> asList = Arrays.asList(str.split(","));
        this.recyclerMoney.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_recharge_money, asList, getActivity(), 12);
        this.recyclerMoney.setAdapter(adapter);
        this.recyclerMoney.setNestedScrollingEnabled(false);
        adapter.clickListener = new RechargeChannelClickListener(this, adapter, asList, 0);
        // Input type 0 clears the typed amount and hides the amount area, 1 shows it, and any
        // other value leaves visibility as it was.
        if (i == 0) {
            this.etMoney.setText("");
            this.layoutChooseMoney.setVisibility(View.GONE);
        } else if (i == 1) {
            this.layoutChooseMoney.setVisibility(View.VISIBLE);
        }
    }
}
