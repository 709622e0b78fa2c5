/*
 * Callback for two ints with no result.
 */
package app.image.request;

/**
 * Takes a pair of ints (a width and a height) that PairConsumer hands on.
 */
public interface Target {
    void accept(int first, int second);
}
