/*
 * Marker interface with no members. RenderDispatcher stores its player through this type.
 */
package app.render;

public abstract interface PlayerControl {
}
