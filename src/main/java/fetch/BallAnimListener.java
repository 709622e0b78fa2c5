/*
 * onError carries the exception, and onSuccess may receive null, so a receiver checks the result
 * before using it.
 */
package fetch;

/**
 * Told once how a load ended: with its result (which may be null) or with the failure.
 */
public interface BallAnimListener {
    void onSuccess(Object result);

    void onError(Exception e);
}
