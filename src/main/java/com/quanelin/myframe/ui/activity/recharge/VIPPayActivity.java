/*
 * Payment web screen: initData sets the title and loads the URL from the "custom_url" intent extra
 * into an AgentWeb view filling linWeb. Page callbacks go through a WebViewCallback client built
 * with 0 in place of the default client. A click bound to onClick finishes the screen.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.BaseMvpActivity;
import app.ui.listeners.WebViewCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;

import xazqcu.vlehgz.ioxfay.R;

public class VIPPayActivity extends BaseMvpActivity {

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
        return R.layout.vippay_webview;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        headTitle.setText("VIPPay");
        // A missing extra gives null, which is passed to go unchanged.
        String stringExtra = getIntent().getStringExtra("custom_url");
        AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewCallback(0))
                .createAgentWeb()
                .ready().go(stringExtra);
    }
}
