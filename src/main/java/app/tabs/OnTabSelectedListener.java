/*
 * Supplies empty defaults for unselect and reselect, so an implementation, even a lambda, writes
 * only onTabSelected.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab strip listener that only cares about a tab becoming selected.
 */
public interface OnTabSelectedListener extends TabLayout.OnTabSelectedListener {
    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
