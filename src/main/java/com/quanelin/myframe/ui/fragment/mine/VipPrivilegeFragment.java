/*
 * Shows the user's VIP level, progress text and three gift buttons. initData reads vipLevel and
 * nextLevelIntegral from the host VipCenterActivity, fills the level texts, requests gift info and
 * shows loading. showVipInfo hides loading and fills the three amount labels from the list entry
 * for the user's level. It then passes each returned status to setButtonState, which sets the
 * matching button's text, background and clickability. A click sets a type of 1, 2 or 3 on the
 * shared vipRequest and sends it to the presenter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;

import java.util.List;

import app.ui.common.ToastUtil;

import app.util2.AppUtils;

import bean.VipListResponse;
import bean.VipSetInfo;

import app.request.TypeOnlyRequest;

import app.mvp.BaseMvpFragment;

import app.mine.request.ExtensionGetMoneyPresenter;

import app.net.callback.ApiResponseTagF;

import xazqcu.vlehgz.ioxfay.R;

public class VipPrivilegeFragment extends BaseMvpFragment<ExtensionGetMoneyPresenter> implements ApiResponseTagF{
    @BindView(R.id.btn_jinji)
    TextView btnJinji;
    @BindView(R.id.btn_week)
    TextView btnWeek;
    @BindView(R.id.btn_mouth)
    TextView btnMouth;
    @BindView(R.id.tv_vip_leve)
    TextView tv_vip_leve;
    @BindView(R.id.vip_tv_jinji)
    TextView vipTvJinji;
    @BindView(R.id.vip_tv_week)
    TextView vipTvWeek;
    @BindView(R.id.vip_tv_mouth)
    TextView vipTvMouth;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.vip)
    TextView vip;
    @BindView(R.id.vip_contetn)
    TextView vipContetn;

    public int vipLevel;
    /**
     * Holds the activity's nextLevelIntegral, not an account balance; it is used only in the
     * progress text.
     */
    public double balance;
    /**
     * One request object is reused by all three buttons; each click overwrites its type before
     * sending.
     */
    public TypeOnlyRequest vipRequest;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vip_privilege;
    }

    @Override
    public final void initData() {
        vipRequest = new TypeOnlyRequest();
        // The host must be a VipCenterActivity; any other activity makes this cast throw
        // ClassCastException.
        VipCenterActivity fragment = (VipCenterActivity) getActivity();
        vipLevel = fragment.vipLevel;
        balance = fragment.nextLevelIntegral;
        tv_vip_leve.setText(getResources().getString(R.string.vip) + vipLevel);
        vip.setText("" + vipLevel);
        // Example: vipLevel 3 and nextLevelIntegral 1500 produce vip_cpntent, then "1500.0" (a
        // double prints with its decimal), then vip_content2, then 4, the next level.
        vipContetn.setText(getResources().getString(R.string.vip_cpntent) +
                balance + getResources().getString(R.string.vip_content2) + (vipLevel + 1));
        String youmengKey = MyApplication.youmengKey;

        presenter.loadVipGiftInfo();
        showLoading();
    }

    @Override
    public final void initView() {
        BaseMvpFragment.beforeInitView();
        presenter = new ExtensionGetMoneyPresenter();

    }

    @OnClick({R.id.btn_jinji, R.id.btn_week, R.id.btn_mouth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jinji:
                // Types map to buttons as 1 for btn_jinji, 2 for btn_week and 3 for btn_mouth.
                vipRequest.setType(1);
                presenter.checkVipGift(vipRequest);
                break;
            case R.id.btn_week:
                vipRequest.setType(2);
                presenter.checkVipGift(vipRequest);
                break;
            case R.id.btn_mouth:
                vipRequest.setType(3);
                presenter.checkVipGift(vipRequest);
                break;
        }
    }


    @Override
    public final void showVipInfo(VipListResponse response) {
        dismissLoading();
        if (response.getCode() == 0){
            List<VipSetInfo> list = response.getData().getVipSetList();

            // Every pass writes the same entry, so the labels end as if written once. An empty
            // list or an out-of-range level skips the loop and leaves the labels as laid out.
            for (int i = 0 ; i < list.size() && vipLevel >= 1 && vipLevel <= list.size() ; i++){
                // Level N reads element N-1, e.g. level 3 reads index 2, so the list must hold at
                // least vipLevel entries; a level it does not hold (VIP0) reads no amounts.
                vipTvJinji.setText(AppUtils.formatAmount(list.get(vipLevel - 1).getJjcj()));
                vipTvWeek.setText(AppUtils.formatAmount(list.get(vipLevel - 1).getZfl()));
                vipTvMouth.setText(AppUtils.formatAmount(list.get(vipLevel - 1).getYfl()));
            }

            int jjcj_status = response.getData().getJjcj_status();
            int zfl_status = response.getData().getZfl_status();
            int yfl_status = response.getData().getYfl_status();

            // Each status field drives one button: jjcj_status for btnJinji, zfl_status for
            // btnWeek and yfl_status for btnMouth.
            setButtonState(jjcj_status, btnJinji);
            setButtonState(zfl_status, btnWeek);
            setButtonState(yfl_status, btnMouth);

        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    // status 0: not claimable, 1: claimable, 2: already claimed
    public final void setButtonState(int status, TextView button) {
        // A status outside 0 to 2 leaves the button's text, background and clickability as they
        // were.
        switch (status) {
            case 0:
                button.setText(getResources().getString(R.string.bklq));
                button.setBackground(getResources().getDrawable(R.drawable.bg_vip_privilege_items));
                // Non-clickable buttons no longer register touches as clicks, so only buttons in
                // status 1 can send checkVipGift from onClick.
                button.setClickable(false);
                break;
            case 1:
                button.setText(getResources().getString(R.string.wlq));
                button.setBackground(getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
                button.setClickable(true);
                break;
            case 2:
                button.setText(getResources().getString(R.string.ylq));
                button.setBackground(getResources().getDrawable(R.drawable.bg_vip_privilege_items));
                button.setClickable(false);
                break;
        }
    }
}
