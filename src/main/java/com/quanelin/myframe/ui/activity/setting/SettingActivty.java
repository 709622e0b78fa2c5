/*
 * Settings screen. initData fills in a fixed version label and the agent name. When the
 * application state holds data, it also shows the web address and whether a newer version exists.
 * Clicks can close the screen, open BindPhoneActivity, ask the BindInfoPresenter to check for
 * updates, or copy the web address or device code to the clipboard. A logout click clears the
 * login flag in the cache and opens LoginActivity.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.bind.presenter.BindInfoPresenter;
import app.callback3.BaseUrlSwitcher;
import app.mvp.BaseMvpActivity;
import ui.SettingView;
import app.ui.common.ToastUtil;
import app.ui.common.UserCache;
import u1672.ScreenUtil;
import app.util2.AppUtils;

import xazqcu.vlehgz.ioxfay.R;

public class SettingActivty extends BaseMvpActivity implements SettingView {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.bbh_num)
    TextView bbhNum;
    @BindView(R.id.layout_zxbb)
    RelativeLayout layoutZxbb;
    @BindView(R.id.dlh_num)
    TextView dlhNum;
    @BindView(R.id.wz_num)
    TextView wzNum;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.tv_is_newCode)
    TextView tv_is_newCode;
    @BindView(R.id.safe_bind_phone)
    RelativeLayout safe_bind_phone;
    @BindView(R.id.layout)
    LinearLayout layout;

    @Override
    public final void initViews() {
        initInjection();
        // This must be a BindInfoPresenter, because the layout_zxbb click casts it.
        presenter = new BindInfoPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initData() {
        headTitle.setText("设置");
        bbhNum.setText("5.11.16.1");
        dlhNum.setText(MyApplication.agentName);
        // If the state or its data is null, wzNum and tv_is_newCode keep whatever text the layout
        // gives them.
        if (MyApplication.appState != null) {
            if (MyApplication.appState.getData() != null) {
                wzNum.setText(MyApplication.appState.getData().getWeb_url());
                // isHas_new being true shows the update prompt; false shows the up-to-date text.
                if (MyApplication.appState.getData().isHas_new()) {
                    tv_is_newCode.setText("有新版本,请更新");
                } else {
                    tv_is_newCode.setText("最新版本");
                }
            }
        }
    }

    @OnClick({R.id.back, R.id.layout_zxbb, R.id.fuzhi,
            R.id.safe_bind_phone,R.id.fuzhiDeviceCode, R.id.login_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.safe_bind_phone:
                // 绑定手机号
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.layout_zxbb:
                ((BindInfoPresenter) presenter).checkUpdate();
                break;
            case R.id.fuzhi:
                // Copies whatever wzNum currently shows, trimmed, and echoes the same text in the
                // toast.
                String url = wzNum.getText().toString().trim();
                AppUtils.copyToClipboard(this, url);
                ToastUtil.show(url);
                break;

            case R.id.fuzhiDeviceCode:
                //复制机器码
                AppUtils.copyToClipboard(this,ScreenUtil.getDeviceCode(this));
                ToastUtil.show("复制成功");
                break;

            case R.id.login_out:
                // Only the isLogin flag in the BASE_URL_KEY cache changes, and this activity is
                // not finished here.
                UserCache.getCache("BASE_URL_KEY").putBoolean("isLogin", false);
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
                break;
        }
    }

}
