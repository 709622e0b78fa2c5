/*
 * Empty marker interface with no methods, used only to tag implementing types.
 */
package app.state;

public interface Marker {
}
