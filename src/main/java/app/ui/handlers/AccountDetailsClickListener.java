/*
 * Debounced click handler for the account details screen; every clickType, including unknown
 * values, ends in the same activity.onClick(v) call, so the activity can only tell clicks apart by
 * the View it receives.
 */
package app.ui.handlers;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;

//账户明细页的点击事件，各 clickType 均转发给 Activity 的 onClick
public final class AccountDetailsClickListener extends DebouncedClickListener {

    public final AccountDetailsActivity activity;
    public final int clickType;

    public AccountDetailsClickListener(AccountDetailsActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Cases 0, 1 and default share one body, so clickType does not change the outcome.
        switch (clickType) {
            case 0:
                activity.onClick(v);
                break;
            case 1:
                activity.onClick(v);
                break;


            default:
                activity.onClick(v);
                break;
        }
    }
}
