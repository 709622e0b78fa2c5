/*
 * Two-value enum naming a left or a right side.
 */
package app.chip.dialog;

public enum Side {
    LEFT,
    RIGHT

}
