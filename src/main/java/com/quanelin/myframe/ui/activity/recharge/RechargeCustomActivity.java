/*
 * Customer service screen: initData sets the title and loads the URL from the "custom_url" intent
 * extra into an AgentWeb view inside linWeb. A click bound to onClick finishes the screen.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.BaseMvpActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;

import xazqcu.vlehgz.ioxfay.R;

public class RechargeCustomActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rechage_custom;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        headTitle.setText("在线客服");
        // A missing extra gives null, which is passed to go unchanged.
        String stringExtra = getIntent().getStringExtra("custom_url");
        AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator().createAgentWeb().ready().go(stringExtra);
    }
}
