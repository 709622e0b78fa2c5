/*
 * Hosts either a web page or an HTML snippet inside an AgentWeb view, and asks for confirmation
 * before leaving. initData reads the intent extras url, type and htmlUrl, builds the AgentWeb
 * instance inside linWeb, and picks one of two modes. With no url it keeps the title bar and loads
 * htmlUrl. With a url it draws the page full-bleed under a translucent status bar and opens that
 * url. The back key and the floating drag view both lead to showExitDialog, and the lifecycle
 * callbacks forward pause, resume and destroy to agentWeb.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.quanelin.myframe.ui.widget.MoveImage;

import me.jessyan.autosize.internal.CancelAdapt;

import ru.oleg543.utils.Window;

import app.generic.MultiTypeHolder;
import app.audio.ui.AudioSinkDelegate;
import app.image.request.CallbackAdapter;
import app.mvp.BaseMvpActivity;
import app.textlimit.DialogConfig;
import app.parcel.ColorConfig;
import app.ui.listeners.WebViewCallback;
import app.dalletec.UserManager;
import app.dalletec.WindowStrategyFactory;

import com.just.agentweb.AgentLifeCycle;
import com.just.agentweb.LifecycleHandler;
import com.just.agentweb.WebUrlLoader;

import dialogs.CustomerWebChromeClient;

import app.listener.IndexedClickListener;

import click.ClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class AgentWebActivity extends BaseMvpActivity implements CancelAdapt {
	public static final int DEFAULT_FLAG = 0;

	@BindView(R.id.img_back)
	ImageView imgBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.lin_web)
	LinearLayout linWeb;
	@BindView(R.id.activity_share)
	RelativeLayout activityShare;

	@BindView(R.id.layout_top)
	RelativeLayout layoutTop;

	@BindView(R.id.customDragView)
	MoveImage customDragView;

	/**
	 * Set only in initData and used without null checks in onKeyDown and the lifecycle callbacks,
	 * so those depend on initData having run first.
	 */
	public AgentWeb agentWeb;

	/**
	 * One dialog holder is reused for every exit prompt, which is why showExitDialog first closes
	 * any dialog still showing from it.
	 */
	public final MultiTypeHolder dialogHolder = new MultiTypeHolder(14);
	public final WebViewCallback webViewCallback = new WebViewCallback(1);

	public String url;
	public String htmlUrl;
	public int type =0;

	@Override
	public final int getLayoutId() {
		return R.layout.activity_agent;
	}

	@Override
	public final void initViews() {

	}

	@Override
	public final void initData() {

		Window.addFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN); //手机电池栏全屏

		url = getIntent().getStringExtra("url");
		type = getIntent().getIntExtra("type",0);
		htmlUrl = getIntent().getStringExtra("htmlUrl");

		// ready() returns a handler that serves two uses: get() takes an instance from it, and in
		// url mode go(url) on it produces the instance that replaces agentWeb.
		LifecycleHandler agentWebBuilder = AgentWeb.with(this)
				.setAgentWebParent(linWeb, new LinearLayout.LayoutParams(-1, -1))
				.useDefaultIndicator() // 使用默认进度条
				.setWebViewClient(webViewCallback)
				.createAgentWeb()
				.ready();

		agentWeb = agentWebBuilder.get();
        //设置文本为自适应

		((com.just.agentweb.AgentWebSettings) agentWeb.getAgentWebSettings()).getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

		((com.just.agentweb.AgentWebSettings) agentWeb.getAgentWebSettings()).getWebSettings().setLoadWithOverviewMode(false);

		// Without a url, htmlUrl is the content and type decides how it is read. For example, type
		// 0 with htmlUrl "<p>hi</p>" renders that markup directly, while any other type treats
		// htmlUrl as an address to load.
		if(url == null){
			customDragView.setVisibility(View.GONE);
			tvTitle.setText(getResources().getString(R.string.hdzx));
			if(type == 0){
				((WebUrlLoader) agentWeb.getUrlLoader()).loadDataWithBaseURL("", htmlUrl,
						"text/html", "UTF-8", "");
			}else{
				((WebUrlLoader) agentWeb.getUrlLoader()).loadUrl(htmlUrl);
			}

		}else{
			android.view.Window window = getWindow();
			UserManager companion = WindowStrategyFactory.strategy;
			// 透明状态栏
			Window.addFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// Turning off fitsSystemWindows on the content root's first child lets the page draw
			// under the translucent status bar instead of being padded below it. The null check
			// covers a content view with no child.
			View childAt = ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
			if (childAt != null) {
				childAt.setFitsSystemWindows(false);
			}
			// In url mode the page fills the screen, so the header bar is hidden.
			layoutTop.setVisibility(View.GONE);
			agentWeb = agentWebBuilder.go(url);
			((com.just.agentweb.AgentWebSettings) agentWeb.getAgentWebSettings()).getWebSettings().setUseWideViewPort(true);

		}

	}

	@OnClick({ R.id.img_back ,R.id.customDragView})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.customDragView:

				showExitDialog();
				break;
			case R.id.img_back:
				finish();
				break;
		}


	}

	/**
	 *  处理返回键
	 */
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// AgentWeb gets the key first, so going back in page history takes priority over the exit
		// prompt.
		if (agentWeb.handleKeyEvent(keyCode, event)) {
			return true;
		}
		// Only the first event of a back press opens the dialog. Auto-repeat events from a held
		// key fall through to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public final void showExitDialog() {
		// 关闭正在显示的对话框
		AudioSinkDelegate base = (AudioSinkDelegate) dialogHolder.target;
		// Closes a dialog left on screen from an earlier prompt before the same holder is
		// configured and shown again.
		if (base != null) {
			CustomerWebChromeClient manager = (CustomerWebChromeClient) base.delegate;
			Dialog dialog;
			if (manager != null && (dialog = manager.getDialog()) != null && dialog.isShowing()) {
				((CustomerWebChromeClient) base.delegate).dismiss();
			}
		}
		((DialogConfig) dialogHolder.state).dialogParams.cancelable = false;
		((DialogConfig) dialogHolder.state).dialogParams.canceledOnTouchOutside = false;
		dialogHolder.setCaption("\n" + "确定是否退出" + "\n");
		dialogHolder.setButton(getResources().getString(R.string.qd), new IndexedClickListener(10, this));
		dialogHolder.setSecondaryText(getResources().getString(R.string.qx), new ClickListener(0));
		CallbackAdapter adapter = new CallbackAdapter(22, this);
		dialogHolder.ensureTextStyle();
		// The adapter writes its colour into this config, and that colour is then copied into the
		// dialog state as the main colour before showing.
		ColorConfig mainColor = new ColorConfig();
		adapter.applyColor(mainColor);
		((DialogConfig) dialogHolder.state).mainColor = mainColor.color;
		dialogHolder.showCircleDialog(getSupportFragmentManager());
	}


	@Override
	public final void onPause() {
		// Forwards the activity lifecycle to AgentWeb so the embedded web view is paused, resumed
		// and destroyed together with the activity.
		agentWeb.getWebLifeCycle()
				.onPause(); // 暂停
		super.onPause();
	}

	@Override
	public final void onResume() {
		agentWeb.getWebLifeCycle()
				.onResume();// 恢复
		super.onResume();
	}

	@Override
	public final void onDestroy() {
		agentWeb.getWebLifeCycle()
				.onDestroy();
		super.onDestroy();
	}

}
