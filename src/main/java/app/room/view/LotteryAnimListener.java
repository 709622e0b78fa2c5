/*
 * Animator callbacks for LotteryOpenView, chosen by type. Type 0 shows the view when the animation
 * starts and, when it ends, posts a TaskRunner with code 24 on the shared main handler to run
 * 10,000 ms (10 s) later. Any other type only acts on end: it attaches and releases the view and
 * clears pendingOpen, so showLotteryOpen will accept the next draw.
 */
package app.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import app.image.request.TaskRunner;
import app.util.DensityUtils;
import mainthread.HandlerHolder;

public final class LotteryAnimListener extends AnimatorListenerAdapter {
   public  final int type;
   public  final LotteryOpenView view;

    public LotteryAnimListener(LotteryOpenView view, int type) {
        super();
        this.type = type;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                DensityUtils.show(this.view);
                break;

            default:
                super.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                Handler handler = HandlerHolder.handler;
                handler.postDelayed(new TaskRunner(24, this), 10000L);
                break;

            default:
                LotteryOpenView view =this.view;
                DensityUtils.attach(view);
                DensityUtils.release(view);
                // Without this reset every later showLotteryOpen call would return early.
                view.pendingOpen = false;
        }
    }
}
