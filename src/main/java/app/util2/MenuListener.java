/*
 * One-method callback that receives the menu and the item the pointer left.
 */
package app.util2;

import android.view.MenuItem;

import app.menu.MenuBuilder;

/**
 * Told when the pointer leaves a menu item.
 */
public interface MenuListener {
    void onItemHidden(MenuBuilder menu, MenuItem item);
}
