/*
 * Runs a one-second countdown whose target depends on type: type 0 drives a
 * TelteriaPokerLotteryDialog and any other value drives a RoomMainActivity. The target must match
 * the type, or the casts throw ClassCastException. For the poker dialog, the last betBeginSec
 * seconds form the closed phase. Ticks show the betting time left and toggle clickability. Finish
 * shows the status image, plays the open sound and blinks the bet area chosen by analyseGameId.
 * For the room activity, ticks show mm:ss inside the fdown window, and finish either restarts the
 * countdown or starts a repeating RoomTimerTask.
 */
package app.telteria;

import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;
import java.util.Timer;

import app.bean.BetItem;
import app.bean.BetMethod;
import app.bean.H5Plugin;
import app.bean.RoomInfo;
import app.chip.dialog.GameAnimator;
import app.json.codec.GlUtil;
import app.room.callback.RoomTimerTask;
import helper.RxHelper;
import ui.layout.ViewUtils;

public final class RoomCountdown extends CountDownTimer {
   public final int type;
   public final Object target;

   public RoomCountdown(Object target, long millisInFuture, int type) {
      super(millisInFuture, 1000L);
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onFinish() {
      switch(this.type) {
      default:
         RoomMainActivity activity = (RoomMainActivity)this.target;
         activity.lottyTimeText.setText("封盘中");
         // Agent "7703" restarts the countdown directly with fdown + 5 seconds. Other agents reset
         // refreshCountTicks and poll through RoomTimerTask type 1 every second, after a
         // one-second delay, on the Timer's own thread.
         if(MyApplication.agentName.equals("7703")) {
            int delay = activity.fdown + 5;
            activity.setCountdown(delay);
         } else {
            activity.refreshCountTicks = 0;
            Timer timer = new Timer();
            activity.countdownTimer2 = timer;
            Timer countdownTimer = activity.countdownTimer2;
            RoomTimerTask task = new RoomTimerTask(1, activity);
            countdownTimer.schedule(task, 1000L, 1000L);
         }
         break;
      case 0:
         TelteriaPokerLotteryDialog dialog = (TelteriaPokerLotteryDialog)this.target;
         dialog.timeText.setText("0");
         dialog.bettingStatusImage.setVisibility(View.VISIBLE);
         // The open sound plays only when both effectsEnabled and soundEnabled are set.
         if(dialog.effectsEnabled && dialog.soundEnabled) {
            SoundPool soundPool = dialog.soundPool;
            int soundId = dialog.openSoundId;
            soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
         }

         int gameId = dialog.analyseGameId;
         ArrayList betAreas;
         // With no analysed id (-1) or no methods, betAreas stays null and is passed to
         // startBlinkAnimation as null.
         if(gameId != -1 && dialog.gameData.getData().getMethods() != null
               && dialog.gameData.getData().getMethods().size() != 0) {
            String gameIdText = "" + gameId;
            betAreas = new ArrayList();
            // highlight the bet area of the game that matches the analysed id
            if(gameIdText.equals(((BetItem)((BetMethod)RxHelper.getBetMethod(dialog.gameData, 0)).getGames().get(0)).getId())) {
               betAreas.add(dialog.playerOneBetArea);
            } else if(gameIdText.equals(((BetItem)((BetMethod)RxHelper.getBetMethod(dialog.gameData, 0)).getGames().get(1)).getId())) {
               betAreas.add(dialog.playerTwoBetArea);
            } else if(gameIdText.equals(((BetItem)((BetMethod)RxHelper.getBetMethod(dialog.gameData, 0)).getGames().get(2)).getId())) {
               betAreas.add(dialog.playerThreeBetArea);
            } else if(gameIdText.equals(((BetItem)((BetMethod)RxHelper.getBetMethod(dialog.gameData, 0)).getGames().get(3)).getId())) {
               betAreas.add(dialog.playerFourBetArea);
            } else {
               betAreas.add(dialog.playerFiveBetArea);
            }
         } else {
            betAreas = null;
         }

         ViewUtils.startBlinkAnimation(dialog.context, betAreas);
         GameAnimator.startBlinking(dialog.bettingStatusImage);
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
      switch(this.type) {
      case 0: {
         int secondsLeft = (int)(millisUntilFinished / 1000L);
         TelteriaPokerLotteryDialog dialog = (TelteriaPokerLotteryDialog)this.target;
         int drawSeconds = dialog.betBeginSec;
         // Seconds of open betting, because the final betBeginSec seconds belong to the closed
         // phase. With betBeginSec 10, 75 seconds left gives 65, shown as "01:05"; 40 left gives
         // 30, shown as "30" because zero minutes drop the prefix.
         int bettingLeft = secondsLeft - drawSeconds;
         if(bettingLeft > 0) {
            int seconds = bettingLeft % 60;
            int minutes = bettingLeft / 60 % 60;
            dialog.setBettingClickable(true);
            if(minutes == 0) {
               dialog.timeText.setText(String.format("%02d", Integer.valueOf(seconds)));
            } else {
               dialog.timeText.setText(String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
            }
         } else {
            // The blinking state image appears only while more than 3 and fewer than betBeginSec
            // seconds remain. The bet-end sound is tried only on the tick where betBeginSec - 1
            // seconds remain.
            if(3 < secondsLeft && secondsLeft < drawSeconds) {
               dialog.bettingStatusImage.setVisibility(View.VISIBLE);
               GameAnimator.setStateImage(2, dialog.bettingStatusImage);
               GameAnimator.startBlinking(dialog.bettingStatusImage);
               if(secondsLeft == dialog.betBeginSec - 1 && dialog.effectsEnabled && dialog.soundEnabled) {
                  dialog.soundPool.play(dialog.betEndSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
               }
            }
            dialog.setBettingClickable(false);
            int seconds = secondsLeft % 60;
            // At the exact closing second (10 with betBeginSec 10) the text reads "0"; later ticks
            // show the raw seconds, so 7 appears as "07".
            if(seconds == dialog.betBeginSec) {
               dialog.timeText.setText("0");
            } else {
               dialog.timeText.setText(String.format("%02d", Integer.valueOf(seconds)));
            }
         }
         break;
      }
      default: {
         int secondsLeft = (int)(millisUntilFinished / 1000L);
         // Zero or fewer seconds always shows the closed text, whatever the plugins are.
         if(secondsLeft > 0) {
            RoomInfo roomInfo = GlUtil.logger;
            if(roomInfo != null && roomInfo.getH5Plugins().size() > 0) {
               // plugin 2001 keeps the draw phase inside the countdown
               if(((H5Plugin)GlUtil.logger.getH5Plugins().get(0)).getId() == 2001) {
                  RoomMainActivity activity = (RoomMainActivity)this.target;
                  // betBeginSec is subtracted before the window check. With fdown 60 and
                  // betBeginSec 15, 70 seconds left gives 55 ("00:55"), while 80 gives 65, which
                  // is past fdown, so the closed text shows.
                  int bettingLeft = secondsLeft - activity.betBeginSec;
                  if(bettingLeft <= activity.fdown && bettingLeft >= 0) {
                     int seconds = bettingLeft % 60;
                     int minutes = bettingLeft / 60 % 60;
                     activity.lottyTimeText.setText(String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
                  } else {
                     activity.lottyTimeText.setText("封盘中");
                  }
               } else {
                  RoomMainActivity activity = (RoomMainActivity)this.target;
                  // Without plugin 2001 the raw seconds are checked against 0..fdown, so the whole
                  // remaining time counts as betting time.
                  if(secondsLeft <= activity.fdown && secondsLeft >= 0) {
                     int seconds = secondsLeft % 60;
                     int minutes = secondsLeft / 60 % 60;
                     activity.lottyTimeText.setText(String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
                  } else {
                     activity.lottyTimeText.setText("封盘中");
                  }
               }
            } else {
               RoomMainActivity activity = (RoomMainActivity)this.target;
               if(secondsLeft <= activity.fdown && secondsLeft >= 0) {
                  int seconds = secondsLeft % 60;
                  int minutes = secondsLeft / 60 % 60;
                  activity.lottyTimeText.setText(String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
               } else {
                  activity.lottyTimeText.setText("封盘中");
               }
            }
         } else {
            ((RoomMainActivity)this.target).lottyTimeText.setText("封盘中");
         }
      }
      }

   }
}
