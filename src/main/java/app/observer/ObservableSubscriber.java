/*
 * Wraps an upstream Observable and a lifecycle-owning view. subscribe passes every event through
 * unchanged but binds the subscription's Disposable to the view's ON_DESTROY; that registration
 * runs on the main thread, posted there when needed.
 */
package app.observer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.bind.BoundObservable;
import app.lifecycle.LifecycleView;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A request tied to a view's lifecycle (made by helper.RxHelper.bind): subscribe starts it, and
 * when the view is destroyed the subscription is disposed, so no reply reaches a dead screen.
 */
public final class ObservableSubscriber implements BoundObservable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final LifecycleView view;
    public final Observable upstream;

    public ObservableSubscriber(LifecycleView view, Observable upstream) {
        this.view = view;
        this.upstream = upstream;
    }

    @Override
    public void subscribe(final Observer observer) {
        // Without a view the upstream is subscribed directly, with no lifecycle binding.
        if (view == null) {
            upstream.subscribe(observer);
            return;
        }
        // An already destroyed view gets no subscription at all, and the observer receives no
        // callback, not even onSubscribe.
        if (view.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        upstream.subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is bound to the view before it is handed on to the observer.
                disposeOnDestroy(view, d);
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    private static void disposeOnDestroy(final LifecycleOwner owner, final Disposable d) {
        Runnable register = new Runnable() {
            @Override
            public void run() {
                final Lifecycle lifecycle = owner.getLifecycle();
                // Checked inside run because a posted registration may run after the view was
                // destroyed; it then disposes at once instead of waiting for an event that already
                // passed.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    d.dispose();
                    return;
                }
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            d.dispose();
                            // Removes itself so the lifecycle holds no further reference; a
                            // request that finished earlier stays registered until destroy, where
                            // disposing it does nothing.
                            lifecycle.removeObserver(this);
                        }
                    }
                });
            }
        };
        // Lifecycle observers may only be added on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            register.run();
        } else {
            MAIN.post(register);
        }
    }
}
