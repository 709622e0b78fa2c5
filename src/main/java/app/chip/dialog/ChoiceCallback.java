/*
 * Two-button callback that ChoiceClickListener calls for a primary or secondary click.
 */
package app.chip.dialog;

public interface ChoiceCallback {
    void onPrimaryClick();
    void onSecondaryClick();
}
