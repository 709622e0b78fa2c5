/*
 * Forwards debounced clicks on views of the sell-coin screen to SellCoinActivity.onClick with the
 * clicked view.
 */
package app.coin;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.activity.market.SellCoinActivity;

public final class SellCoinClickListener extends DebouncedClickListener {
    public final int kind;
    public final SellCoinActivity activity;

    public SellCoinClickListener(SellCoinActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        // Both branches make the same call, so kind has no effect on the outcome.
        switch (kind) {
            case 0: {
                activity.onClick(v);
                break;
            }
            default: {
                activity.onClick(v);
            }
        }
    }
}
