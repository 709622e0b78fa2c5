/*
 * Debounced listener for the search and customer-service bar. Both kinds forward the same way, and
 * target.onClick decides which action runs from the view passed in.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.view.SearchCustomerService;

import app.click.DebouncedClickListener;

/**
 * Click listener of the search/customer-service bar: kind 0 is the customer-service button and
 * kind 1 the search field. Both hand the debounced click to SearchCustomerService.onClick.
 */
public final class ServiceClickListener extends DebouncedClickListener {
    public final SearchCustomerService target;
    public final int kind;

    public ServiceClickListener(SearchCustomerService target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDebouncedClick(View view) {
        // Only clicks that the DebouncedClickListener base passes on arrive here, so quick
        // repeated taps do not reach target repeatedly.
        target.onClick(view);
    }
}
