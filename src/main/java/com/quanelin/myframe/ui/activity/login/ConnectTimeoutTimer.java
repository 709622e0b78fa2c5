/*
 * Gives a login attempt three seconds; when time runs out it marks LoginActivity as timed out,
 * re-enables the login button, hides loading and shows a long toast.
 */
package com.quanelin.myframe.ui.activity.login;

import android.os.CountDownTimer;

import app.ui.common.ToastUtil;

public final class ConnectTimeoutTimer extends CountDownTimer {
  public final LoginActivity activity;

  public ConnectTimeoutTimer(LoginActivity activity) {
    super(3000L, 1000L);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Each tick keeps ignoreTimeout false while time remains; only onFinish sets it true.
    activity.ignoreTimeout = false;
  }

  @Override
  public void onFinish() {
    activity.ignoreTimeout = true;
    activity.loginOrRegister.setEnabled(true);
    activity.dismissLoading();
    ToastUtil.show("连接超时，请尝试使用交换线路", 1, ToastUtil.DURATION_LONG);
  }
}
