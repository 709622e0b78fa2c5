package ui.textfield.endicon;

/**
 * Holds the end-icon delegate whose listeners are taken off an edit text when it is detached.
 */
public final class DelegateHolder {
    public final EndIconDelegate delegate;

    public DelegateHolder(EndIconDelegate delegate) {
        this.delegate = delegate;
    }
}
