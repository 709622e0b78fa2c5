/*
 * Runnable that starts one horizontal scroll of a marquee text view from its current position.
 */
package app.room.view;

import com.quanelin.myframe.ui.widget.room.MarqueeTextView;

public final class MarqueeScrollTask implements Runnable {
    public final MarqueeTextView view;
    public final int distance;
    public final int duration;

    public MarqueeScrollTask(MarqueeTextView view, int distance, int duration) {
        this.view = view;
        this.distance = distance;
        this.duration = duration;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.view.scroller.startScroll(this.view.scrollX, 0, this.distance, 0, this.duration);
        this.view.invalidate();
        // Clearing the flag after the scroll starts lets the view schedule the next one; for
        // example, scrollX 0 and distance 300 ends at 300.
        this.view.scrollPending = false;
    }
}
