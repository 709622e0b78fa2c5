/*
 * Declares one method taking a layout provider and separate success and failure callbacks.
 */
package app.callback2;

import refresh.component.LayoutProvider;

import callback.Callback;

public interface Starter {
    void startWithCallbacks(LayoutProvider layoutProvider, Callback onSuccess, Callback onFailure);
}
