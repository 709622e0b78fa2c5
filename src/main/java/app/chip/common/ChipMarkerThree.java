/*
 * View interface combining MvpView with the methods of PersonRechargeView.
 */
package app.chip.common;

import app.mvp.MvpView;

public interface ChipMarkerThree extends MvpView, PersonRechargeView {
}
