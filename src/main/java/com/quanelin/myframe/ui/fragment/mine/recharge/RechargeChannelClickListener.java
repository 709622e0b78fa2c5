/*
 * Handles item taps in the recharge lists of three fragments, choosing the behaviour by the type
 * fixed at construction. Each branch casts the shared fragment, adapter and list to the types it
 * expects, so the type must match both the fragment and the list's element class. Quick-amount
 * taps copy the tapped string into the amount box. Channel taps record the channel id and rebuild
 * the amount options. Bank taps copy the bank's details into the offline fragment's fields and
 * labels.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.text.TextUtils;
import android.view.View;

import com.quanelin.myframe.MyApplication;

import java.util.List;

import bean.RechargeChannelItem;
import response.BankChannelItem;

import app.mvp.BaseMvpFragment;

import app.util2.AppUtils;

import app.follow.list.ItemClickListener;
import app.follow.list.ItemAdapter;

import app.ui.multiadapter.MultiTypeAdapter;

public final class RechargeChannelClickListener
        implements ItemClickListener {
    public final BaseMvpFragment hostFragment;
    public final ItemAdapter channelAdapter;
    /**
     * Elements are Strings for type 0, RechargeChannelItem for type 1 and BankChannelItem
     * otherwise; a mismatch fails with ClassCastException.
     */
    public final List items;
    // 0: quick amounts of OnlineFragment, 1: channels of OnlineFragment, else: banks of UnlineFragment
    public final int type;

    public RechargeChannelClickListener(BaseMvpFragment fragment,MultiTypeAdapter adapter, List list,int typeNum) {
        this.type = typeNum;
        hostFragment = fragment;
        channelAdapter = adapter;
        items = list;
    }

    @Override
    public final void onItemClick(int position, View view, ItemAdapter adapter) {
        switch (type) {
            case 0:
                ((MultiTypeAdapter) channelAdapter).setSelectedPosition(position);
                // The adapter is told the selected position on the line above, and the full
                // refresh redraws both the old and the new highlighted rows.
                adapter.notifyDataSetChanged();
                ((OnlineFragment) hostFragment).etMoney.setText((CharSequence) items.get(position));
                break;
            case 1: {
                ((MultiTypeAdapter) channelAdapter).setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                int inputType = ((RechargeChannelItem)items.get(position)).getInputType();
                String quickAmounts = ((RechargeChannelItem) items.get(position)).getQuickAmount();
                OnlineFragment fragment = ((OnlineFragment) hostFragment);
                fragment.payChannelId = ((RechargeChannelItem)items.get(position)).getId();

                // Passes the channel's input type and quick-amount string so the fragment can
                // rebuild its amount choices before the limit and hint labels are set.
                fragment.setupAmountOptions(inputType, quickAmounts);

                ((RechargeChannelItem) items.get(position)).getRechargeMin();
                ((RechargeChannelItem) items.get(position)).getRechargeMax();
                // The limit text and hint come from the fragment's channelInfo, not from the
                // tapped item, and a null value becomes an empty string.
                fragment.tvLimite.setText(fragment.channelInfo.getTex1() == null ?"" : fragment.channelInfo.getTex1());
                fragment.etMoney.setHint(fragment.channelInfo.getTex2()== null ?"" : fragment.channelInfo.getTex2());
                break;
            }
            default:
                UnlineFragment fragment = ((UnlineFragment) hostFragment);
                // Tapping the bank that is already selected returns early, skipping the refresh
                // and every field rewrite.
                if (fragment.selectedIndex == position) {
                    return;
                }
                fragment.selectedIndex = position;
                ((MultiTypeAdapter) channelAdapter).setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                fragment.selectedChannelId = ((BankChannelItem)items.get(position)).getId();
                fragment.bankNameValue = ((BankChannelItem)items.get(position)).getBank_name();
                fragment.accountNameValue=  ((BankChannelItem)items.get(position)).getBank_account_name();
                fragment.bankAccountValue= ((BankChannelItem)items.get(position)).getBank_account();
                fragment.bankAddressValue = ((BankChannelItem)items.get(position)).getBank_address();
                fragment.rechargeJiangli.setText(fragment.mineHelper.getTex1() == null ? "" :  fragment.mineHelper.getTex1());
                String text2 = ((BankChannelItem) items.get(position)).getText2();
                // A non-empty per-bank hint wins over the shared default from mineHelper.
                if (!TextUtils.isEmpty(text2)) {
                    fragment.etMoney.setHint(text2);
                } else {
                    fragment.etMoney.setHint(fragment.mineHelper.getTex2());
                }
                fragment.bankName.setText(fragment.bankNameValue);
                // The full account name and number are shown unless the agent name is "7701" and
                // this position's paidFlags entry is false; in that case both values are passed
                // through the AppUtils masking helpers instead.
                if (!MyApplication.agentName.equals("7701") || fragment.paidFlags[position]) {
                    fragment.accountName.setText(fragment.accountNameValue);
                    fragment.bankAccount.setText(fragment.bankAccountValue);
                } else {
                    fragment.accountName.setText(AppUtils.maskAllButFirst(fragment.accountNameValue));
                    fragment.bankAccount.setText(AppUtils.maskLastFour(fragment.bankAccountValue));
                }
                fragment.bankAddress.setText(fragment.bankAddressValue);

                break;
        }
    }
}
