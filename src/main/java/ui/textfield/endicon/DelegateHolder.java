/*
 * Keeps an end-icon delegate typed as Object, so a user of it must cast back.
 */
package ui.textfield.endicon;

/**
 * Holds the end-icon delegate whose listeners are taken off an edit text when it is detached.
 */
public final class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }
}
