/*
 * The looper runnable reposts itself each period while the view is attached. The attach and detach
 * overrides bound that loop, so only one copy ever runs at a time.
 */
package app.room.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.util.LinkedList;

import base.ActivityHolder;

/**
 * Base of the room's message views: an ActivityHolder (layout from getLayoutId, the activity's
 * lifecycle while attached, getActivity) that queues the messages given to setMessage and, while
 * attached, hands the queue to dispatchMessages every getLooperPeriod milliseconds.
 */
public abstract class SvgaLoader extends ActivityHolder {
    /**
     * A raw LinkedList, hence the unchecked suppression on setMessage. dispatchMessages receives
     * this very list, so whatever it leaves in it is offered again on the next tick.
     */
    public final LinkedList messageQueue = new LinkedList();
    private final Handler looperHandler = new Handler(Looper.getMainLooper());
    private final Runnable looper = new Runnable() {
        @Override
        public void run() {
            // An empty queue skips dispatch but still reposts, so the loop keeps ticking until
            // detach.
            if (!messageQueue.isEmpty()) {
                dispatchMessages(messageQueue);
            }
            // getLooperPeriod is read on every turn, so an override sets the interval between
            // ticks.
            looperHandler.postDelayed(this, getLooperPeriod());
        }
    };

    public SvgaLoader(Context context) {
        super(context);
    }

    public SvgaLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How often the queue is handed on, in milliseconds. */
    public long getLooperPeriod() {
        return 1000L;
    }

    /** Takes what it can show from the queue; the rest stays for the next turn. */
    public void dispatchMessages(LinkedList messageList) {
    }

    @SuppressWarnings("unchecked")
    public void setMessage(Object message) {
        messageQueue.add(message);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing any pending tick first means a second attach never doubles the loop.
        looperHandler.removeCallbacks(looper);
        // The first dispatch waits a full period after attach, for example 1000 ms with the
        // default.
        looperHandler.postDelayed(looper, getLooperPeriod());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop. Messages already queued are not cleared and are handed on after the next
        // attach.
        looperHandler.removeCallbacks(looper);
        super.onDetachedFromWindow();
    }
}
