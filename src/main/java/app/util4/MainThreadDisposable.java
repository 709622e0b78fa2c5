/*
 * Base class for disposables whose teardown belongs on the Android main thread. dispose calls
 * disposeOnMainThread directly when the caller is already on that thread, and otherwise posts a
 * runnable to the main-thread scheduler. isDisposed reports the shared flag.
 */
package app.util4;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicBoolean;

import app.room.view.RoomTaskRunnable;

import app.json.codec.MainThread;

public abstract class MainThreadDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    public abstract void disposeOnMainThread();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call through, so repeated or concurrent calls
        // never schedule teardown twice.
        if (this.disposed.compareAndSet(false, true)) {
            MediaHelper scheduler = MainThread.helper;
            boolean mainThread;
            try {
                mainThread = scheduler.getAsBoolean();
            } catch (Exception e) {
                throw Exceptions.propagate(e);
            }

            if (mainThread) {
                disposeOnMainThread();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(new RoomTaskRunnable(5, this));
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
