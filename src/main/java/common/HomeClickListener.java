/*
 * Passes every click that gets through the debounce in DebouncedClickListener to
 * HomeFragment.onClick, unchanged and whatever kind holds. The fragment therefore tells the
 * buttons apart by the clicked view, not by this listener.
 */
package common;

import android.view.View;

import com.quanelin.myframe.ui.fragment.home.HomeFragment;

import app.click.DebouncedClickListener;

/**
 * Click listener of the home header: kind 0 is the customer-service button and kind 1 the search
 * bar. Both hand the debounced click to HomeFragment.onClick, which tells them apart by view id.
 */
public final class HomeClickListener extends DebouncedClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDebouncedClick(View view) {
        fragment.onClick(view);
    }
}
