/*
 * Empty interface that adds nothing to MvpView; implementers get only MvpView's contract.
 */
package app.base;

import app.mvp.MvpView;

public interface Record extends MvpView {

}
