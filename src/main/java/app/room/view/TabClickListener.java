/*
 * Handles every click in the send-gift panel, with the index given at construction choosing the
 * action. Indices 0 to 2 switch between the gift, mount and guard tabs. Each switch resets the
 * send button, flips the owner's tab flags, restyles the three tab labels, clears the grid and
 * asks the presenter for the new list. Index 3 opens recharge, and 4 sends, buys or claims
 * depending on the current tab. Any other index continues a multi-send through startSending.
 */
package app.room.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import app.network.NetworkChecker;
import app.request.MountRequest;
import app.ui.common.ToastUtil;
import app.util.DensityUtils;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 送礼面板点击监听器
 */
public final class TabClickListener implements View.OnClickListener {
    
    /**
     * Fixed for each listener; SendGiftView uses the indices 0 to 5.
     */
    public final int tabIndex;
    public final SendGiftView owner;
    
    public TabClickListener(SendGiftView owner, int tabIndex) {
        this.tabIndex = tabIndex;
        this.owner = owner;
    }
    
    @Override
    public void onClick(View view) {
        switch (tabIndex) {
            case 0:
                // Uses a 500 ms throttle window, and a click on the tab already shown does
                // nothing.
                if (owner.clickThrottle.isThrottled(500)) {
                    return;
                }
                if (owner.isSendTab) {
                    return;
                }
                // The button is reset first, while the tab flags still point at the old tab.
                owner.setSendButton("送礼", true);
                owner.isSendTab = true;
                owner.isBuyTab = false;
                owner.isClaimTab = false;
                owner.giftTab.setTextColor(owner.getResources().getColor(R.color.white));
                owner.mountTab.setTextColor(Color.GRAY);
                owner.guardTab.setTextColor(Color.GRAY);
                // Style 1 is bold and 0 is normal, so only the chosen tab's label is bold and
                // white.
                owner.giftTab.setTypeface(Typeface.defaultFromStyle(1));
                owner.mountTab.setTypeface(Typeface.defaultFromStyle(0));
                owner.guardTab.setTypeface(Typeface.defaultFromStyle(0));
                owner.selectedTab = 0;
                // Old items are cleared right away so the previous tab's grid does not show while
                // the request runs.
                owner.giftAdapter.items.clear();
                owner.giftAdapter.notifyDataSetChanged();
                MountRequest mountRequest = new MountRequest();
                mountRequest.setType(owner.selectedTab);
                // Type 0 asks for gifts; the answer is applied in onGiftListLoaded.
                owner.presenter.loadPropList(mountRequest);
                return;
                
            case 1:
                if (owner.isBuyTab) {
                    return;
                }
                // The mount label is 购买, which setSendButton also marks as insufficient when the
                // balance is zero.
                owner.setSendButton("购买", true);
                owner.isSendTab = false;
                // isBuyTab must be set before refresh, since onGiftListRefreshed drops results
                // unless it is true.
                owner.isBuyTab = true;
                owner.isClaimTab = false;
                owner.giftTab.setTextColor(Color.GRAY);
                owner.mountTab.setTextColor(owner.getResources().getColor(R.color.white));
                owner.guardTab.setTextColor(Color.GRAY);
                owner.mountTab.setTypeface(Typeface.defaultFromStyle(1));
                owner.giftTab.setTypeface(Typeface.defaultFromStyle(0));
                owner.guardTab.setTypeface(Typeface.defaultFromStyle(0));
                owner.giftAdapter.items.clear();
                owner.giftAdapter.notifyDataSetChanged();
                // Mount items load through refresh, not loadPropList.
                owner.presenter.refresh();
                return;
                
            case 2:
                if (owner.clickThrottle.isThrottled(500)) {
                    return;
                }
                if (owner.isClaimTab) {
                    return;
                }
                // The guard tab reuses the send label and, on send, the same sendGift path as
                // gifts.
                owner.setSendButton("送礼", true);
                owner.isSendTab = false;
                owner.isBuyTab = false;
                owner.isClaimTab = true;
                owner.giftTab.setTextColor(Color.GRAY);
                owner.mountTab.setTextColor(Color.GRAY);
                owner.guardTab.setTextColor(owner.getResources().getColor(R.color.white));
                owner.mountTab.setTypeface(Typeface.defaultFromStyle(0));
                owner.giftTab.setTypeface(Typeface.defaultFromStyle(0));
                owner.guardTab.setTypeface(Typeface.defaultFromStyle(1));
                // Type 2 requests guard items; onGiftListLoaded accepts them because isBuyTab is
                // now false.
                owner.selectedTab = 2;
                owner.giftAdapter.items.clear();
                owner.giftAdapter.notifyDataSetChanged();
                MountRequest guardRequest = new MountRequest();
                guardRequest.setType(owner.selectedTab);
                owner.presenter.loadPropList(guardRequest);
                return;
                
            case 3:
                // Recharge opens at most once per 300 ms window.
                if (owner.clickThrottle.isThrottled(300)) {
                    return;
                }
                owner.getActivity().startActivity(new Intent(owner.getActivity(), RechargeActivity.class));
                return;
                
            case 4:
                // Checked before branching on the tab, using the flag that setSendButton last
                // computed.
                if (owner.insufficientBalance) {
                    ToastUtil.show("余额不足");
                    return;
                }
                if (owner.isSendTab) {
                    boolean canSend = true;
                    if (!NetworkChecker.isNetworkAvailable(owner.getActivity())) {
                        ToastUtil.show("无网络");
                        canSend = false;
                    }
                    if (!canSend) {
                        return;
                    }
                    // Gifts with isMuch 1 switch to the continue-send strip; each later tap there
                    // arrives as index 5 and counts as a repeat.
                    if (owner.getSelectedGiftModel() != null && owner.getSelectedGiftModel().getIsMuch() == 1) {
                        DensityUtils.hide(owner.sendButton);
                        DensityUtils.show(owner.continueSendLayout);
                        owner.startSending();
                        return;
                    }
                    // Other gifts go out once, as a non-repeat send.
                    owner.sendGift(owner.getSelectedGiftModel(), 0);
                    return;
                }
                if (owner.isClaimTab) {
                    // The claim tab sends the selected item through the same sendGift call.
                    owner.sendGift(owner.getSelectedGiftModel(), 0);
                    return;
                }
                // Mount action depends on userMountStatus: 1 calls buyMount, 2 calls
                // receiveMount, 3 calls updateMount. Other values do nothing.
                if (owner.mountModel.getUserMountStatus() == 1) {
                    if (owner.mountModel != null) {
                        MountRequest wearRequest = new MountRequest();
                        wearRequest.setMountId(owner.mountModel.getId());
                        owner.presenter.buyMount(wearRequest);
                        return;
                    }
                    return;
                }
                if (owner.mountModel.getUserMountStatus() == 2) {
                    if (owner.mountModel != null) {
                        MountRequest unwearRequest = new MountRequest();
                        unwearRequest.setMountId(owner.mountModel.getId());
                        owner.presenter.receiveMount(unwearRequest);
                        return;
                    }
                    return;
                }
                if (owner.mountModel.getUserMountStatus() == 3 && owner.mountModel != null) {
                    MountRequest renewRequest = new MountRequest();
                    renewRequest.setMountId(owner.mountModel.getId());
                    owner.presenter.updateMount(renewRequest);
                    return;
                }
                return;
                
            default:
                // Index 5, the continue-send view, lands here; startSending applies its own
                // throttle and network check.
                owner.startSending();
                return;
        }
    }
}
