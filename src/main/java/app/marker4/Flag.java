/*
 * Declares a final class with no members, so it cannot be subclassed and has only the default
 * constructor.
 */
package app.marker4;

public final class Flag {
}
