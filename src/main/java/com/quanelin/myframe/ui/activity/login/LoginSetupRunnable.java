/*
 * Does the login screen's first setup on LoginActivity: it lets content draw under the status bar,
 * dims the root layout, shows the version, restores the cached phone number, sets up the
 * background video and creates an empty UserInfo. Cached FIRST_TOURIST_CP and the agent name then
 * decide whether the online button shows.
 */
package com.quanelin.myframe.ui.activity.login;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quanelin.myframe.MyApplication;

import app.ui.common.UserCache;

import app.model.UserInfo;

import app.dalletec.WindowStrategy;
import app.dalletec.WindowStrategyFactory;

import xazqcu.vlehgz.ioxfay.R;

public final class LoginSetupRunnable implements Runnable {
  public final LoginActivity activity;

  public LoginSetupRunnable(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Window window = activity.getWindow();
    WindowStrategy strategy = WindowStrategy.instance;
    // 透明状态栏
    ru.oleg543.utils.Window.addFlags(window, 67108864);
    ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
    View mChildView = mContentView.getChildAt(0);
    // The content frame may have no child yet; when it has one, fitsSystemWindows is cleared so
    // that child draws beneath the status bar.
    if (mChildView != null) {
      mChildView.setFitsSystemWindows(false);
    }
    activity.layout.setAlpha(0.3f);
    activity.tvBanben.setText(Html.fromHtml("<font color='#ffffff'>当前版本  </font><font color='" + activity.getResources().getString(R.string.login_version_color) + "'>5.11.16.1</font>"));
    activity.etPhone.setText(UserCache.getInstance().getString("phone"));
    activity.initVideoView();
    activity.userInfo = new UserInfo();
    Log.d("data_newUI", "FIRST_TOURIST_CP " + UserCache.getInstance().getString("FIRST_TOURIST_CP") + " getAGENT " + MyApplication.agentName);
    // For example, "1" with agent "77cp" hides online, an empty value shows it, and any other
    // case, such as "1" with another agent, also hides it.
    if (UserCache.getInstance().getString("FIRST_TOURIST_CP").equals("1") && MyApplication.agentName.equals("77cp")) {
      activity.online.setVisibility(View.GONE);
    } else if (UserCache.getInstance().getString("FIRST_TOURIST_CP").isEmpty()) {
      activity.online.setVisibility(View.VISIBLE);
    } else {
      activity.online.setVisibility(View.GONE);
    }

  }
}
