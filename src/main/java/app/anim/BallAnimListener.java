/*
 * A single callback that receives both the menu and the item the pointer entered.
 */
package app.anim;

import android.view.MenuItem;

import app.menu.MenuBuilder;

/**
 * Told when the pointer enters an item of a menu.
 */
public interface BallAnimListener {
    void onItemSelected(MenuBuilder menu, MenuItem item);
}
