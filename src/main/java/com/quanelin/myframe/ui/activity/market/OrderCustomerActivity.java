/*
 * Shows a web page inside the lin_web container through AgentWeb, loading the URL passed in the
 * launching intent's OrderUrl extra. A back click finishes the activity. All setup happens in
 * initData.
 */
package com.quanelin.myframe.ui.activity.market;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;

import app.mvp.BaseMvpActivity;

import xazqcu.vlehgz.ioxfay.R;

public class OrderCustomerActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    @OnClick({R.id.back})
    public void onClick() {
        this.finish();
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
        // getStringExtra returns null when the launching intent carries no OrderUrl extra. The
        // value is passed on unchanged.
        String OrderUrl = getIntent().getStringExtra("OrderUrl");
        // Passing -1 for both width and height is MATCH_PARENT, so the web view fills lin_web.
        AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(OrderUrl);
    }


}
