/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package app.adapter3;

public interface Tag {
}
