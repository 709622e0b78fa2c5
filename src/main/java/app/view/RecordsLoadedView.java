package app.view;

import app.mvp.MvpView;

/**
 * View of the account statement: receives pages of account changes and the trade types.
 */
public interface RecordsLoadedView extends MvpView {}
