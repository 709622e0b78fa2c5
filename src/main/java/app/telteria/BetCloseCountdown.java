/*
 * Drives a one-second countdown for a LotteryRoomDialog and opens or closes betting as the
 * remaining time enters or leaves the panel's fallDownTime window. Type 0 updates lotteryTimeText.
 * When it finishes, it either computes the next issue number on the device and restarts the
 * panel's issue and bet countdowns, or starts a repeating RoomTimerTask. Any other type updates
 * lotteryTime2Text and the "距离…期" issue label, and on finish it only closes betting. Every state
 * change is followed by updateBetButtons so the buttons follow betEnabled.
 */
package app.telteria;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import com.quanelin.myframe.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;

import app.image.request.TaskRunner;
import app.room.callback.RoomTimerTask;
import ui.layout.ViewUtils;

public final class BetCloseCountdown extends CountDownTimer {
   public final int type;
   public final LotteryRoomDialog panel;

   public BetCloseCountdown(LotteryRoomDialog panel, long millisInFuture, int type) {
      // The tick interval is one second, so millisUntilFinished / 1000 in onTick drops by about
      // one on each call.
      super(millisInFuture, 1000L);
      this.type = type;
      this.panel = panel;
   }

   @Override
   public final void onFinish() {
      switch(this.type) {
      default:
         // Non-zero types only close betting here; they never roll the issue or restart a
         // countdown.
         this.panel.lotteryTime2Text.setText("封盘中");
         this.panel.betEnabled = false;
         this.panel.updateBetButtons();
         break;
      case 0:
         this.panel.lotteryTimeText.setText("封盘中");
         this.panel.betEnabled = false;
         this.panel.updateBetButtons();
         // Agent "7703" works out the next issue locally, while every other agent polls through
         // the timer task in the else branch.
         if(MyApplication.agentName.equals("7703")) {
            byte secondsPerMinute = 60;
            // Period length in whole minutes from fallDownTime plus 5 seconds: 295 gives 300 / 60
            // = 5, and anything under 55 gives 0, which is raised to 1 below.
            int periodLength = (this.panel.fallDownTime + 5) / secondsPerMinute;
            // This sets the process-wide default time zone, so the Calendar read below returns
            // GMT+8 wall-clock fields.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
            int periodMinutes = periodLength <= 0 ? 1 : periodLength;

            // issue number: today's date plus the index of the current period within the day
            Calendar calendar = Calendar.getInstance();
            int minute = calendar.get(12);
            int hourMinutes = calendar.get(11) * 60;
            // Fields 12 and 11 are Calendar.MINUTE and HOUR_OF_DAY, so 13:07 gives 787 minutes
            // into the day.
            int minuteOfDay = minute + hourMinutes;
            Date now = calendar.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            String date = dateFormat.format(now);
            StringBuilder dateBuilder = (new StringBuilder()).append(date);
            StringBuilder issueBuilder = dateBuilder.append("-");
            // The period index is 1-based: with 5-minute periods at 13:07, 787 / 5 + 1 = 158,
            // padded to "0158", which gives an issue such as yyyyMMdd-0158.
            Object[] formatArgs = new Object[]{Integer.valueOf(minuteOfDay / periodMinutes + 1)};
            String period = String.format("%04d", formatArgs);
            String issue = issueBuilder.append(period).toString();
            this.panel.currentIssue = issue;
            LotteryRoomDialog issuePanel = this.panel;
            int issueDelay = this.panel.fallDownTime + 5;
            // Both countdowns restart with the same fallDownTime + 5 seconds that was used for the
            // period length.
            issuePanel.startIssueCountdown(issueDelay);
            LotteryRoomDialog betPanel = this.panel;
            int betDelay = this.panel.fallDownTime + 5;
            betPanel.startBetCountdown(betDelay);
         } else {
            // The counter is reset before the new timer starts, so the task counts from zero; the
            // timer is stored on the panel as refreshTimer.
            this.panel.refreshCount = 0;
            Timer timer = new Timer();
            this.panel.refreshTimer = timer;
            Timer refreshTimer = this.panel.refreshTimer;
            RoomTimerTask task = new RoomTimerTask(2, this.panel);
            // The first run comes after one second and then every second after that, on the
            // Timer's own background thread.
            refreshTimer.schedule(task, 1000L, 1000L);
         }

         // Both branches then log the end and, six seconds later, run TaskRunner type 11 with this
         // countdown on the current thread's looper.
         ViewUtils.logChunked("倒计时", "倒计时结束了");
         (new Handler()).postDelayed(new TaskRunner(11, this), 6000L);
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
      switch(this.type) {
      default:
         // Remaining time is truncated to whole seconds: 125999 ms gives 125.
         int remaining = (int)(millisUntilFinished / 1000L);
         this.panel.countdownSeconds = remaining;
         // Betting is open only while the remaining seconds lie in 1..fallDownTime. With
         // fallDownTime 60, 61 seconds left shows the closed text and 60 shows "01:00".
         if(this.panel.countdownSeconds > 0 && this.panel.countdownSeconds <= this.panel.fallDownTime && this.panel.countdownSeconds >= 0) {
            int seconds = remaining % 60;
            // 125 seconds gives minutes 2 and seconds 5, shown as "02:05"; minutes wrap at 60, so
            // hours are dropped.
            int minutes = remaining / 60 % 60;
            this.panel.lotteryTime2Text.setText(String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
            this.panel.betEnabled = true;
            this.panel.updateBetButtons();
            TextView issueView = this.panel.issueText;
            StringBuilder issueBuilder = (new StringBuilder()).append("距离");
            String issue = this.panel.currentIssue;
            String issueLabel = issueBuilder.append(issue).append("期").toString();
            issueView.setText(issueLabel);
         } else {
            this.panel.lotteryTime2Text.setText("封盘中");
            this.panel.betEnabled = false;
            this.panel.updateBetButtons();
         }
         break;
      case 0:
         int secondsLeft = (int)(millisUntilFinished / 1000L);
         this.panel.countdownSeconds = secondsLeft;
         int secondPart;
         int minutePart;
         // Same window and mm:ss format as the default branch, but it writes lotteryTimeText and
         // leaves the issue label alone.
         if(this.panel.countdownSeconds > 0 && this.panel.countdownSeconds <= this.panel.fallDownTime && this.panel.countdownSeconds >= 0) {
            secondPart = secondsLeft % 60;
            byte secondsPerMinute = 60;
            minutePart = secondsLeft / secondsPerMinute % 60;
            Object[] formatArgs = new Object[]{Integer.valueOf(minutePart), Integer.valueOf(secondPart)};
            String timeText = String.format("%02d:%02d", formatArgs);
            this.panel.lotteryTimeText.setText(timeText);
            this.panel.betEnabled = true;
            this.panel.updateBetButtons();
         } else {
            this.panel.lotteryTimeText.setText("封盘中");
            this.panel.betEnabled = false;
            this.panel.updateBetButtons();
         }
      }

   }
}
