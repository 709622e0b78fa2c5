/*
 * Mutable holder: adapter can be replaced after construction, and nothing checks its type.
 */
package app.image.request;

/**
 * Holds the list adapter whose media list a loaded result replaces.
 */
public final class ListHolder {
    public Object adapter;

    public ListHolder(Object adapter) {
        this.adapter = adapter;
    }
}
