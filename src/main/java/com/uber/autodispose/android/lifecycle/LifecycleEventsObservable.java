/*
 * Turns an Android Lifecycle into an RxJava Observable: each subscription gets its own lifecycle
 * observer, which is registered on the lifecycle only when subscribing from the main thread.
 */
package com.uber.autodispose.android.lifecycle;

import check.MainThreadCheck;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.subjects.BehaviorSubject;

import androidx.lifecycle.Lifecycle;
import plugins.MainThreadPlugins;

public final class LifecycleEventsObservable extends Observable {

  public final Lifecycle 㒻;
  /**
   * Created once and shared with every per-subscription observer.
   */
  public final BehaviorSubject 㞁 = BehaviorSubject.create();

  public LifecycleEventsObservable(Lifecycle lifecycle) {
    this.㒻 = lifecycle;
  }

  @Override public final void subscribeActual(Observer observer) {
    Lifecycle lifecycle = 㒻;
    LifecycleEventsObservable$ArchLifecycleObserver archObserver =
        new LifecycleEventsObservable$ArchLifecycleObserver(lifecycle, observer, 㞁);
    // onSubscribe comes first so the observer can dispose early and may legally receive the
    // onError below.
    observer.onSubscribe(archObserver);
    MainThreadCheck mainThreadCheck = MainThreadPlugins.mainThreadCheck;
    boolean onMainThread;
    try {
      onMainThread = mainThreadCheck.getAsBoolean();
    } catch (Exception e) {
      throw Exceptions.propagate(e);
    }
    // Off the main thread the observer ends with an error and the lifecycle is never touched.
    if (!onMainThread) {
      observer
          .onError(
              new IllegalStateException(
                  "Lifecycles can only be bound to on the main thread!"));
      return;
    }
    lifecycle.addObserver(archObserver);

    // The observer may have been disposed while it was being added.
    if (archObserver.isDisposed()) {
      lifecycle.removeObserver(archObserver);
    }
  }

}
