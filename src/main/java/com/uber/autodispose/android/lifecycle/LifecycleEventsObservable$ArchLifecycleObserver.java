/*
 * Registered on a Lifecycle, it forwards each lifecycle event to the subscribing observer and also
 * pushes it into the shared BehaviorSubject that holds the latest event. Disposing it removes it
 * from the lifecycle, and any event that arrives after disposal is dropped. Because it is a
 * MainThreadDisposable, onDispose is run on the main thread.
 */
package com.uber.autodispose.android.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The lifecycle observer of LifecycleEventsObservable: hands each lifecycle event to the
 * subscriber and records it as the latest event; disposing it unregisters it from the lifecycle.
 */
public final class LifecycleEventsObservable$ArchLifecycleObserver extends MainThreadDisposable
        implements LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final Observer observer;
    private final BehaviorSubject eventsObservable;

    public LifecycleEventsObservable$ArchLifecycleObserver(Lifecycle lifecycle, Observer observer,
            BehaviorSubject eventsObservable) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.eventsObservable = eventsObservable;
    }

    @Override
    protected void onDispose() {
        lifecycle.removeObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (isDisposed()) {
            return;
        }
        // ON_CREATE is not sent twice when the subject already starts with it.
        if (!(event == Lifecycle.Event.ON_CREATE && eventsObservable.getValue() == event)) {
            eventsObservable.onNext(event);
        }
        observer.onNext(event);
    }
}
