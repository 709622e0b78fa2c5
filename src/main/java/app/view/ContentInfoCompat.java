/*
 * A mutable flag holder that starts unconsumed unless the constructor says otherwise; setConsumed
 * can change it either way.
 */
package app.view;

/**
 * Whether the window insets held beside it have been consumed.
 */
public class ContentInfoCompat {
    private boolean consumed;

    public ContentInfoCompat() {
    }

    public ContentInfoCompat(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }
}
