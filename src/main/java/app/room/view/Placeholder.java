/*
 * Declares an empty final class with no fields or methods.
 */
package app.room.view;

public final class Placeholder {}
