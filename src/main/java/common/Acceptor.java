/*
 * A one-method callback that takes any object and returns nothing.
 */
package common;

/**
 * Receives one object.
 */
public interface Acceptor {
    void accept(Object obj);
}
