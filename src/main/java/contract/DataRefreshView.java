package contract;

import app.mvp.MvpView;

/**
 * View of the FAQ list: receives pages of common problems.
 */
public interface DataRefreshView extends MvpView {}
