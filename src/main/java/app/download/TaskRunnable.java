/*
 * Handles one message code for a download task. Code 16388 only posts a NotifierRunnable. Other
 * codes stamp the run time and ask the task's listener whether to cancel, then remove the
 * notification, post a launch intent or hand this runnable to the manager's executor. Whatever
 * path is taken, including early returns and swallowed throwables, the finally block releases the
 * task to its TaskManager and clears its fields when its status is 1005.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;

import app.decode.DecoderFactory;
import app.decode.HandlerExecutor;
import app.task.ManagerAction;

import java.util.HashMap;
import java.util.concurrent.TimeoutException;

public final class TaskRunnable implements Runnable {

    public final TaskManager manager;

    public final int message;

    public final ActivityListener task;

    public final ConfirmDialog notifier;

    public TaskRunnable(TaskManager mgr, int msg, ActivityListener t) {
        manager = mgr;
        message = msg;
        task = t;
        // The notifier is captured now, so later changes to t.notifier are not seen by run.
        notifier = t.notifier;
    }

    @Override
    public final void run() {
        TaskManager manager = this.manager;
        ActivityListener task = this.task;
        int message = this.message;
        ConfirmDialog notifier = this.notifier;
        try {
            // Returns before lastRunTime is stamped, but the finally block still releases and
            // resets the task.
            if (message == 16388) {
                if (notifier == null) {
                    return;
                }
                PinInput.INSTANCE.getClass();
                HandlerExecutor executor = ConfirmDialog.getExecutor();
                NotifierRunnable runnable = new NotifierRunnable(notifier, 1);
                long delay = ConfirmDialog.getPostDelay();
                Handler handler = executor.handler;
                // A delay of zero or less posts at once; otherwise the post is delayed.
                if (delay <= 0L) {
                    handler.post(runnable);
                } else {
                    handler.postDelayed(runnable, delay);
                }
                return;
            }
            task.lastRunTime = SystemClock.elapsedRealtime();
            // Computed before the code checks, so the listener is asked even for codes above 8192
            // that only cancel the notification.
            boolean isCancelled = isCancelled(message);
            // Any other code above 8192 removes the notification through a mode-1
            // NotificationUpdater with its own id.
            if (message > 8192) {
                if (notifier != null) {
                    ConfirmDialog.getExecutor().execute(new NotificationUpdater(notifier, notifier.notificationId, 1));
                }
                return;
            }
            // An auto-cancel task either drops its notification when cancelled, or posts an
            // activity launch with the intent PinInput builds.
            if (task.autoCancel) {
                if (isCancelled) {
                    if (notifier != null) {
                        ConfirmDialog.getExecutor().execute(new NotificationUpdater(notifier, notifier.notificationId, 1));
                    }
                    return;
                }
                if (notifier != null) {
                    Context context = notifier.context;
                    Intent intent = PinInput.INSTANCE.buildIntent(context, notifier.task);
                    // starting an activity from outside an activity needs a new task
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    HandlerExecutor executor = ConfirmDialog.getExecutor();
                    LaunchRunnable launch = new LaunchRunnable(3, notifier, intent);
                    long delay = ConfirmDialog.getPostDelay();
                    Handler handler = executor.handler;
                    if (delay <= 0L) {
                        handler.post(launch);
                    } else {
                        handler.postDelayed(launch, delay);
                    }
                }
            }
            // The manager's executor is created lazily on first use, then receives this runnable
            // wrapped in a ManagerAction.
            if (task.postToManager) {
                if (manager.executor == null) {
                    manager.executor = DecoderFactory.create();
                }
                manager.executor.execute(new ManagerAction(0x13, this));
            }
        } catch (Throwable t) {
            PinInput.INSTANCE.getClass();
        } finally {
            TaskManager.release(manager, task);

            reset();
        }
    }

    /**
     * Returns false when the task has no listener. Otherwise it runs a CancelQuery on the executor
     * of ClickListener.instance, not this.manager, and waits for the result. A TimeoutException
     * becomes UnknownError, and a null result fails when unboxed.
     */
    public final boolean isCancelled(Integer message) {
        ActivityListener task = this.task;
        DownloadListener listener = task.listener;
        if (listener == null) {
            return false;
        }
        TaskManager manager = ClickListener.instance;
        if (manager.executor == null) {
            manager.executor = DecoderFactory.create();
        }
        HandlerExecutor executor = manager.executor;
        CancelQuery callable = new CancelQuery(this, listener, message, task);
        Object result;
        try {
            result = executor.call(callable);
        } catch (TimeoutException e) {
            e.printStackTrace();
            throw new UnknownError("UnknownError exchange error ");
        }
        return (Boolean) result;
    }

    public final void reset() {
        ActivityListener task = this.task;
        // Only status 1005 clears the task; any other status leaves its fields as they are.
        boolean released = task.getStatus() == 1005;
        if (!released) {
            return;
        }

        PinInput.INSTANCE.getClass();
        // Restores defaults so a reused task starts clean: progress -1, the stock download icons,
        // auto-cancel on, empty texts and priority 3.
        task.progress = -1;
        task.path = null;
        task.tag = null;
        task.extra = null;
        task.paused = false;
        task.autoCancel = true;
        task.icon = android.R.drawable.stat_sys_download;
        task.iconDone = android.R.drawable.stat_sys_download_done;
        task.showWhen = true;
        task.onlyAlertOnce = true;
        task.titleText = "";
        task.contentText = "";
        task.subText = "";
        HashMap actions = task.actions;
        // Clears the map before dropping it, so any other holder of that map also sees it empty.
        if (actions != null) {
            actions.clear();
            task.actions = null;
        }
        task.priority = 3;
        task.group = "";
        task.sortKey = "";
        task.silent = false;
    }
}
