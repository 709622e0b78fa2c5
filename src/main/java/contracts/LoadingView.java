/*
 * Marker view contract that adds no methods to MvpView.
 */
package contracts;

import app.mvp.MvpView;

public interface LoadingView extends MvpView {

}
