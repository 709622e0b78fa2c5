/*
 * Pairs a ProgressBar with a label TextView. setProgress moves the bar at once and queues message
 * 0 on a main-looper MessageDispatcher, which writes the label from style.
 */
package app.ui;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.common.MessageDispatcher;

/**
 * A progress bar with a text label. After each setProgress a MessageDispatcher of kind 3 writes
 * the label: the label alone (mode 1) or the label with the percentage (mode 0, in place of %s or
 * appended).
 */
public final class ProgressItem {
    public final ProgressBar bar;
    public final TextView labelView;
    public final Style style;
    public final MessageDispatcher handler;

    public ProgressItem(ProgressBar bar, TextView labelView, int mode, String label) {
        this.bar = bar;
        this.labelView = labelView;
        this.style = new Style(mode, label);
        // Given the main looper, so the label messages are handled on the main thread whatever
        // thread calls setProgress.
        this.handler = new MessageDispatcher(this, Looper.getMainLooper(), 3);
    }

    public final void setProgress(int progress) {
        bar.setProgress(progress);
        // Each call queues its own message, so rapid calls each lead to a label write.
        handler.sendEmptyMessage(0);
    }

    public static final class Style {
        public final int mode;
        public final String label;

        public Style(int mode, String label) {
            this.mode = mode;
            this.label = label;
        }
    }
}
