/*
 * Routes replies of a RequestPresenter's requests to a ResultView. The type fixed at construction
 * picks both the expected result class and the view method: on success, 0 and 2 carry a
 * BetListResponse, 1 and 3 a BetResultRsp, 4 and any other value an ActionRequest; every failure
 * goes to httpError with the message.
 */
package app.presenter5;

import app.bean.BetListResponse;
import app.bean.BetResultRsp;
import app.lottery2.RequestPresenter;
import app.base.ActionRequest;
import app.network.BaseObserver;
import app.view.ResultView;

/**
 * Callback for the requests of a {@link RequestPresenter}; the type selects the view method that gets the result.
 */
public final class ResponseCallback extends BaseObserver {

    public final int type;
    public final RequestPresenter presenter;

    public ResponseCallback(RequestPresenter i, int type) {
        super();
        this.type = type;
        this.presenter = i;
    }

    /**
     * Every branch calls httpError with the same message; only the getViewN accessor used differs
     * by type.
     */
    @Override
    public final void onFailure(Throwable throwable, String msg) {
        switch (type) {
            case 0:
                ((ResultView) RequestPresenter.getView17(presenter))
                        .httpError(msg);
                return;
            case 1:
                ((ResultView) RequestPresenter.getView20(presenter))
                        .httpError(msg);
                return;
            case 2:
                ((ResultView) RequestPresenter.getView25(presenter))
                        .httpError(msg);
                return;
            case 3:
                ((ResultView) RequestPresenter.getView3(presenter))
                        .httpError(msg);
                return;
            case 4:
                ((ResultView) RequestPresenter.getView16(presenter))
                        .httpError(msg);
                return;
            default:
                ((ResultView) RequestPresenter.getView22(presenter))
                        .httpError(msg);
                return;
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // The object is cast to the class its type expects, so a reply of another class throws
        // ClassCastException.
        switch (type) {
            case 1:
                deliverAction((BetResultRsp) o);
                return;
            case 0:
                deliverQuery((BetListResponse) o);
                return;
            case 2:
                deliverQuery((BetListResponse) o);
                return;
            case 3:
                deliverAction((BetResultRsp) o);
                return;
            case 4:
            default: {
                // The cast makes Java pick the ActionRequest overload below instead of calling
                // this method again.
                onSuccess((ActionRequest) o);
            } return;
        }
    }

    /**
     * Type 4 shows the plain action result; any other type reaching here, such as 5, gets the
     * refresh variant.
     */
    public final void onSuccess(ActionRequest resultRequest) {
        switch (type) {
            case 4: {
                ((ResultView) RequestPresenter.getView19(presenter))
                        .showActionResult(resultRequest);
            } return;
            default: {
                ((ResultView) RequestPresenter.getView6(presenter))
                        .showActionResultRefresh(resultRequest);
            } return;
        }
    }

    /**
     * Reached for types 0 and 2: 0 shows the bet list, 2 the refreshed list.
     */
    public final void deliverQuery(BetListResponse result) {
        switch (type) {
            case 0: {
                ((ResultView) RequestPresenter.getView14(presenter))
                        .showBetList(result);
            } return;
            default:
                ((ResultView) RequestPresenter.getView15(presenter))
                        .showBetListRefresh(result);
                return;
        }
    }

    /**
     * Reached for types 1 and 3: for example, type 3 with a BetResultRsp falls to the default
     * branch and calls showBetResultRefresh.
     */
    public final void deliverAction(BetResultRsp result) {
        switch (type) {
            case 1: {
                ((ResultView) RequestPresenter.getView2(presenter))
                        .showBetResult(result);
            } return;
            default:
                ((ResultView) RequestPresenter.getView13(presenter))
                        .showBetResultRefresh(result);
            return;
        }
    }
}
