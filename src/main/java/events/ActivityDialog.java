/*
 * One listener instance is made per button and index records which one, but the dispatch depends
 * only on the view handed to the activity.
 */
package events;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;

/**
 * Debounced click forwarder for the wash-code screen (0 back, 1 head_right, 2 btn_xm). Every index
 * reaches the same onClick.
 */
public final class ActivityDialog extends DebouncedClickListener {
    public final WashingCodeActivity target;
    public final int index;

    public ActivityDialog(WashingCodeActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // The activity tells the buttons apart by the view it receives.
        this.target.onClick(view);
    }
}
