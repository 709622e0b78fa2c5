/*
 * Drives the betting countdown in a lottery fragment's popup. While betting is open, each
 * one-second tick shows the remaining time as mm:ss and enables the confirm button. Otherwise it
 * shows the closed text and greys the button out. When the countdown ends, it shows the closed
 * state and posts a TaskRunner five seconds later. Both callbacks return early once the fragment's
 * activity is gone or finishing, so no views are touched then.
 */
package app.lottery.ui2;

import android.os.CountDownTimer;
import android.os.Handler;

import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import app.image.request.TaskRunner;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 下注计时
 */
public final class BetCountdownTimer extends CountDownTimer {

    public static final int DEFAULT_ID = 0;
    public final int maxSeconds;
    public final LottertFragment fragment;

    public BetCountdownTimer(LottertFragment fragment, long millis, int maxSeconds) {
        // Ticks every 1000 ms across the given total.
        super(millis, 1000);
        this.fragment = fragment;
        this.maxSeconds = maxSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        LottertFragment address = this.fragment;
        if (address.getActivity() == null || address.getActivity().isFinishing()) {
            return;
        }
        // 当前秒数
        int second = (int) (millisUntilFinished / 1000);
        // Betting counts as open only while the remaining whole seconds are positive, no greater
        // than the fragment's stateFlag, and no greater than maxSeconds.
        if (second > 0 && second <= address.stateFlag && maxSeconds - second >= 0) {
            // 剩余分钟
            int minute = second / 60 % 60;
            // 剩余秒数
            int remainSecond = second % 60;
            String format = String.format("%02d:%02d", minute, remainSecond);
            if (null != format) {
                address.popTime.setText(format);
            }
            address.confirmButton.setClickable(true);
            address.confirmButton.setBackground(address.getActivity().getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
        } else {
            address.popTime.setText("封盘中");
            address.confirmButton.setClickable(false);
            address.confirmButton.setBackground(address.getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
        }
    }

    @Override
    public void onFinish() {
        LottertFragment address = this.fragment;
        if (address.getActivity() == null || address.getActivity().isFinishing()) {
            return;
        }
        address.popTime.setText("封盘中");
        address.confirmButton.setClickable(false);
        address.confirmButton.setBackground(address.getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
        // Handler() uses the calling thread's looper; the runner receives code 16 and this timer.
        new Handler().postDelayed(new TaskRunner(16, this), 5000);
    }
}
