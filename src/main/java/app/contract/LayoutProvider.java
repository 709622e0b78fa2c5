/*
 * Adds one query, getLayoutId, on top of the MvpView contract.
 */
package app.contract;

import app.mvp.MvpView;

/** A view that names the layout it shows; presenters can hold it as their view. */
public interface LayoutProvider extends MvpView {
    int getLayoutId();
}
