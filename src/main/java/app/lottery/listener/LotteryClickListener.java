/*
 * Debounced click handler that passes each click, with its view, to the activity's onClick. Both
 * branches of the position switch make the same call, so the position never changes which method
 * runs.
 */
package app.lottery.listener;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

public final class LotteryClickListener extends DebouncedClickListener {
    public final int position;
    public final OriginalLotteryActivity activity;

    public LotteryClickListener(OriginalLotteryActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (position) {
            case 0:
                activity.onClick(v);
                return;
            default:
                activity.onClick(v);
        }
    }
}
