/*
 * Shows a single web page from the custom_url extra in a plain WebView, and passes files picked in
 * another activity back to the page. onCreate requests the storage and phone-state permissions if
 * either is missing, then configures the WebView and installs the key, client and chrome handlers
 * before loading the url. onActivityResult answers the pending filePathCallback and clears it. The
 * back key walks page history before closing the activity.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.OnClick;

import app.dialog.DialogBaseActivity;

import app.telteria.BackKeyListener;
import app.telteria.MineHelper;

import app.util3.ColorResolver;

import app.listener.IndexedClickListener;

import webview.CustomWebChromeClient;

import xazqcu.vlehgz.ioxfay.R;

public class CustomerWebViewActivity extends DialogBaseActivity {

    public WebView webView;
    /**
     * Pending file-chooser callback. Every path through onActivityResult that finds it set hands
     * it a value and then nulls it, so the page is not left waiting and this method never answers
     * it twice.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Overwritten in onCreate by the custom_url extra, which is null when the extra is absent.
     */
    public String customUrl = "";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILE_CHOOSER_CODE) {
            if (filePathCallback == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (null != filePathCallback) {
                // Stays null on cancel or missing data, which tells the page that no file was
                // picked.
                Uri[] results = null;
                if (resultCode == RESULT_OK && data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // For example, a multi-select returning three clip items yields a
                    // three-element array in item order.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = DEFAULT_VALUE; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // A data string takes precedence over the clip list: if both are present,
                    // results becomes a one-element array holding that URI.
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        } else {
            // Any other request code still releases a waiting callback with null, so the page is
            // not held on a stale chooser.
            if (null != filePathCallback) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    private static final int FILE_CHOOSER_CODE = 10000;
    private static final int DEFAULT_VALUE = 0;

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_webview);
        // Asks for both permissions together when either one is not granted. The request is
        // asynchronous, so the page setup below continues without waiting for the answer.
        if (!(ColorResolver.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) ||
                !(ColorResolver.checkPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED)) {
            ColorResolver.requestPermissions(1, this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"});
        }
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new IndexedClickListener(11, this));
        customUrl = getIntent().getStringExtra("custom_url");
        webView = (WebView) findViewById(R.id.webview);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.hprogressBar);
        webView.requestFocus();//触摸焦点起作用
        webView.getSettings().setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(false);//关闭数据库缓存
        webView.getSettings().setAppCacheEnabled(true);//开启缓存机制
        //LOAD_CACHE_ONLY:不适用网络，只读取本地缓存数据
        //LOAD_DEFAULT:(默认)根据cache-control决定是否从网络上取数据
        //LOAD_NO_CACHE不适用缓存，只从网络获取数据
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的资
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置 缓存模式
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);//开启硬件加速
        webView.getSettings().setSupportZoom(true);//设置可以支持缩放
        webView.getSettings().setBuiltInZoomControls(false); //不启用内置的缩放控件
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);//自适应屏幕
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A WebView holds only one chrome client, so the one installed after the key listener and
        // client replaces this one.
        webView.setWebChromeClient(new CustomWebChromeClient(this, 0));

        // The key listener and client are installed before loadUrl, so the first page load already
        // goes through them.
        webView.setOnKeyListener(new BackKeyListener(1, this));
        webView.setWebViewClient(new MineHelper(1, this));
        webView.setWebChromeClient(new CustomWebChromeClient(this, 1));

        webView.loadUrl(customUrl);
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键操作并且能回退网页
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            //后退
            if (webView.canGoBack()) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }

            }else {
                // With no page history left, back closes the activity. In both branches the back
                // key is reported as handled.
                this.finish();
            }
            return true;
        }
        //丢弃该处理
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
