/*
 * Routes a finished OrderPresenter request to the matching Hk6heView method, chosen by the type
 * given at construction. Types 0, 1 and 2 map to the init, bet and issue record handlers. Any
 * other value, such as the 3 from loadAccountInfo, goes to the account info handlers. The view is
 * fetched from the presenter when the callback runs, not stored here.
 */
package app.presenter4;

import app.model.BaseDataResponse;
import app.model.DataResponse;
import app.model.IssueDataResponse;
import app.network.BaseObserver;

public final class RequestCallback extends BaseObserver {
    public final int type;
    public final OrderPresenter presenter;

    public RequestCallback(OrderPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    /**
     * For types 0 to 2 the failure text is e.getMessage() joined to message with a comma, e.g.
     * "timeout,Network error". A throwable with no message gives "null,..." and a null e throws
     * NullPointerException.
     */
    @Override
    public final void onFailure(Throwable e, String message) {
        switch (type) {
            case 0:
                ((Hk6heView) OrderPresenter.getViewOnInitFailure(presenter))
                    .onHk6heInitFailed(e.getMessage() + "," + message);
                break;
            case 1:
                ((Hk6heView) OrderPresenter.getViewOnBetFailure(presenter))
                    .onBetFailed(e.getMessage() + "," + message);
                break;
            case 2:
                ((Hk6heView) OrderPresenter.getViewOnIssueRecordFailure(presenter))
                    .onIssueRecordFailed(e.getMessage() + "," + message);
                break;
            default:
                ((Hk6heView) OrderPresenter.getViewOnAccountInfoFailure(presenter))
                    .onAccountInfoFailed(message);
                break;
        }
    }

    /**
     * Each branch casts response to the type its view method expects, so a type paired with the
     * wrong endpoint throws ClassCastException. The view itself must implement Hk6heView.
     */
    @Override
    public final void onSuccess(Object response) {
        switch (type) {
            case 0:
                ((Hk6heView) OrderPresenter.getViewOnInitSuccess(presenter))
                    .onHk6heInitSuccess((BaseDataResponse) response);
                break;
            case 1:
                ((Hk6heView) OrderPresenter.getViewOnBetSuccess(presenter))
                    .onBetSuccess((DataResponse) response);
                break;
            case 2:
                ((Hk6heView) OrderPresenter.getViewOnIssueRecordSuccess(presenter))
                    .onIssueRecordSuccess((IssueDataResponse) response);
                break;
            default:
                ((Hk6heView) OrderPresenter.getViewOnAccountInfoSuccess(presenter))
                    .onAccountInfoSuccess(response);
                break;
        }
    }
}
