/*
 * Lets a type report one integer value through getValue.
 */
package app.codec;

public interface HasValue {
    int getValue();
}
