/*
 * View contract for the game tab, which receives error text or a TrackFormat message.
 */
package app.game;

import app.mvp.MvpView;
import bean.TrackFormat;

/**
 * The game tab shell: told of a failed request or of a message from its presenter.
 */
public interface GameView extends MvpView {
    void httpError(String message);

    void onMessage(TrackFormat message);
}
