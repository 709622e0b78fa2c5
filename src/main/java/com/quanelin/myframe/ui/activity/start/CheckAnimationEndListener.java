/*
 * Reacts to the end of CheckActivity's progress animation. Once the bar has reached 120 it stops
 * the activity's timer and handler work, opens the main screen or the login screen according to
 * the cached login flag, and finishes the check screen.
 */
package com.quanelin.myframe.ui.activity.start;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.ui.common.UserCache;

/**
 * 进度条动画结束回调
 */

public final class CheckAnimationEndListener extends AnimatorListenerAdapter {

  public final CheckActivity activity;

  public CheckAnimationEndListener(CheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    CheckActivity activity = this.activity;
    // Below 120 nothing happens; for example, a progress of 119 leaves the activity and its timer
    // running.
    if (activity.checkPro.getProgress() >= 120) {
      activity.timer.cancelTimer();
      // Passing null removes every queued callback and message on this handler, not just one kind.
      activity.messageHandler.removeCallbacksAndMessages(null);
      if (!UserCache.getInstance("BASE_URL_KEY").getBoolean("isLogin", false)){
        String str = MyApplication.youmengKey;
      }
      // isLogin defaults to false, so a missing flag sends the user to LoginActivity.
      if (UserCache.getInstance("BASE_URL_KEY").getBoolean("isLogin", false)) {
        activity.startActivity(new Intent(activity, MainActivity.class));
      } else {
        activity.startActivity(new Intent(activity, LoginActivity.class));
      }
      activity.finish();
    }
  }
}
