/*
 * Shows a ten-sector skin prize wheel, a draw-record dialog and a rule popup. initView creates the
 * SkinPresenter. initData then uses it to load the wheel info and the rules for wheel type 1.
 * showWheelConfig turns a successful WheelResponse into a WheelConfig of alternating colours,
 * prize names and rotated images, and stores the remaining free draws and the prize list.
 * onSpinWheel looks up the drawn prize in that stored list to pick where the wheel stops, so it
 * relies on showWheelConfig having filled the list first.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

import java.util.ArrayList;
import java.util.List;

import app.bean.SingleDataRsp;
import app.bean.WheelPrize;
import app.bean.WheelResponse;
import config.WheelConfig;
import skin.SkinView;
import app.dialog2.TurntableRecordDialog;
import app.lottery.SkinPresenter;
import app.lottery.ui.LotteryAdapter;
import app.mvp.BaseMvpFragment;
import app.audio.ui.AudioSinkDelegate;
import app.request.WheelPageRequest;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 皮肤
 */
public class SkinFragment extends BaseMvpFragment<SkinPresenter> implements SkinView {


    /**
     * Zero-based default sector; showWheelConfig adds one to it, giving a startIndex of 1.
     */
    public static final int defaultIndex = 0;      //默认位置
    @BindView(R.id.wheelSurfView)
    com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView wheelSurfView;

    @BindView(R.id.iv_start)
    ImageView iv_start;

    @BindView(R.id.zp_detail)
    TextView zpDetail;

    @BindView(R.id.zp_rule)
    TextView zpRule;

    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tv_last_times)
    TextView tv_last_times;
    /**
     * Created on the first tap of the detail text and reused on every later tap.
     */
    public TurntableRecordDialog detailDialog;
    /**
     * Raw list handed to a new rule adapter each time the rule popup opens.
     */
    public List ruleList;
    /**
     * Remaining free draws, overwritten by each wheel response and each successful spin.
     */
    public int rotateTimes;
    /**
     * Prize list from the wheel response; its order decides both the sector labels and the stop
     * index computed in onSpinWheel.
     */
    public List<WheelPrize> prizes;

    public SkinFragment() {
        super();
    }

    @OnClick(value = {R.id.zp_detail, R.id.zp_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zp_detail:
                // One dialog instance is reused; the isAdded check avoids calling show while it is
                // still attached, which a DialogFragment does not allow.
                if (detailDialog == null) {
                    // Argument 1 matches the wheel type this fragment sends in initData.
                    detailDialog = new TurntableRecordDialog(1);
                }
                if (!detailDialog.isAdded()) {
                    detailDialog.show(getChildFragmentManager(), "Dialog");
                }
                break;
            case R.id.zp_rule:
                // Inflated without a parent; the same view is given to the popup builder and then
                // searched for the rule list.
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_skin_rule, null);
                FragmentActivity activity = getActivity();
                AudioSinkDelegate popupBuilder = new AudioSinkDelegate(activity);
                popupBuilder.setAnchorView(view1);
                popupBuilder.enableDimming();
                popupBuilder.setTouchModal(true);
                popupBuilder.setDimAmount(0.5f);
                // Centred over the root layout with a half-strength dim; the list below is filled
                // after showing because it lives inside view1, the view the popup displays.
                popupBuilder.buildPopup().show(layout, Gravity.CENTER);
                RecyclerView recycler = view1.findViewById(R.id.rule_recycler);
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                // A fresh adapter per opening, so the popup shows whatever ruleList holds at that
                // moment.
                LotteryAdapter adapter = new LotteryAdapter(R.layout.item_wheel_rule, 20, ruleList);
                recycler.setAdapter(adapter);
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_skin;
    }

    @Override
    public final void initView() {
        // initData calls the presenter created here, so this must run first.
        BaseMvpFragment.ensureInitialized();
        presenter = new SkinPresenter();
    }

    @Override
    public final void initData() {
        WheelPageRequest wheelPageRequest = new WheelPageRequest();
        // Wheel type 1 here; TurntableFragment sends 0 for its wheel.
        wheelPageRequest.setWheelType(1);
        presenter.loadSkinInfo();
        presenter.loadWheelRule(wheelPageRequest);
    }

    public final void showWheelConfig(WheelResponse wheelResponse) {
        // Non-zero codes are ignored with no message. The labels below read exactly the first ten
        // prizes, so a list shorter than ten throws IndexOutOfBoundsException.
        if (wheelResponse.getCode() == 0) {
            rotateTimes = wheelResponse.getData().getRotateTimes();
            prizes = wheelResponse.getData().getWheelPrizeRsps();
            tv_last_times.setText("剩余免费抽奖次数:" + rotateTimes);
            // Ten sector colours alternating between two shades, so neighbouring sectors differ.
            Integer[] colors = {Color.parseColor("#C72FFF"), Color.parseColor("#D669FF"), Color.parseColor("#C72FFF"),
                    Color.parseColor("#D669FF"), Color.parseColor("#C72FFF"), Color.parseColor("#D669FF")
                    , Color.parseColor("#C72FFF"), Color.parseColor("#D669FF"), Color.parseColor("#C72FFF"),
                    Color.parseColor("#D669FF")};
            String[] labels = {prizes.get(0).getName(), prizes.get(1).getName(), prizes.get(2).getName(),
                    prizes.get(3).getName(), prizes.get(4).getName(), prizes.get(5).getName(),
                    prizes.get(6).getName(), prizes.get(7).getName(), prizes.get(8).getName(), prizes.get(9).getName()};
            // Image i is drawn in the same sector as label i, so this order must follow the prize
            // order; the fifth slot loads skin9 and the ninth loads skin5.
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin1));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin2));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin3));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin4));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin9));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin6));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin7));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin8));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin5));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin10));
            // Only the rotated copies go into the config; the decoded originals are not passed on.
            ArrayList<Bitmap> rotatedBitmaps = WheelSurfView.createRotatedBitmaps(bitmaps);
            WheelConfig config2 = new WheelConfig();
            config2.colors = colors;
            config2.labels = labels;
            config2.bitmaps = rotatedBitmaps;
            config2.borderResId = R.mipmap.biankuang2;
            // 0 + 1 gives a start index of 1.
            config2.startIndex = defaultIndex + 1;
            // Must agree with the ten colours, labels and images built above.
            config2.count = 10;
            config2.sectorTextColor = getResources().getColor(R.color.white);
            wheelSurfView.setConfig(config2);
            wheelSurfView.setRotateListener(new WheelRotateListener(this, 0));
        }
    }


    public final void onSpinWheel(SingleDataRsp rsp) {
        if (rsp.getCode() == 0) {
            // Disabled first so the start control cannot be pressed again while the wheel turns.
            wheelSurfView.getmStart().setClickable(false);//转盘结束前不可点击
            rotateTimes = rsp.getData().getRotateTimes();
            tv_last_times.setText("剩余免费抽奖次数:" + rotateTimes);
            int prize = rsp.getData().getPrize();
            for (int i = 0; i < prizes.size(); i++) {
                if (prizes.get(i).getPrize() == prize) {
                    // Maps list position to the wheel's stop index in reverse: with ten prizes, i
                    // = 0 gives 11 and i = 9 gives 2. The loop has no break, so each entry with a
                    // matching prize value calls startRotate; if none match, startRotate is never
                    // called.
                    int index = prizes.size() + 1 - i;
                    wheelSurfView.startRotate(index);
                }
            }
        } else {
            // A failed draw changes neither the count nor the wheel; only the server message is
            // shown.
            Toast.makeText(getActivity(), rsp.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
