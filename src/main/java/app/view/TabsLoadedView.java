package app.view;

import app.mvp.MvpView;

/**
 * View of the bet-record screen: receives the game types that become its tabs.
 */
public interface TabsLoadedView extends MvpView {}
