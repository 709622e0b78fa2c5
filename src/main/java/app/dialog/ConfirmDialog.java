package app.dialog;

/**
 * Marks the multi-kind helpers (MediaHelper, AudioSinkDelegate) that the app hands around as one type.
 */
public interface ConfirmDialog {
}
