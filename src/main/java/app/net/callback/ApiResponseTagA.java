/*
 * Marker view type combining MvpView with PersonalReportView; it adds no methods of its own.
 */
package app.net.callback;

import app.mvp.MvpView;

public interface ApiResponseTagA extends MvpView, PersonalReportView {
}
