/*
 * Saves the prepared MediaPlayer in LoginActivity's mediaPlayer field so the activity can reach
 * the player behind its VideoView, then loops and starts playback.
 */
package com.quanelin.myframe.ui.activity.login;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
  public final LoginActivity activity;

  public VideoPreparedListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPrepared(MediaPlayer mp) { // 当播放就绪时，进行如下操作
    activity.mediaPlayer = mp;
    mp.setLooping(true); // 设置视频无限循环播放
    activity.videoview.start(); // 启动视频播放
  }
}
