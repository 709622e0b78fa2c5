/*
 * Holds one shared static sentinel object, created once when the class is initialized.
 */
package app.common2;

public abstract class Markers {

    public static final Object MARKER;

    static {
        MARKER = new Object();
    }
}
