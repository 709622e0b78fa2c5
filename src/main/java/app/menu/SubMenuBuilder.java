/*
 * Keeps its own items: size, getItem and hasVisibleItems read only those, never the parent's.
 */
package app.menu;

import android.view.MenuItem;

/**
 * The menu opened from one item of a parent menu.
 */
public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItem item;

    public SubMenuBuilder(MenuBuilder parentMenu, MenuItem item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    public final int size() {
        return items.size();
    }

    public final MenuItem getItem(int index) {
        return items.get(index);
    }

    public final boolean hasVisibleItems() {
        return !getVisibleItems().isEmpty();
    }

    @Override
    public MenuBuilder getSubMenuHelper() {
        // Recurses up the parents until a plain MenuBuilder returns itself, so a chain of any
        // depth resolves to the root menu.
        return parentMenu.getSubMenuHelper();
    }
}
