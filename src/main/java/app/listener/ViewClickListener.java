/*
 * Forwards each debounced tap on the bar to SearchCustomerService.onClick. The bar tells the
 * customer button from the search field by the view it receives, not by index.
 */
package app.listener;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.view.SearchCustomerService;

/**
 * Debounced tap forwarder for the search / customer-service bar: index 0 is the customer button,
 * 1 the search bar; both go to the bar's onClick, which tells them apart by id.
 */
public final class ViewClickListener extends DebouncedClickListener {
    public final SearchCustomerService target;
    public final int index;

    public ViewClickListener(SearchCustomerService target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Final here, so subclasses cannot change the routing; every accepted tap goes to the same
        // target method.
        target.onClick(view);
    }
}
