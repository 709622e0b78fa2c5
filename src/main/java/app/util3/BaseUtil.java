package app.util3;

/**
 * Empty abstract class with no members; it cannot be instantiated itself.
 */
public abstract class BaseUtil {
}
