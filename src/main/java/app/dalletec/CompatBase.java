/*
 * Declares an empty abstract base class that adds no members or behavior.
 */
package app.dalletec;

public abstract class CompatBase {
}
