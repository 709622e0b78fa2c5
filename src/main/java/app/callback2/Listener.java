/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package app.callback2;

public interface Listener {
}
