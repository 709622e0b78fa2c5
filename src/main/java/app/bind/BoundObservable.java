/*
 * Takes a raw RxJava Observer, so items reach it untyped and callers cast them.
 */
package app.bind;

import io.reactivex.Observer;

/**
 * A request bound to a view's lifecycle (see helper.RxHelper); subscribe starts it.
 */
public interface BoundObservable {
    void subscribe(Observer observer);
}
