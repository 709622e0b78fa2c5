package ui;

import app.mvp.MvpView;

/**
 * View of the settings screen: receives the update check result.
 */
public interface SettingView extends MvpView {}
