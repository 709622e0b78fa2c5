/*
 * Bottom-sheet dialog for buying a silver or gold guard. onCreateView binds the layout and asks
 * guardPresenter to load the guard configs. onRoomDataLoaded splits the returned entries into
 * silverList and goldList and builds a two-tab pager, and setupGuardPanel shows the list chosen by
 * selectedType in a four-column grid. requestGuardInfo sends the purchase for selectedRoomIndex,
 * and onPurchaseResult records the new guard type and remaining days before dismissing.
 * selectedType is shared state: 0 means silver and any other value means gold, both in the panel
 * and in the purchase result.
 */
package com.quanelin.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.bean.room.GuardInfo;
import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import app.bean.GameListRsp;

import app.ui.common.ToastUtil;

import app.telteria.DismissClickListener;
import app.telteria.ItemClickListener;
import app.telteria.GuardPagerAdapter;
import app.telteria.GuardClickListener;

import bean.BuyGuardResponse;

import app.request.GuardRequest;

import app.sheet.MessageNoticeView;
import app.sheet.CacheManager;
import app.sheet.SheetDialog;

import app.json.codec.GlUtil;

import app.contract.CustomerWebChromeClient;
import app.contract.DelayedAction;

import app.presenter5.TokenPresenter;

import app.presenter5.UserPresenter;

import app.listener.IndexedClickListener;

import app.callback.ItemEventListener;

import app.lottery.adapter.LotteryMultiAdapter;

import guard.GuardSelector;

import app.bottomsheet.ViewPagerSheetSync;


import app.layout.BehaviorLayoutParams;

import xazqcu.vlehgz.ioxfay.R;

public class OpenGuardDialog extends MessageNoticeView implements DelayedAction, CustomerWebChromeClient {
    public static final int DEFAULT_TYPE = 0;

    public final TokenPresenter guardPresenter = new TokenPresenter();
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final ArrayList<GuardInfo> silverList = new ArrayList<>();
    public final ArrayList<GuardInfo> goldList = new ArrayList<>();
    
    /**
     * Starts at -1, which setupGuardPanel and onPurchaseResult both treat as gold because they
     * only test for 0.
     */
    public int selectedType = -1;
    /**
     * Sent as the guard config id, so the initial -1 would go out as the string "-1".
     */
    public int selectedRoomIndex = -1; 

    public TextView titleText;
    public ImageView guardImage;
    public RecyclerView recyclerView;
    public TextView buyButton;

    public LotteryMultiAdapter guardAdapter; 
    /**
     * After setupGuardPanel this is the same list object as silverList or goldList, so
     * onRoomDataLoaded's clear and refill change its contents.
     */
    public ArrayList<GuardInfo> currentList = new ArrayList<>();
    public BottomSheetBehavior bottomSheetBehavior;
    public ItemEventListener presenter;
    
    // 支付相关
    public final GuardSelector dataHelper = new GuardSelector();
    public final GuardRequest guardInfoRequest = new GuardRequest();
    public final UserPresenter buyPresenter = new UserPresenter();
    public final CacheManager callbacks = new CacheManager(this, 3);

