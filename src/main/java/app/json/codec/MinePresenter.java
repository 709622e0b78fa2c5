/*
 * Pairs a context with a mutable dataFile. dataFile starts as the app's files directory and may
 * later be replaced by a file inside it.
 */
package app.json.codec;

import android.content.Context;

/**
 * Where the login screen keeps the device id file: the context, and dataFile, first the app's
 * files directory, then the id file inside it.
 */
public final class MinePresenter {
    public final Object context;
    public Object dataFile;

    public MinePresenter(Context context) {
        this.context = context;
        // getFilesDir is called here, so constructing this touches app storage.
        this.dataFile = context.getFilesDir();
    }
}
