/*
 * Holds one MediaHelper for the whole process, created when this class is first loaded.
 */
package app.json.codec;

import app.util4.MediaHelper;

/**
 * The check whether the calling thread is the main thread, shared by the main-thread disposables.
 */
public final class MainThread {

    public static final MediaHelper helper = new MediaHelper();

    private MainThread() {
    }
}
