/*
 * Lets a viewer buy a guard for the current room. The fragment is created through newInstance with
 * a list of guard options and a type; it lays the options out in a two-column grid and wires the
 * grid and the buy button to dispatcher listeners. A purchase sends the room id from
 * SvgaLoader.logger and the chosen id through the presenter and shows a loader, which onBuyResult
 * or onBuyFailed then dismisses. On success it stores a guard level and the remaining days on the
 * same logger and closes the activity.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import guard.GuardSelector;

import app.telteria.DismissClickListener;
import app.telteria.GuardClickListener;

import bean.BuyGuardResponse;

import app.request.GuardRequest;

import app.net.Dispatcher;

import app.mvp.BaseMvpFragment;

import app.presenter5.UserPresenter;

import app.listener.IndexedClickListener;

import app.chip.dialog.GridSpacingDecoration;

import guard.GuardView;

import app.lottery.adapter.LotteryMultiAdapter;

import codec.SvgaLoader;

import app.ui.common.ToastUtil;

import xazqcu.vlehgz.ioxfay.R;

public class FragmentOpenGuard extends BaseMvpFragment<UserPresenter> implements GuardView {
    public final GuardSelector guardSelector = new GuardSelector();
    public final GuardRequest guardRequest = new GuardRequest();
    /**
     * Overwritten by every newInstance call, so it refers to the most recently created fragment.
     */
    public static FragmentOpenGuard instance = null;
    /**
     * Stays -1 when arguments are missing; onBuyResult treats any value other than 0 as the second
     * guard level.
     */
    public int guardType = -1;
    /**
     * Stays -1 until a selection is made; submitBuy sends it as a string, so an unset selection
     * goes out as "-1".
     */
    public int selectedId = -1;
    public List guardDatas = new ArrayList<>();
    @BindView(R.id.tv_guard_buy)

    TextView tv_guard_buy;

    @BindView(R.id.xRecyclerView)

    RecyclerView xRecyclerView;
    public LotteryMultiAdapter adapter;

    public static FragmentOpenGuard newInstance(List guardInfos, int type) {
        instance = new FragmentOpenGuard();
        Bundle args = new Bundle();
        args.putInt("type", type);
        // The list must be Serializable at runtime, or this cast throws ClassCastException.
        args.putSerializable("datas", (Serializable) guardInfos);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            guardType = getArguments().getInt("type");
            guardDatas = (List) getArguments().getSerializable("datas");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void submitBuy() {
        guardRequest.setAnchorId(SvgaLoader.logger.getRoom_id());
        guardRequest.setGuardConfigId(selectedId + "");
        presenter.buyGuardConfig(guardRequest);
        showLoading();
    }


    public void showBuyDialog(String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("购买", new GuardClickListener(this, 1))
                .setNegativeButton("取消", new DismissClickListener(1))
                .show();
    }

    @Override
    public void onBuyFailed() {
        dismissLoading();
        ToastUtil.show("购买失败");
    }

    @Override
    public void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new UserPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_guard;
    }

    @Override
    public void initData() {
        // GridLayoutManager extends LinearLayoutManager, so the vertical orientation applies to
        // the two-column grid.
        LinearLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 15, true));
        adapter = new LotteryMultiAdapter(R.layout.item_guard_open, 3, getActivity(), guardDatas);
        xRecyclerView.setAdapter(adapter);
        adapter.itemClickListener = new Dispatcher(6, this);
        tv_guard_buy.setOnClickListener(new IndexedClickListener(16, this));
    }

    @Override
    public void onBuyResult(BuyGuardResponse rsp) {
        dismissLoading();
        if (rsp.getCode() == 0) {
            // Type 0 stores guard type 1 and any other type stores 2; both branches store the
            // returned remaining days.
            if (guardType == 0) {
                SvgaLoader.logger.setGuardType(1);
                SvgaLoader.logger.setLastDay(rsp.getData().getLastDays());
            } else {
                SvgaLoader.logger.setGuardType(2);
                SvgaLoader.logger.setLastDay(rsp.getData().getLastDays());
            }
            ToastUtil.show("购买成功");
            // The host activity is closed only after a successful purchase; failures leave the
            // screen open.
            getActivity().finish();
        } else {
            ToastUtil.show(rsp.getMsg());
        }
    }
}
