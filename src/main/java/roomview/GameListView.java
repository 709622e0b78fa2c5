/*
 * Callbacks a presenter calls: showGameList receives the parsed reply, and httpError only the
 * failure text.
 */
package roomview;

import app.bean.GameListRsp;
import app.mvp.MvpView;

/**
 * View of the guard/game list: shows the loaded list, or the message of a failed request.
 */
public interface GameListView extends MvpView {
    void showGameList(GameListRsp response);

    void httpError(String msg);
}
