/*
 * Holds one ClickListener reference, set once at construction.
 */
package app.ui;

public final class ItemHolder2 {
    public final ClickListener config;

    public ItemHolder2(ClickListener config) {
        this.config = config;
    }
}
