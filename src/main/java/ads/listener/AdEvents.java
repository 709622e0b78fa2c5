/*
 * Marker interface that extends MvpView and declares no methods of its own.
 */
package ads.listener;

import app.mvp.MvpView;

public interface AdEvents extends MvpView {
}
