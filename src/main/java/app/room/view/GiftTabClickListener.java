/*
 * Handles the clicks of the room gift panel: one listener class serves the gift, mount and guard
 * tabs, the recharge entry, the action button and a continue-send fallback, chosen by the type
 * given at construction. The tab handlers switch the panel's three flags so exactly one is true
 * (initialLoad for gift, isSending for mount, isPaused for guard), restyle the three labels and
 * ask the presenter for that tab's list. The action button later reads those same flags to decide
 * whether to send a gift, update a mount or buy one.
 */
package app.room.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import app.request.MountRequest;
import app.ui.common.ToastUtil;
import app.network.NetworkUtils;
import app.util.DensityUtils;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 送礼/购买/守护 Tab 点击监听
 */
public final class GiftTabClickListener implements View.OnClickListener {

    public final RoomSendGiftView panel;
    /**
     * Chooses the branch in onClick: 0 gift tab, 1 mount tab, 2 guard tab, 3 recharge, 4 action
     * button, any other value continues sending.
     */
    public final int type;

    public GiftTabClickListener(RoomSendGiftView panel, int type) {
        this.panel = panel;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                onGiftTabClicked();
                break;
            case 1:
                onMountTabClicked();
                break;
            case 2:
                onGuardTabClicked();
                break;
            case 3:
                onRechargeClicked();
                break;
            case 4:
                onActionButtonClicked();
                break;
            default:
                panel.startContinueSend();
                break;
        }
    }

    private void onGiftTabClicked() {
        // A 500 ms throttle drops rapid repeat taps, and an already active gift tab is not
        // reloaded.
        if (panel.clickThrottle.isTooFrequent(500)) return;
        if (panel.initialLoad) return;
        panel.updateSendButton("送礼", true);
        panel.initialLoad = true;
        panel.isSending = false;
        panel.isPaused = false;
        panel.giftText.setTextColor(panel.getResources().getColor(R.color.white));
        panel.mountText.setTextColor(Color.GRAY);
        panel.guardText.setTextColor(Color.GRAY);
        panel.giftText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        panel.mountText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        panel.guardText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // sendNumber is reused as the list type passed to the presenter: 1 here, 2 for the guard
        // tab.
        panel.sendNumber = 1;
        MountRequest mountRequest = new MountRequest();
        mountRequest.setType(panel.sendNumber);
        panel.presenter.loadPropList(mountRequest);
    }

    private void onMountTabClicked() {
        // The mount tab has no throttle; it relies only on its own flag to ignore taps while it is
        // already active, and it refreshes through the presenter instead of building a typed
        // MountRequest.
        if (panel.isSending) return;
        panel.updateSendButton("购买", true);
        panel.initialLoad = false;
        panel.isSending = true;
        panel.isPaused = false;
        panel.giftText.setTextColor(Color.GRAY);
        panel.mountText.setTextColor(panel.getResources().getColor(R.color.white));
        panel.guardText.setTextColor(Color.GRAY);
        panel.mountText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        panel.giftText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        panel.guardText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        panel.presenter.refresh();
    }

    private void onGuardTabClicked() {
        if (panel.clickThrottle.isTooFrequent(500)) return;
        // Same pattern as the gift tab, keyed on isPaused, so a second tap on an active guard tab
        // does nothing.
        if (panel.isPaused) return;
        panel.updateSendButton("送礼", true);
        panel.initialLoad = false;
        panel.isSending = false;
        panel.isPaused = true;
        panel.giftText.setTextColor(Color.GRAY);
        panel.mountText.setTextColor(Color.GRAY);
        panel.guardText.setTextColor(panel.getResources().getColor(R.color.white));
        panel.mountText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        panel.giftText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        panel.guardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        panel.sendNumber = 2;
        MountRequest mountRequest = new MountRequest();
        mountRequest.setType(panel.sendNumber);
        panel.presenter.loadPropList(mountRequest);
    }

    private void onRechargeClicked() {
        // A shorter 300 ms throttle stops double taps from opening the recharge screen twice.
        if (panel.clickThrottle.isTooFrequent(300)) return;
        panel.getActivity().startActivity(new Intent(panel.getActivity(), RechargeActivity.class));
    }

    private void onActionButtonClicked() {
        // Nothing is sent until a gift is selected in the panel.
        if (panel.getSelectedGiftModel() == null) return;
        // Gift tab: the send needs a network; when there is none, only a toast is shown.
        if (panel.initialLoad) {
            boolean isNetwork = NetworkUtils.isNetworkAvailable(panel.getActivity());
            if (!isNetwork) {
                ToastUtil.show("无网络");
            }
            if (isNetwork) {
                // With getIsMuch() equal to 1, the send text is swapped for the continue-send view
                // and repeated sending starts; any other value sends once with 0 as the second
                // argument.
                if (panel.getSelectedGiftModel().getIsMuch() == 1) {
                    DensityUtils.hide(panel.sendText);
                    DensityUtils.show(panel.continueSendView);
                    panel.startContinueSend();
                } else {
                    panel.sendGift(panel.getSelectedGiftModel(), 0);
                }
            }
        } else if (panel.isPaused) {
            panel.sendGift(panel.getSelectedGiftModel(), 0);
        } else if (panel.selectedGift.getUserMountStatus() == 1) {
            if (panel.selectedGift != null) {
                MountRequest mountRequest = new MountRequest();
                mountRequest.setMountId(panel.selectedGift.getId());
                panel.presenter.updateMount(mountRequest);
            }
        } else if (panel.selectedGift.getUserMountStatus() == 2) {
            if (panel.selectedGift != null) {
                MountRequest mountRequest = new MountRequest();
                mountRequest.setMountId(panel.selectedGift.getId());
                panel.presenter.updateMount(mountRequest);
            }
        } else if (panel.selectedGift.getUserMountStatus() == 3) {
            if (panel.selectedGift != null) {
                MountRequest mountRequest = new MountRequest();
                mountRequest.setMountId(panel.selectedGift.getId());
                panel.presenter.buyMount(mountRequest);
            }
        }
    }
}
