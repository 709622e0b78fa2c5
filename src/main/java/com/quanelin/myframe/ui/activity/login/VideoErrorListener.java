/*
 * On any playback error, stops the login video; returning true marks the error handled, so
 * MediaPlayer does not go on to call its completion listener.
 */
package com.quanelin.myframe.ui.activity.login;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
  public final LoginActivity activity;

  public VideoErrorListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    activity.videoview.stopPlayback();
    return true;
  }
}
