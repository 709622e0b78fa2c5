/*
 * Base RxJava observer that keeps the subscription's Disposable for subclasses, forwards every
 * emitted item to onSuccess and turns any error into a displayable message for onFailure;
 * completion does nothing.
 */
package app.network;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one server request: the reply goes to onSuccess, a failure to onFailure with a
 * message fit to show.
 */
public abstract class BaseObserver implements Observer<Object> {
    public Disposable disposable;

    public abstract void onSuccess(Object response);

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(Object response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        String message;
        // A status error reads like "HTTP 404", an IOException gets the fixed connection-failure
        // text, and anything else uses its message, or toString when that message is null.
        if (e instanceof HttpException) {
            message = "HTTP " + ((HttpException) e).code();
        } else if (e instanceof IOException) {
            message = "网络连接失败";
        } else {
            message = e.getMessage() == null ? e.toString() : e.getMessage();
        }
        onFailure(e, message);
    }

    @Override
    public void onComplete() {
    }
}
