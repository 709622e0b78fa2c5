package app.callback2;

/**
 * Single-method callback: it takes no arguments and returns nothing.
 */
public interface Task {
    void execute();
}
