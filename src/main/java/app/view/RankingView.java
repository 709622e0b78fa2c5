/*
 * MVP view: the presenter calls onRankingLoaded with data or httpError with a message.
 */
package app.view;

import app.bean.DataResponse;
import app.mvp.MvpView;

/** View of the room rankings. */
public interface RankingView extends MvpView {
    void httpError(String message);

    void onRankingLoaded(DataResponse response);
}
