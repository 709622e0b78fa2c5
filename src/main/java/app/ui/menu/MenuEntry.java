/*
 * Immutable pair of a MenuBuilder and an int position, kept in BaseMvpFragment.entries as one open
 * level.
 */
package app.ui.menu;

import app.menu.MenuBuilder;

/**
 * One open level of a cascading menu: its menu and where it is shown.
 */
public final class MenuEntry {
    public final MenuBuilder item;
    public final int position;

    public MenuEntry(MenuBuilder item, int position) {
        this.item = item;
        this.position = position;
    }
}
