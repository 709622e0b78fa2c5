/*
 * A FrameLayout that inflates a bar with a customer-service button and a search area, applying the
 * configuration through CacheManager first. A tap on the customer button opens the customer URL
 * through a view intent, and a tap on the search area starts LiveSerchActivity. The constructor
 * gives each view a ViewClickListener tagged 0 or 1, while onClick tells the two apart by view id.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.OnClick;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import app.util2.CacheManager;

import app.listener.ViewClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class SearchCustomerService extends FrameLayout {
    public final Context context;

    public SearchCustomerService(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is kept so onClick can start activities from it.
        this.context = context;
        CacheManager.applyConfig(this.getContext(), this.getResources().getConfiguration());
        View.inflate(context, R.layout.view_search_customer, this);
        findViewById(R.id.customer).setOnClickListener(new ViewClickListener(this, 0));
        findViewById(R.id.serch_layout).setOnClickListener(new ViewClickListener(this, 1));
    }

    /**
     * The customer URL comes from the app state's data, and customerName is used when either
     * appState or its data is null.
     */
    public String getCustomURL() {
        return MyApplication.appState != null && MyApplication.appState.getData() != null ? MyApplication.appState.getData().getCustomer_url() : MyApplication.customerName;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @OnClick({R.id.customer, R.id.serch_layout})
    public void onClick(View view) {        //点击事件
        int id = view.getId();

        if (id == R.id.customer) {        //客服
            // A VIEW intent on the parsed URL lets the system pick the app that handles that
            // address.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getCustomURL())));
        } else if (id == R.id.serch_layout) { //搜索
            context.startActivity(new Intent(context, LiveSerchActivity.class));
        }
    }

}