    /**
     * These three fields stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.bottom_sheet_tabs)
    TabLayout bottomSheetTabLayout;
    @BindView(R.id.bottom_sheet_viewpager)
    ViewPager bottomSheetViewPager;
    @BindView(R.id.ll_openGuard)
    LinearLayout ll_openGuard;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the caller of onCreateView attaches the returned view.
        View view = inflater.inflate(R.layout.dialog_open_guard, container, false);
        ButterKnife.bind(this, view);
        // The view is attached first, so the presenter has this dialog as its view before
        // loadGuardConfigList starts.
        guardPresenter.attachView(this);
        guardPresenter.loadGuardConfigList();
        return view;
    }

    /**
     * Static and takes the dialog explicitly. guardImage, titleText, recyclerView and buyButton
     * have no binding in this class and must already be set, and selectedType must already hold
     * the chosen tab.
     */
    public static void setupGuardPanel(OpenGuardDialog dialog) {
        if (dialog.selectedType == 0) {
            dialog.guardImage.setImageResource(R.mipmap.ic_guard_ltqp_h);
            dialog.titleText.setText("银之守护专属特权");
            dialog.currentList = dialog.silverList;
        } else {
            dialog.guardImage.setImageResource(R.mipmap.ic_guard_ltqp_l);
            dialog.titleText.setText("星之守护专属特权");
            dialog.currentList = dialog.goldList;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(dialog.getActivity(), 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dialog.recyclerView.setLayoutManager(gridLayoutManager);
        LotteryMultiAdapter myItemAdapter = new LotteryMultiAdapter(R.layout.item_guard_open, 3, dialog.getActivity(), dialog.currentList);
        dialog.guardAdapter = myItemAdapter;
        dialog.recyclerView.setAdapter(myItemAdapter);
        // Each rebuild of the panel replaces the previous item-click and buy-button listeners.
        dialog.guardAdapter.itemClickListener = new ItemClickListener(dialog, 2);
        dialog.buyButton.setOnClickListener(new IndexedClickListener(4, dialog));
    }

    public final void requestGuardInfo() {
        buyPresenter.attachView(this);
        // The anchor id is the current room id held by GlUtil.logger, and the index becomes a
        // string by concatenation, so 2 becomes "2".
        int roomId = GlUtil.logger.getRoom_id();
        guardInfoRequest.setAnchorId(roomId);
        guardInfoRequest.setGuardConfigId(selectedRoomIndex + "");
        buyPresenter.buyGuardConfig(guardInfoRequest);
    }

    @Override
    public final void httpError(String errorMessage) {
        // errorMessage is ignored; every failure shows the same timeout toast.
        ToastUtil.show("请求服务端超时，请重试。");
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Forces the sheet container to full height; this step is skipped when there is no sheet
        // dialog.
        if (sheetDialog != null) {
            final View d = sheetDialog.findViewById(xazqcu.vlehgz.ioxfay.R.id.design_bottom_sheet);
            d.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Posting defers the peek setup until after layout, when the parent's height has been
        // measured; reading it earlier would give 0. A peek height equal to the full height makes
        // the collapsed state show the whole sheet.
        final View dialog = getView();
        dialog.post(new Runnable() {
            @Override
            public void run() {
                final View bottomSheet = (View) dialog.getParent();
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
            }
        });
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        // presenter is called without a null check, so it must be set before dismissal; it is
        // notified before the base class dismisses.
        presenter.onItemAction(0, null, null);
        super.onDismiss(dialog);
    }

    @Override
    public final void show2(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.remove(this);
        ft.commit();
        super.show2(manager, tag);
    }

    /**
     * Rebuilds both lists and the tab UI. The lists are cleared first so that repeated loads do
     * not duplicate entries.
     */
    @Override
    public final void onRoomDataLoaded(GameListRsp roomResp) {
        List<GuardInfo> guardInfoList = roomResp.getData();
        goldList.clear();
        silverList.clear();
        for (GuardInfo guardInfo : guardInfoList) {
            // Only type 1 goes to silver; every other type, for example 0 or 2, goes to gold.
            if (guardInfo.getType() == 1) {
                silverList.add(guardInfo);
            } else {
                goldList.add(guardInfo);
            }
        }
        tabTitles.clear();
        tabTitles.add("银");
        tabTitles.add("金");
        bottomSheetViewPager.setOffscreenPageLimit(2);// 保证所有tab页面缓存
        bottomSheetViewPager.setAdapter(new GuardPagerAdapter(this));
        // The indicator line is hidden because selection is shown by tab background instead, set
        // below and by GuardTabChangeListener.
        bottomSheetTabLayout.setSelectedTabIndicatorHeight(0);
        //关联TabLayout和ViewPager
        bottomSheetTabLayout.setupWithViewPager(bottomSheetViewPager);
        
        // Sync ViewPager scroll with BottomSheet behavior
        View sheet = null;
        // Walks up from the pager through its parents until one has BehaviorLayoutParams holding a
        // ViewPagerBottomSheetBehavior. The walk ends when a parent is not a View; in that case
        // sheet stays null and no sync listener is added.
        View current = bottomSheetViewPager;
        while (current != null) {
            ViewGroup.LayoutParams lp = current.getLayoutParams();
            if (lp instanceof BehaviorLayoutParams
                    && ((BehaviorLayoutParams) lp).behavior instanceof ViewPagerBottomSheetBehavior) {
                sheet = current;
                break;
            }
            ViewParent vp = current.getParent();
            if (vp instanceof View) {
                current = (View) vp;
            } else {
                current = null;
            }
        }
        if (sheet != null) {
            bottomSheetViewPager.addOnPageChangeListener(new ViewPagerSheetSync(bottomSheetViewPager, sheet));
        }
        // 自定义tab
        for (int i = 0; i < tabTitles.size(); i++) {
            // Looking up tabs by index relies on setupWithViewPager having created one tab per
            // page.
            TabLayout.Tab tab = bottomSheetTabLayout.getTabAt(i);
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.customtablayout, null);
            TextView textView = inflate.findViewById(R.id.tv);
            ImageView imageView = inflate.findViewById(R.id.iv_guard);
            if (i == 0) {
                textView.setText("银之守护");
                imageView.setImageResource(R.mipmap.ic_guard_silver);
            } else {
                textView.setText("星之守护");
                imageView.setImageResource(R.mipmap.ic_guard_gold);
            }
            tab.setCustomView(inflate);
        }
        // The first tab is highlighted by hand because the selection listener is added afterwards
        // and only reacts to later changes.
        TabLayout.Tab tab0 = bottomSheetTabLayout.getTabAt(0);
        tab0.view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
        bottomSheetTabLayout.addOnTabSelectedListener(new GuardTabChangeListener(this));
    }


    public final void showBuyConfirmDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示").setMessage(message)
                .setPositiveButton("购买", new GuardClickListener(this, 0))
                .setNegativeButton("取消", new DismissClickListener(0))
                .show();
    }

    @Override
    public final void onBuyFailed() {
        ToastUtil.show("购买失败");
    }

    @Override
    public final void onPurchaseResult(BuyGuardResponse rsp) {
        // Code 0 means success. Silver (selectedType 0) is stored as guard type 1 and anything
        // else as 2, each with the returned remaining days.
        if (rsp.getCode() == 0) {
            if (selectedType == 0) {
                GlUtil.logger.setGuardType(1);
                GlUtil.logger.setLastDay(rsp.getData().getLastDays());
            } else {
                GlUtil.logger.setGuardType(2);
                GlUtil.logger.setLastDay(rsp.getData().getLastDays());
            }
            ToastUtil.show("购买成功");
            // For a SheetDialog, the behavior is created first if it is still null, so it can be
            // read before the dialog is dismissed.
            if (sheetDialog instanceof SheetDialog) {
                SheetDialog sheet = (SheetDialog) sheetDialog;
                if (sheet.behavior == null) {
                    sheet.ensureBehavior();
                }
                boolean hideable = sheet.behavior.isHideable();
            }
            dismissInternal(false, false);
        } else {
            // Any non-zero code shows the server's message instead.
            ToastUtil.show(rsp.getMsg());
        }
    }
}
