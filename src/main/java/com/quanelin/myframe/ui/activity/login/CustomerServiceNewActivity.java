/*
 * Shows an online customer service page inside the activity: initData sets the title, picks the
 * page address and loads it into an embedded web view attached to linWeb. The back button only
 * finishes the activity, and initViews does nothing.
 */
package com.quanelin.myframe.ui.activity.login;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.MyApplication;

import app.mvp.BaseMvpActivity;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 在线客服界面  - 加载h5界面
 */
public class CustomerServiceNewActivity extends BaseMvpActivity {

@BindView(R.id.back)
ImageView back;
@BindView(R.id.head_title)
TextView headTitle;
@BindView(R.id.lin_web)
LinearLayout linWeb;
public String customerUrl;

@OnClick(R.id.back)
public void onClick() {
    finish();
}

@Override
public final int getLayoutId() {
    return R.layout.activity_customer_service_new;
}

@Override
public final void initViews() {

}

@Override
public final void initData() {
    headTitle.setText("在线客服");
    // The address comes from appState's data when both are present; otherwise it falls back to
    // MyApplication.customerName.
    if (MyApplication.appState != null && MyApplication.appState.getData()!=null){
        customerUrl = MyApplication.appState.getData().getCustomer_url();
    }else {
        customerUrl = MyApplication.customerName;
    }
    //agentWeb需要绑定一个父容器
    AgentWeb.with(this)
            .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(customerUrl);
}

}
