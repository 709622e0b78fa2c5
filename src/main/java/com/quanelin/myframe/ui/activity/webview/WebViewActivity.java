/*
 * Shows the page from the url extra in the layout's WebView, with behaviour varied by the
 * platform_id extra. initData configures the WebView, exposes a WebAppInterface to scripts when
 * platformId is 4, installs the key, client and chrome handlers, and then loads the url. The
 * floating drag view opens a non-cancelable exit confirmation, and onResume keeps platform 4 in
 * portrait. The back key walks page history before closing, except that platform 5 never closes on
 * back.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.MoveImage;

import app.telteria.BackKeyListener;
import app.telteria.MineHelper;

import app.generic.MultiTypeHolder;

import app.mvp.BaseMvpActivity;

import app.textlimit.DialogConfig;
import app.parcel.ColorConfig;

import app.image.request.CallbackAdapter;

import click.ClickListener;
import webview.WebAppInterface;

import app.listener.IndexedClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class WebViewActivity extends BaseMvpActivity {
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.hprogressBar)
    ProgressBar hprogressBar;
    @BindView(R.id.customDragView)
    MoveImage customDragView;

    public String url;
    /**
     * Read once in initData with 0 as the default. Only 4 and 5 are checked anywhere here.
     */
    public int platformId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {

        Intent intent = getIntent();

        url = intent.getStringExtra("url");
        platformId = getIntent().getIntExtra("platform_id", 0);

        // The drag view is shown for every platform, so its exit prompt is available on every
        // page.
        customDragView.setVisibility(View.VISIBLE);
        mWebView.requestFocus();//触摸焦点起作用
        mWebView.getSettings().setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(false);//关闭数据库缓存
        mWebView.getSettings().setAppCacheEnabled(true);//开启缓存机制
        //LOAD_CACHE_ONLY:不适用网络，只读取本地缓存数据
        //LOAD_DEFAULT:(默认)根据cache-control决定是否从网络上取数据
        //LOAD_NO_CACHE不适用缓存，只从网络获取数据
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的资
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置 缓存模式

        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);//开启硬件加速
        // Unlike CustomerWebViewActivity, zoom is turned off here.
        mWebView.getSettings().setSupportZoom(false);//不支持缩放
        mWebView.getSettings().setBuiltInZoomControls(false); //不启用内置的缩放控件

        // Only platform 4 pages get the bridge object, which page JavaScript reaches under the
        // name deposit. It is added before loadUrl so it is visible on the first page.
        if (platformId == 4) { //充值
            mWebView.addJavascriptInterface(new WebAppInterface(this), "deposit");
        }

        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);//自适应屏幕
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A WebView holds one chrome client, so only the one set last, with index 0, stays in
        // effect.
        mWebView.setWebChromeClient(new WebViewChromeClient(this, 1));
        // The key listener and client are set before loadUrl, so the first load already uses them.
        mWebView.setOnKeyListener(new BackKeyListener(2, this));
        mWebView.setWebViewClient(new MineHelper(2, this));
        mWebView.setWebChromeClient(new WebViewChromeClient(this, 0));
        mWebView.loadUrl(url);



    }

    @OnClick({ R.id.customDragView})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.customDragView:

                // A fresh holder is built on every tap and configured like the exit prompt in
                // AgentWebActivity, but with its own listener indices.
                MultiTypeHolder dialogHolder = new MultiTypeHolder(14);
                ((DialogConfig) dialogHolder.state).dialogParams.cancelable = false;
                ((DialogConfig) dialogHolder.state).dialogParams.canceledOnTouchOutside = false;
                dialogHolder.setCaption("\n" + "确定是否退出" + "\n");
                dialogHolder.setButton(getResources().getString(R.string.qd), new IndexedClickListener(12, this));
                dialogHolder.setSecondaryText(getResources().getString(R.string.qx), new ClickListener(1));
                CallbackAdapter adapter = new CallbackAdapter(23, this);
                dialogHolder.ensureTextStyle();
                ColorConfig mainColor = new ColorConfig();
                adapter.applyColor(mainColor);
                ((DialogConfig) dialogHolder.state).mainColor = mainColor.color;
                dialogHolder.showCircleDialog(getSupportFragmentManager());

                break;
        }


    }

    @Override
    public final void onResume() {
        // getRequestedOrientation returns 1 when portrait is already requested, so the orientation
        // is set only when it differs, and before super.onResume runs.
        if (platformId == 4 && getRequestedOrientation() != 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {


        //按返回键操作并且能回退网页
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //后退
            if (mWebView.canGoBack()) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }

            } else {
                // For platform 5, back on the first page does nothing visible, yet the key is
                // still consumed, so the activity stays open.
                if (platformId != 5) {
                    this.finish();     //直接退出
                }

            }
            return true;
        }
        //丢弃该处理
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Static back-key helper. It acts only on ACTION_DOWN, so the matching UP event cannot trigger
     * a second goBack. It returns true only when it moved back in page history; otherwise false
     * lets the event continue to other handling.
     */
    public static boolean handleBackKey(WebViewActivity activity, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN)
            return false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (activity.mWebView.canGoBack()) {
                    activity.mWebView.goBack();
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }
}
