/*
 * Shows a web page in a bottom sheet over a RoomMainActivity. The constructor builds the layout,
 * appends the stored token to the given URL, sizes the WebView, and wires a sheet-state callback
 * and a "deposit" JavaScript bridge. It then configures the WebView and starts loading. dismiss
 * destroys the WebView, so each instance can be shown only once.
 */
package app.telteria;

import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import ru.oleg543.utils.Window;

import xazqcu.vlehgz.ioxfay.R;

import app.chip.dialog.LoadingDialog;
import app.ui.common.UserCache;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.callback.BottomSheetStateCallback;
import u1672.ScreenUtil;

public final class RoomWebViewDialog extends BottomSheetDialog {
   public final RoomMainActivity activity;
   public LoadingDialog loadingDialog;
   public WebView webView;
   public LinearLayout webContainer;
   public String url;
   public BottomSheetBehavior behavior;

   public RoomWebViewDialog(RoomMainActivity activity, String url) {
      super(activity, 0);
      BottomSheetStateCallback sheetCallback = new BottomSheetStateCallback(this, 4);
      this.activity = activity;
      this.supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
      Window.setFlags(this.getWindow(), 1024, 1024);
      this.setContentView(R.layout.dialog_room_webview_lottery);
      this.loadingDialog = new LoadingDialog(activity);
      this.webView = (WebView)this.findViewById(R.id.gv_webview);
      this.webContainer = (LinearLayout)this.findViewById(R.id.rl_webview);
      String token = UserCache.getInstance().getString("token");
      DisplayMetrics metrics = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.webView.getLayoutParams();
      // The token is read once, at construction, and joined with "?", so the given url must carry
      // no query of its own. The result is kept in this.url for loadUrl below.
      this.url = url + "?token=" + token;
      // Four fifths of the screen height, with division first: a 2000 px screen gives 400 * 4 =
      // 1600.
      layoutParams.height = ScreenUtil.getScreenHeight(activity) / 5 * 4;
      this.webView.setLayoutParams(layoutParams);
      FrameLayout parent = (FrameLayout)this.webContainer.getParent();
      if(this.behavior == null) {
         // BottomSheetBehavior.from requires the container's parent to carry a bottom-sheet
         // behavior and throws IllegalArgumentException otherwise.
         this.behavior = BottomSheetBehavior.from(parent);
      }

      this.behavior.addBottomSheetCallback(sheetCallback);
      this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      this.webView.getSettings().setJavaScriptEnabled(true);
      this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      // Page scripts reach DepositJsBridge as the global "deposit", and only its
      // @JavascriptInterface methods are visible to them.
      this.webView.addJavascriptInterface(new DepositJsBridge(this), "deposit");
      WebSettings settings = this.webView.getSettings();
      WebSettings.PluginState pluginState = WebSettings.PluginState.ON;
      settings.setPluginState(pluginState);
      this.webView.getSettings().setAllowFileAccess(true);
      this.webView.getSettings().setDomStorageEnabled(true);
      this.webView.getSettings().setDatabaseEnabled(true);
      // The WebView application cache was removed in API 33; the HTTP cache (cache mode below) remains.
      this.webView.getSettings().setCacheMode(-1);
      this.webView.getSettings().setSupportZoom(false);
      this.webView.getSettings().setBuiltInZoomControls(false);
      this.webView.getSettings().setUseWideViewPort(false);
      this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
      this.webView.getSettings().setLoadWithOverviewMode(true);
      CookieManager.getInstance().setAcceptCookie(true);
      this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      this.webView.setWebChromeClient(new TitleProgressChromeClient());
      this.webView.setOnKeyListener(new BackKeyListener(0, this));
      this.webView.setWebViewClient(new MineHelper(0, this));
      this.webView.loadUrl(this.url);
   }

   @Override
   public final void dismiss() {
      super.dismiss();
      // The loading dialog is dismissed only while the activity is not finishing; otherwise it is
      // left as it is.
      if(!this.activity.isFinishing()) {
         this.loadingDialog.dismiss();
      }

      // The WebView is destroyed after super.dismiss and cannot be used again. Only the
      // constructor creates it, so this dialog must not be shown again after dismissal.
      this.webView.destroy();
   }
}
