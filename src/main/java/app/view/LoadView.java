/*
 * View contract that extends MvpView and adds no methods.
 */
package app.view;

import app.mvp.MvpView;

public interface LoadView extends MvpView {

}
