package app.net.callback;

import app.mvp.MvpView;

/**
 * View of the downline query page: receives pages of invited users.
 */
public interface ExtensionAchievementsCallback extends MvpView {}
