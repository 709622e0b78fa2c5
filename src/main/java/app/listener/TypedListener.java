/*
 * Declares no members of its own; it only extends MvpView.
 */
package app.listener;

import app.mvp.MvpView;

public interface TypedListener extends MvpView {
}
