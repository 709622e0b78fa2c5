/*
 * Holds dialog result code constants; its private constructor prevents instances.
 */
package app.dialog;

/**
 * Result codes of the app's dialogs.
 */
public final class DialogCodes {
    public static final int defaultCode = 0;

    private DialogCodes() {
    }
}
