/*
 * Hosts a customer-service screen whose content depends on the "type" argument. Two of the labels
 * request a contact list from the presenter and show it in a one-column grid, while the third
 * loads a configured web page through AgentWeb. The web page's chrome client receives this
 * fragment. Files picked in the system chooser come back in onActivityResult, which passes the
 * chosen Uris to whichever pending callback is set and then clears it. initView must create the
 * presenter before initData uses it.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.CustomerConfig;

import java.util.List;

import com.just.agentweb.UrlLoader;
import com.just.agentweb.WebUrlLoader;

import app.ui.common.ToastUtil;

import app.bean.CustomerListResponse;
import app.bean.ActionItem;

import app.request.TypeRequest;

import app.mvp.BaseMvpFragment;

import app.lottery.adapter2.ItemClickHandler;

import app.follow.list.ItemAdapter;

import app.mine.request.LogoutPresenter;

import app.net.callback.CustomerCallback;

import app.listener2.CustomerWebChromeClient;

import app.adapter.LotteryOpenView;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 在线客服
 */
public class CustomerFragment extends BaseMvpFragment<LogoutPresenter> implements CustomerCallback {
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.recycler_customer)
    RecyclerView recyclerCustomer;
    @BindView(R.id.lin_web)
    LinearLayout linWeb;

    /**
     * Pending callbacks for a web file pick; onActivityResult answers one of them once and then
     * clears it. filePathCallbacks receives an array of Uris, and uploadMessage receives a single
     * Uri.
     */
    public ValueCallback filePathCallbacks;
    public ValueCallback uploadMessage;
    public final CustomerWebChromeClient webChromeClient = new CustomerWebChromeClient(this);

    public static void openFileChooser(CustomerFragment fragment) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        intent.setType("file/*");
        intent.setType("*/*");
        fragment.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragmemt_customer;
    }

    @Override
    public final void initData() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerCustomer.setLayoutManager(layoutManager);
        String tip = getArguments().getString("type");
        // When the web page is loaded, clickStatus chooses the second customer URL over the first.
        boolean clickStatus = getArguments().getBoolean("clickStatus");
        TypeRequest request = new TypeRequest();
        // Types 1 and 2 send the same waiter request and show loading until showCustomers or
        // httpResult dismisses it; any other label sends no request.
        switch (tip) {
            case "QQ客服":
                request.setType(1);
                presenter.requestWaiters(request);
                showLoading();
                break;
            case "微信客服":
                request.setType(2);
                presenter.requestWaiters(request);
                showLoading();
                break;
            case "在线客服":
                // If the app config has not been loaded, no web view is created and the screen
                // stays empty.
                if (MyApplication.appState == null || MyApplication.appState.getData() == null) {
                    return;
                }

                UrlLoader urlLoader = AgentWeb.with(this)
                        .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .setWebChromeClient(webChromeClient)
                        .createAgentWeb()
                        .ready()
                        .get()
                        .getUrlLoader();

                CustomerConfig appConfig = MyApplication.appState.getData();
                String customer_url = clickStatus ? appConfig.getCustomer_url2() : appConfig.getCustomer_url();

                ((WebUrlLoader) urlLoader).loadUrl(customer_url);
                break;
        }
    }


    @Override
    public final void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new LogoutPresenter();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10000 ) {
            // No callback is pending, so the result is dropped.
            if (uploadMessage == null && filePathCallbacks == null) return;

            Uri result = intent == null || resultCode != getActivity().RESULT_OK ? null : intent.getData();
            if (filePathCallbacks != null) {
                if (requestCode == 10000 && filePathCallbacks != null) {
                    Uri[] results = null;
                    // Check that the response is a good one
                    if (resultCode == getActivity().RESULT_OK) {
                        if (intent != null) {
                            String dataString = intent.getDataString();
                            ClipData clipData = intent.getClipData();
                            if (clipData != null) {
                                results = new Uri[clipData.getItemCount()];
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    ClipData.Item item = clipData.getItemAt(i);
                                    results[i] = item.getUri();
                                }
                            }
                            if (dataString != null)
                                results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    filePathCallbacks.onReceiveValue(results);
                    // Cleared so the same callback is never answered twice.
                    filePathCallbacks = null;
                }
            } else {
                // The single-Uri callback is answered only when no array callback was pending.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else {
            // For any other request code, a pending callback is answered with null and cleared.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
                filePathCallbacks = null;
            }
        }
    }


    /** A failed request (HttpCallback): only the loading indicator is dismissed. */
    public final void httpResult() {
        dismissLoading();
    }

    public final void showCustomers(CustomerListResponse response) {
        dismissLoading();
        if (response.getCode() == 0) {
            List<ActionItem> data = response.getData();
            // A new adapter is built on every successful response, and an empty list shows
            // empty_view1; the click handler receives the same data list.
            ItemAdapter customersAdapter = new LotteryOpenView(R.layout.item_customer, 7, getActivity(), data);
            customersAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recyclerCustomer, false));
            recyclerCustomer.setAdapter(customersAdapter);
            customersAdapter.onItemClickListener = new ItemClickHandler(28, this, data);
        } else {
            ToastUtil.show(response.getMsg());
        }
    }
}
