package contract;

import app.mvp.MvpView;

/**
 * View of the personal report screen: receives the game types that become its tabs.
 */
public interface DataView extends MvpView {}
