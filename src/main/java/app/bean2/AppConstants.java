/*
 * Declares a final class with no members, so only its type can be referenced.
 */
package app.bean2;

public final class AppConstants {
}
