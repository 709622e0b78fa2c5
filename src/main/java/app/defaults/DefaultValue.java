package app.defaults;

/**
 * Holder of a value that starts unset.
 */
public final class DefaultValue {
    public Object value;
}
