/*
 * View interface combining MvpView with the methods of UnlineRechargeView.
 */
package app.chip.common;

import app.mvp.MvpView;

public interface ChipMarkerSix extends MvpView, UnlineRechargeView {
}
