package app.dialog3;

import app.marker3.MarkerCallback;

/** Gives access to a dialog helper. */
public interface DialogerHolder {
    /**
     * Returns the dialog helper as a MarkerCallback.
     */
    public MarkerCallback getDialoger();
}
