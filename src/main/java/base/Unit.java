/*
 * A singleton with a private constructor, so INSTANCE is the only Unit value there is.
 */
package base;

/** The single "no value" result of the function objects. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
