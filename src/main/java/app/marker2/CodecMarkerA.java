/*
 * Declares nothing itself; it only extends MvpView as a view type.
 */
package app.marker2;

import app.mvp.MvpView;

public interface CodecMarkerA extends MvpView {
}
