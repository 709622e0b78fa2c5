package app.callback2;

public interface Releasable {
    /**
     * Frees whatever the implementer holds; it takes no arguments and returns nothing.
     */
    void release();
}
