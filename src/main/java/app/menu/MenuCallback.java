/*
 * Both methods take androidx.appcompat's MenuBuilder, not this package's class of the same name.
 */
package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a panel menu closes and when one is about to open (isItemSelected answers whether
 * the opening is handled).
 */
public interface MenuCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean isItemSelected(MenuBuilder menu);
}
