/*
 * Callback pair that a menu level uses to report its closing and to ask about sub-menu selection.
 */
package app.ui.menu;

import app.menu.MenuBuilder;

/**
 * Told when a menu closes, and asked whether a sub-menu is opened by it.
 */
public interface MineHelper {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean isItemSelected(MenuBuilder menu);
}
