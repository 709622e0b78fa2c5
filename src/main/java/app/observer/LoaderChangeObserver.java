/*
 * ContentObserver that only raises a flag on change; the owner polls it with takeContentChanged,
 * which returns true once per run of changes however many arrived.
 */
package app.observer;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Registered on the cursors a loader returns: a change of their data marks the loader's content
 * changed, so its next load queries again.
 */
public final class LoaderChangeObserver extends ContentObserver {

    public final Object loader;
    public volatile boolean contentChanged;

    public LoaderChangeObserver(Object loader) {
        // Changes are delivered through a main-looper handler, so onChange runs on the main
        // thread.
        super(new Handler(Looper.getMainLooper()));
        this.loader = loader;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        contentChanged = true;
    }

    /** True once after a change; reading clears it. */
    public boolean takeContentChanged() {
        boolean changed = contentChanged;
        contentChanged = false;
        return changed;
    }
}
