/*
 * Runs one of several jobs chosen by taskType, casting target to whatever type that job needs. The
 * jobs are a self-repeating bulletin-queue pump, process exit, a lifecycle tracking event, a
 * session-duration report, a blocking queue-watch loop, and, for any other value, a main-thread
 * dispose. The session and queue jobs report by sending what-21 and what-23 Messages to the
 * RequestHelper's handler.
 */
package app.room.view;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

import java.util.concurrent.TimeUnit;

import dispose.MainThreadDisposer;
import app.live.message.BaseMessage;
import task.PairTaskRunner;
import mainthread.HandlerHolder;
import tracker.EventTracker;
import app.ui.wrapper.RequestHelper;
import tracker.SessionEvent;
import tracker.SessionTimer;

public final class RoomTaskRunnable implements Runnable {
    public final int taskType;      // 使用 final 修饰
    public final Object target;

    public RoomTaskRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() { // 使用 final 防止方法被重写
        switch (taskType) {
            case 0: {
                BulletinView bulletinView = (BulletinView) target;
                // Takes at most one queued message per tick, and only while the wheel is idle. The
                // head is removed even if it was null, so a null entry cannot stall the queue.
                if (bulletinView.pendingItems.size() != 0) {
                    RoomWheelBulletinViewC wheel = (RoomWheelBulletinViewC) bulletinView.bulletinView; // 强转具体实现
                    if (!wheel.animating) {
                        BaseMessage baseMessage = (BaseMessage) bulletinView.pendingItems.get(0);
                        if (baseMessage != null) {
                            if (!wheel.animating) {
                                // The wheel is marked busy here, before the posted PairTaskRunner
                                // runs, so the next tick sees it busy and skips.
                                wheel.animating = true;
                                HandlerHolder.handler.post(new PairTaskRunner(20, wheel, baseMessage));
                            }
                        }
                        bulletinView.pendingItems.remove(0);
                    }
                } else {
                    bulletinView.handler.removeCallbacks(bulletinView.pendingTask);
                }
                // Reposts itself every two seconds on both branches, so the pump keeps running
                // after the queue empties.
                bulletinView.handler.postDelayed(this, 2000L);
                break;
            }
            case 1: {
                System.exit(0);
                break;
            }
            case 2: {
                EventTracker target2 = (EventTracker) target;
                target2.track("lifecycle");
                break;
            }
            case 3: {
                SessionTimer timer = (SessionTimer) target;
                if (timer.tracking && timer.active) {
                    // tracking is cleared first, so a second run over the same span reports
                    // nothing.
                    timer.tracking = false;
                    long n = SystemClock.uptimeMillis();
                    long id = n - timer.startMillis;
                    // Elapsed uptime is truncated to whole seconds: 2500 ms gives 2, while 900 ms
                    // gives 0 and sends no event.
                    long millis = TimeUnit.MILLISECONDS.toSeconds(id);
                    RequestHelper helper = timer.requestHelper;
                    if (millis >= 1L) {
                        SessionEvent message = new SessionEvent(1, null, System.currentTimeMillis(), millis);
                        Handler handler = helper.handler;
                        Message msg = Message.obtain();
                        msg.what = 21;
                        msg.obj = message;
                        handler.sendMessage(msg);
                    }
                }
                break;
            }
            case 4: {
                RequestHelper helper = (RequestHelper) target;
                // Blocks the calling thread. Each pass waits up to 10 s for a queue item, discards
                // it, and sends what 23 whether or not one arrived. An interrupt only cuts the
                // wait short; the loop ends once running turns false.
                while (helper.running) {
                    try {
                        helper.queue.poll(10, TimeUnit.SECONDS);
                    } catch (InterruptedException ignored) {
                    }
                    Handler handler = helper.handler;
                    Message msg = Message.obtain();
                    msg.what = 23;
                    msg.obj = null;
                    handler.sendMessage(msg);
                }
                break;
            }
            default: {
                MainThreadDisposer mainThreadDisposer = (MainThreadDisposer) target;
                mainThreadDisposer.disposeOnMainThread();
                break;
            }
        }
    }
}
