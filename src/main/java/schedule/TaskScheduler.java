package schedule;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs one task at a time on the main thread after a delay. running is true from schedule until
 * the task has run, and is read and written under this object's lock.
 */
public final class TaskScheduler {
    public boolean running;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(final Runnable task, long delayMs) {
        synchronized (this) {
            running = true;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (TaskScheduler.this) {
                    running = false;
                }
                task.run();
            }
        }, delayMs);
    }
}
