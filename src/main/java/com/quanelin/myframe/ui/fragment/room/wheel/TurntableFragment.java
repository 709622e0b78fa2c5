/*
 * Shows the ten-sector coin prize wheel with its pool amount, a draw-record dialog and a rule
 * popup. initView creates the TurntablePresenter, which initData then uses to load the pool info
 * and the rules for wheel type 0. showWheelConfig turns a successful WheelResponse into a
 * WheelConfig and stores the remaining draws and prize list. onSpinWheel uses that list to choose
 * the stop sector and also updates the money text, so showWheelConfig must have filled prizes
 * first.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

import java.util.ArrayList;
import java.util.List;

import app.bean.WheelDrawRsp;
import app.bean.WheelPrize;
import app.bean.WheelResponse;
import app.ui.common.ToastUtil;
import config.WheelConfig;
import contract.TurntableView;
import app.dialog2.TurntableRecordDialog;
import app.lottery.TurntablePresenter;
import app.lottery.ui.LotteryAdapter;
import app.mvp.BaseMvpFragment;
import app.audio.ui.AudioSinkDelegate;
import app.request.WheelPageRequest;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 转盘
 */
public class TurntableFragment extends BaseMvpFragment<TurntablePresenter> implements TurntableView {
    @BindView(R.id.wheelSurfView)
    com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView wheelSurfView;
    @BindView(R.id.zp_detail)
    TextView zpDetail;
    @BindView(R.id.zp_rule)
    TextView zpRule;
    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)
    RelativeLayout layout;
    /**
     * Holds the pool amount after loading, then the value of the latest draw after each spin.
     */
    @BindView(R.id.tv_last_money)
    TextView tv_last_money;
    @BindView(R.id.tv_last_times)
    TextView tv_last_times;
    /**
     * Created on the first tap of the detail text and reused afterwards.
     */
    public TurntableRecordDialog detailDialog;
    /**
     * Raw list handed to a new rule adapter each time the rule popup opens.
     */
    public List ruleList;

    /**
     * Remaining draws, overwritten by each wheel response and each successful spin.
     */
    public int rotateTimes;

    /**
     * Prize list whose order sets the sector labels and the stop index in onSpinWheel.
     */
    public List<WheelPrize> prizes;

    @OnClick(value = {R.id.zp_detail, R.id.zp_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zp_detail:
                if (detailDialog == null) {
                    // Argument 0 matches the wheel type sent in initData.
                    detailDialog = new TurntableRecordDialog(0);
                }
                // Skips show while the reused dialog is still attached, which a DialogFragment
                // does not allow.
                if (!detailDialog.isAdded()) {
                    detailDialog.show(getChildFragmentManager(), "Dialog");
                }
                break;
            case R.id.zp_rule:
                // Inflated without a parent; the same view is given to the popup builder and then
                // searched for the rule list.
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_zhuanpan_rule, null);
                FragmentActivity activity = getActivity();
                AudioSinkDelegate popupBuilder = new AudioSinkDelegate(activity);
                popupBuilder.setAnchorView(view1);
                popupBuilder.enableDimming();
                popupBuilder.setTouchModal(true);
                popupBuilder.setDimAmount(0.5f);
                // Centred over the root layout with a half-strength dim; the list is filled
                // afterwards inside the view the popup already displays.
                popupBuilder.buildPopup().show(layout, Gravity.CENTER);
                RecyclerView recycler = view1.findViewById(R.id.rule_recycler);
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                LotteryAdapter adapter = new LotteryAdapter(R.layout.item_wheel_rule, 20, ruleList);
                recycler.setAdapter(adapter);
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_turntable;
    }

    @Override
    public final void initView() {
        // initData calls the presenter created here, so this must run first.
        BaseMvpFragment.ensureInitialized();
        presenter = new TurntablePresenter();
    }

    @Override
    public final void initData() {
        WheelPageRequest wheelPageRequest = new WheelPageRequest();
        // Wheel type 0 here; SkinFragment sends 1.
        wheelPageRequest.setWheelType(0);
        presenter.loadWheelPoolInfo();
        presenter.requestWheelRule(wheelPageRequest);
    }

    public final void showWheelConfig(WheelResponse wheelResponse) {
        // Non-zero codes are ignored silently. The labels read exactly the first ten prizes, so a
        // shorter list throws IndexOutOfBoundsException.
        if (wheelResponse.getCode() == 0) {
            rotateTimes = wheelResponse.getData().getRotateTimes();
            prizes = wheelResponse.getData().getWheelPrizeRsps();
            tv_last_times.setText("剩余抽奖次数:" + rotateTimes);
            // The money text starts as the pool amount from this response.
            tv_last_money.setText(String.valueOf(wheelResponse.getData().getLotteryPool()));
            // Ten sector colours alternating between two shades, one per sector.
            Integer[] sectorColor = {Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9")
                    , Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9")
                    , Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9")
                    , Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9")
                    , Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9")};
            String[] sectorText = {prizes.get(0).getName(), prizes.get(1).getName(), prizes.get(2).getName(),
                    prizes.get(3).getName(), prizes.get(4).getName(), prizes.get(5).getName(), prizes.get(6).getName(),
                    prizes.get(7).getName(), prizes.get(8).getName(), prizes.get(9).getName()};
            // Image i shares a sector with label i, so coin_1 through coin_10 must stay in prize
            // order.
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_1));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_2));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_3));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_4));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_5));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_6));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_7));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_8));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_9));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_10));
            // Only the rotated copies reach the config.
            ArrayList<Bitmap> rotatedBitmaps = WheelSurfView.createRotatedBitmaps(bitmaps);

            WheelConfig config = new WheelConfig();
            config.colors = sectorColor;
            config.labels = sectorText;
            config.bitmaps = rotatedBitmaps;
            config.borderResId = R.mipmap.biankuang1;
            // Fixed at 1, the same value SkinFragment derives from its defaultIndex.
            config.startIndex = 1;
            // Must agree with the ten colours, labels and images above.
            config.count = 10;
            config.sectorTextColor = getResources().getColor(R.color.main_red);
            wheelSurfView.setConfig(config);
            wheelSurfView.setRotateListener(new WheelRotateListener(this, 1));

        }
    }

    public final void onSpinWheel(WheelDrawRsp rsp) {
        if (rsp.getCode() == 0) {
            // Disabled first so the start control cannot be pressed again while the wheel turns.
            wheelSurfView.getmStart().setClickable(false);//转盘结束前不可点击
            rotateTimes = rsp.getData().getRotateTimes();
            tv_last_times.setText("剩余抽奖次数:" + rotateTimes);
            // After a spin the money text switches from the pool amount to this draw's value.
            tv_last_money.setText(String.valueOf(rsp.getData().getPrizeVal()));
            int prize = rsp.getData().getWinPrize();
            for (int i = 0; i < prizes.size(); i++) {
                if (prizes.get(i).getPrize() == prize) {
                    // Reverse mapping from list position to stop index: with ten prizes, i = 0
                    // gives 11 and i = 9 gives 2. There is no break, so each matching entry calls
                    // startRotate, and with no match it is never called.
                    int index = prizes.size() + 1 - i;
                    wheelSurfView.startRotate(index);
                }
            }
        } else {
            // A failed draw leaves the counts and the wheel as they were and only shows the server
            // message.
            ToastUtil.show(rsp.getMsg());
        }
    }
}
