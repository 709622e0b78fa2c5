/*
 * Empty marker interface: implementing it adds no methods to a class.
 */
package app.render;

public abstract interface RenderCallback {
}
