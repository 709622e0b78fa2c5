/*
 * Subclasses put their clean-up in disposeOnMainThread; dispose picks the thread and lets the
 * clean-up run at most once.
 */
package dispose;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.room.view.RoomTaskRunnable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A Disposable whose clean-up (disposeOnMainThread) always runs on the main thread: disposed on
 * another thread, it posts itself there through a RoomTaskRunnable.
 */
public abstract class MainThreadDisposer implements Disposable {
    private final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final boolean isDisposed() {
        // This turns true as soon as dispose is called, possibly before a posted clean-up has run
        // on the main thread.
        return disposed.get();
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call through, even when several threads race,
        // so the clean-up runs once and later calls do nothing.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                disposeOnMainThread();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(new RoomTaskRunnable(5, this));
            }
        }
    }

    public abstract void disposeOnMainThread();
}
