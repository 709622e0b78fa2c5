/*
 * Runnable that applies one update to the download notification of a ConfirmDialog. Mode 0
 * attaches the swipe-delete intent and the cancel button the first time they are missing, then
 * sets the progress text and a determinate 0–100 bar and refreshes. Any other mode treats the
 * number as a notification id and cancels it; TaskRunnable posts such updates with the dialog's
 * own notificationId.
 */
package app.download;

import android.app.PendingIntent;

import xazqcu.vlehgz.ioxfay.R;
import app.util3.NotificationAction;
import app.util3.NotificationBuilder;

public final class NotificationUpdater implements Runnable {

    public final ConfirmDialog notifier;

    /**
     * Percent for mode 0; for any other mode, the notification id to cancel.
     */
    public final int progress;

    public final int mode;

    public NotificationUpdater(ConfirmDialog u, int p, int mode) {
        this.mode = mode;
        notifier = u;
        progress = p;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Set only while no delete intent exists, so swiping the notification away sends
                // the same cancel PendingIntent as the button.
                if (notifier.builder.getNotification().deleteIntent == null) {
                    {
                        ConfirmDialog u = notifier;
                        PendingIntent p = ConfirmDialog.createPendingIntent(u.context,
                                    u.notificationId, u.task.path);
                        u.builder.getNotification().deleteIntent = p;
                    }
                }

                // The flag keeps repeated progress runs from adding a second cancel action.
                if (!notifier.cancelButtonAdded) {
                    notifier.cancelButtonAdded = true;
                    {
                        ConfirmDialog u = notifier;
                        u.cancelAction = new NotificationAction(android.R.color.transparent,
                                  u.context.getString(android.R.string.cancel),
                                    ConfirmDialog.createPendingIntent(u.context, u.notificationId,
                                                  u.task.path));
                    }

                    {
                        ConfirmDialog u = notifier;
                        NotificationBuilder builder = u.builder;
                        NotificationAction action = u.cancelAction;
                        if (action != null) {
                            builder.actions.add(action);
                        } else {
                            builder.getClass();
                        }
                    }
                }

                {
                    ConfirmDialog u = notifier;
                    NotificationBuilder builder = u.builder;
                    // For example, 42 becomes "42%" and is formatted into the downloading string,
                    // which is also stored as the dialog's title.
                    String p = progress + "%";
                    String s = u.title = u.context.getString(R.string.download_current_downloading_progress,
                                    p);
                    String text = s;
                    builder.getClass();
                    builder.contentText = NotificationBuilder.text(text);
                }

                {
                    ConfirmDialog u = notifier;
                    int max = 100;
                    int p = progress;

                    NotificationBuilder builder = u.builder;
                    // A fixed max of 100 makes progress read as a percent, shown as a determinate
                    // bar.
                    builder.max = max;
                    builder.progress = p;
                    builder.indeterminate = false;
                    // Refreshes only after text and bar are both set, so one update carries both.
                    u.refresh();
                }

                break;
            default:
                // here the value is the id of the notification to remove
                notifier.notificationManager.cancel(progress);

                break;
        }
    }

}
