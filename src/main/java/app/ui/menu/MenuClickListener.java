/*
 * Two-callback interface that an action menu view calls with its MenuBuilder: once with a chosen
 * item, and once when its items are removed.
 */
package app.ui.menu;

import android.view.MenuItem;

import app.menu.MenuBuilder;

/**
 * Listener of an action menu view: an item was chosen, or the menu's items were taken away
 * (the menu changed mode).
 */
public interface MenuClickListener {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);

    void onItemRemoved(MenuBuilder menu);
}
