/*
 * Single-method contract that takes the data, the target file and the image options, and reports
 * the outcome as a boolean.
 */
package app.ui.dialog;

import java.io.File;

import app.imaging.ImageOptions;

/**
 * Writes a loaded resource (a stream, a bitmap) to a file; returns whether it was written.
 */
public interface DialogListener {
    boolean writeStream(Object data, File file, ImageOptions options);
}
