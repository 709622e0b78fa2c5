/*
 * Keeps the menu's items and, on request, splits the visible ones by a cap on action buttons.
 * Changes reach a single optional callback, and sub-menus override getSubMenuHelper so that a
 * chain resolves to its top menu.
 */
package app.menu;

import android.view.MenuItem;

import java.util.ArrayList;

/**
 * The items of an action menu. flagActionItems sorts the visible items into the ones shown as
 * buttons and the ones in the overflow list; with no room reserved for buttons every item goes to
 * the overflow. callback is told when the items change.
 */
public class MenuBuilder {
    public Callback callback;
    public final ArrayList<MenuItem> items = new ArrayList<>();
    public final ArrayList actionItems = new ArrayList();
    public final ArrayList nonActionItems = new ArrayList();
    public int maxActionItems;

    public final ArrayList getVisibleItems() {
        // Builds a new list on every call, in the order the items were added, leaving hidden items
        // out.
        ArrayList visible = new ArrayList();
        for (MenuItem item : items) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    public final void flagActionItems() {
        // Both lists are emptied first, so repeated calls do not pile up stale items.
        actionItems.clear();
        nonActionItems.clear();
        for (Object item : getVisibleItems()) {
            // Items fill the action list up to maxActionItems: with a cap of 2 and visible items
            // A, B, C, A and B become buttons and C overflows.
            if (actionItems.size() < maxActionItems) {
                actionItems.add(item);
            } else {
                nonActionItems.add(item);
            }
        }
    }

    public final void onItemsChanged() {
        if (callback != null) {
            callback.onMenuChanged(this);
        }
    }

    /** The menu at the top of a chain of sub-menus. */
    public MenuBuilder getSubMenuHelper() {
        return this;
    }

    /** Closing (false) a menu closes its whole chain; the callback is told. */
    public void setExpanded(boolean expanded) {
        // Expanding does nothing; only a close tells the callback.
        if (!expanded) {
            onItemsChanged();
        }
    }

    public interface Callback {
        void onMenuChanged(MenuBuilder menu);
    }
}
