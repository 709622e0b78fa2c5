/*
 * Forwards debounced clicks on views of the market screen to MarketActivity.onClick, passing the
 * clicked view through unchanged.
 */
package app.coin;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.activity.market.MarketActivity;

public final class MarketClickListener extends DebouncedClickListener {
    public final int kind;
    public final MarketActivity activity;

    public MarketClickListener(MarketActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        // Every case, including default, makes the same call, so kind does not change the outcome;
        // any difference between buttons has to come from the View argument.
        switch (kind) {
            case 0: {
                activity.onClick(v);
                break;
            }
            case 1: {
                activity.onClick(v);
                break;
            }
            case 2: {
                activity.onClick(v);
                break;
            }
            case 3: {
                activity.onClick(v);
                break;
            }
            default: {
                activity.onClick(v);
            }
        }
    }
}
