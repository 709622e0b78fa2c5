/*
 * Observer of one base-line probe that records reachable addresses in a BaseUrlSwitcher and counts
 * every outcome. A successful reply adds the URL of the probed request, not its body, to baseUrls
 * once. Every success, failure or error raises retryCount and then calls switchBaseUrl.
 */
package app.generic;

import app.callback3.BaseUrlSwitcher;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.Response;

/**
 * Receives the result of one server-line probe of BaseUrlSwitcher. A line that answered with a
 * success status joins the switcher's line list; every probe, answered or failed, counts once,
 * and the switcher moves on to the next line once enough probes are in (switchBaseUrl).
 */
public final class ProbeObserver implements Observer<Object> {
    public final int kind;
    public final BaseUrlSwitcher switcher;

    public ProbeObserver(int kind, BaseUrlSwitcher switcher) {
        this.kind = kind;
        this.switcher = switcher;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        if (result instanceof Response) {
            Response response = (Response) result;
            // Non-success replies add nothing but are still closed and counted.
            if (response.isSuccessful()) {
                String url = response.request().url().toString();
                // Repeated answers for the same URL keep a single entry.
                if (!switcher.baseUrls.contains(url)) {
                    switcher.baseUrls.add(url);
                }
            }
            // Closing releases the unread body; the probe needs only the status.
            response.close();
        }
        countProbe();
    }

    @Override
    public void onError(Throwable e) {
        // a probe that could not connect (the callable returned null) still counts
        countProbe();
    }

    @Override
    public void onComplete() {
    }

    private void countProbe() {
        // retryCount is raised before switchBaseUrl runs, so the switcher already sees this probe
        // as counted.
        switcher.retryCount++;
        BaseUrlSwitcher.switchBaseUrl(switcher);
    }
}
