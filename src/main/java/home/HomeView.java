/*
 * Adds one error hook to the base MVP view; nothing else is required of an implementation.
 */
package home;

import app.mvp.MvpView;

/**
 * View of the home "hot" tab (HotFragment). HotPresenter's requests end in HotCallback, which
 * casts the attached view to this type and reports failed banner, web-URL and balance requests
 * through httpError.
 */
public interface HomeView extends MvpView {
    void httpError(String error);
}
