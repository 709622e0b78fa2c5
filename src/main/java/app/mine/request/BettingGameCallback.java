/*
 * Observer that passes the result of a ServicePresenter request to a BettingGameFragment and picks
 * its handling by the kind it was built with. Kind 0 takes a BettingRecordResponse, and any other
 * value takes a GameListResponse. Each branch first checks that the presenter still reports a view
 * and only then casts that view to BettingGameFragment, so a result that arrives with no view does
 * nothing. The data object's runtime type must match the kind, or the cast in onSuccess throws.
 */
package app.mine.request;

import app.net.callback.ApiResponseTagC;
import app.network.BaseObserver;
import app.ui.common.ToastUtil;

import bean.BettingRecordResponse;
import bean.GameListResponse;
import bean.GameModel;

import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;

import xazqcu.vlehgz.ioxfay.R;

public final class BettingGameCallback extends BaseObserver {
    /**
     * Set once in the constructor and compared only against 0, so 1, 2 or -1 all take the
     * game-list branch.
     */
    public final int kind;
    public final ServicePresenter presenter;

    public BettingGameCallback(ServicePresenter servicePresenter, int i) {
        super();
        this.kind = i;
        this.presenter = servicePresenter;
    }

    @Override // app.network.BaseObserver
    public final void onFailure(Throwable e, String message) {
        switch (this.kind) {
            case 0:
                if (ServicePresenter.getViewForMail(this.presenter) != null) {
                    ApiResponseTagC mView = (ApiResponseTagC) ServicePresenter.getViewForChat(this.presenter);
                    // only checks that the view is not null
                    mView.getClass();
                    break;
                }
                break;
            default:
                // For every non-zero kind, a failure only clears the loading indicator and shows
                // no toast.
                if (ServicePresenter.getViewForFeedback(this.presenter) != null) {
                    ApiResponseTagC mView2 = (ApiResponseTagC) ServicePresenter.getViewForSupport(this.presenter);
                    BettingGameFragment fragment = (BettingGameFragment) mView2;
                    fragment.dismissLoading();
                    break;
                }
                break;
        }
    }

    @Override // app.network.BaseObserver
    public final void onSuccess(Object data) {
        switch (this.kind) {
            case 0:
                BettingRecordResponse model = (BettingRecordResponse) data;
                if (ServicePresenter.getViewForHelp(this.presenter) != null) {
                    ApiResponseTagC mView = (ApiResponseTagC) ServicePresenter.getViewForService(this.presenter);
                    BettingGameFragment fragment = (BettingGameFragment) mView;
                    fragment.showRecords(model);
                    break;
                }
                break;
            default:
                GameListResponse model2 = (GameListResponse) data;
                if (ServicePresenter.getViewForCustomer(this.presenter) != null) {
                    ApiResponseTagC mView2 = (ApiResponseTagC) ServicePresenter.getViewForReport(this.presenter);
                    BettingGameFragment fragment2 = (BettingGameFragment) mView2;
                    fragment2.dismissLoading();
                    // Code 0 replaces the fragment's gameList. Any other code toasts the server
                    // message and leaves the current list unchanged.
                    switch (model2.getCode()) {
                        case 0:
                            fragment2.gameList = model2.getData();
                            // Inserts a GameModel named from R.string.qbpt at index 0. A server
                            // list of 5 games becomes 6 entries, with this built entry first.
                            GameModel allGameModel = new GameModel();
                            allGameModel.setName(fragment2.getResources().getString(R.string.qbpt));
                            fragment2.gameList.add(0, allGameModel);
                            break;
                        default:
                            ToastUtil.show(model2.getMsg());
                            break;
                    }
                }
                break;
        }
    }
}
