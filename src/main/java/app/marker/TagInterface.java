/*
 * Declares no members; it can only serve as a type tag on the classes that implement it.
 */
package app.marker;

public interface TagInterface {
}
