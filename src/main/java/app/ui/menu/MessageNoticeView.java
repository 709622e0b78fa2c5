/*
 * Runnable built with the menu owner, the next level, the hovered item and menu, and a kind. When
 * it runs, only next is used.
 */
package app.ui.menu;

import android.view.MenuItem;

import app.content.CompatWrapper;
import app.menu.MenuBuilder;

/**
 * Runs a moment after an item of a cascading menu is hovered: the level opened after the hovered
 * menu closes.
 */
public final class MessageNoticeView implements Runnable {
    public final CompatWrapper owner;
    public final MenuEntry next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public MessageNoticeView(CompatWrapper owner, MenuEntry next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null next means no later level is open, so running does nothing. Otherwise next's menu
        // gets setExpanded(false).
        if (next != null) {
            next.item.setExpanded(false);
        }
    }
}
