/*
 * Callable that fetches the response for one URL with a fresh RequestClient; BaseUrlSwitcher runs
 * one on an io thread for each candidate.
 */
package app.callback3;

import java.util.concurrent.Callable;

import app.start.check.RequestClient;

public final class UrlProbeCallable implements Callable {
    public final int type;
    public final String url;

    public UrlProbeCallable(String url, int type) {
        this.type = type;
        this.url = url;
    }

    @Override
    public final Object call() {
        // Every type value, including unlisted ones, makes the same fetchResponse call, so type
        // never changes the result.
        switch (this.type) {
            case 0:
                return new RequestClient().fetchResponse(this.url);
            case 1:
                return new RequestClient().fetchResponse(this.url);
            case 2:
                return new RequestClient().fetchResponse(this.url);
            default:
                return new RequestClient().fetchResponse(this.url);
        }
    }
}
