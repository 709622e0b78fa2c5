/*
 * Single-method action that the header click listener runs on a tap.
 */
package app.chip.dialog;

/**
 * A header or title action of the Mark Six screens (back, open or close the chooser).
 */
public interface DetailRequest {
    void run();
}
