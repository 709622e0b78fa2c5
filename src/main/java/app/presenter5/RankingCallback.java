/*
 * Delivers ranking replies from a BetPresenter to its FragmentRoomRanking view. For every type, a
 * success is cast to DataResponse and passed to onRankingLoaded, and a failure passes the server
 * message to httpError. The type (0, 1 or any other value) only chooses which of the owner's
 * peekView accessors supplies the view.
 */
package app.presenter5;

import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;

import app.bean.DataResponse;
import app.network.BaseObserver;
import app.view.RankingView;

public final class RankingCallback extends BaseObserver {
    // Selects which request of the owner this callback serves.
    public final int type;
    public final BetPresenter owner;

    public RankingCallback(BetPresenter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {
            case 0:
                showRanking((DataResponse) o);
                return;
            case 1:
                showRanking((DataResponse) o);
                return;
            default:
                showRanking((DataResponse) o);
        }
    }

    @Override
    public final void onFailure(Throwable e, String s) {
        switch (type) {
            case 0:
                ((FragmentRoomRanking) (RankingView) BetPresenter.peekView1(owner)).httpError(s);
                return;
            case 1:
                ((FragmentRoomRanking) (RankingView) BetPresenter.peekView4(owner)).httpError(s);
                return;
            default:
                ((FragmentRoomRanking) (RankingView) BetPresenter.peekView6(owner)).httpError(s);
        }
    }

    /**
     * Public, so it can also be called outside the observer path; it switches on type just as
     * onFailure does.
     */
    public final void showRanking(DataResponse model) {
        switch (type) {
            case 0:
                ((FragmentRoomRanking) (RankingView) BetPresenter.peekView3(owner)).onRankingLoaded(model);
                return;
            case 1:
                ((FragmentRoomRanking) (RankingView) BetPresenter.peekView5(owner)).onRankingLoaded(model);
                return;
            default:
                ((FragmentRoomRanking) (RankingView) BetPresenter.peekView2(owner)).onRankingLoaded(model);
        }
    }
}
