/*
 * Success goes to showFormat with the loaded list, and failure goes to httpError with a message to
 * show.
 */
package gameview;

import app.mvp.MvpView;
import bean.TrackFormat;

/**
 * View that shows the game type list loaded by RequestPresenter.loadData (HttpCallback kind 19).
 */
public interface TrackView extends MvpView {
    void showFormat(TrackFormat format);

    void httpError(String msg);
}
