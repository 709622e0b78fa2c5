/*
 * Routes the result of one presenter request to an ExtensionForMeFragment, choosing the handling
 * from the integer type fixed at construction. On success, type 0 passes an ExtensionInfoResponse
 * to showExtensionInfo, type 1 passes a SummaryResponse to showSummary, and any other type reads
 * the payload as an HttpResponse, dismisses loading and stores its data in the fragment's
 * dataList. On failure each branch only dismisses loading. The view is read from the presenter at
 * callback time and cast, so the presenter must hold that fragment.
 */
package app.mine.request;

import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;

import app.model.ExtensionInfoResponse;
import app.model.HttpResponse;
import app.model.SummaryResponse;
import app.network.BaseObserver;

/**
 * Both fields are final, so one instance always answers the same kind of request with the same
 * presenter.
 */
public final class ExtensionCallback extends BaseObserver {
    public final DataPresenter presenter;
    // Selects which presenter request this callback answers
    public final int type;

    public ExtensionCallback(DataPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Throwable e, String msg) {
        if (this.type != 0) {
            switch (this.type) {
                case 1:
                    final ExtensionForMeFragment view7 = (ExtensionForMeFragment) this.presenter.getView();
                    view7.dismissLoading();
                    break;
                default:
                    final ExtensionForMeFragment view3 = (ExtensionForMeFragment) this.presenter.getView();
                    view3.dismissLoading();
                    break;
            }
        } else if (this.presenter.getView() != null) {
            final ExtensionForMeFragment view5 = (ExtensionForMeFragment) this.presenter.getView();
            view5.dismissLoading();
        }
    }

    @Override
    public final void onSuccess(Object t) {
        switch (this.type) {
            default:
            {
                HttpResponse erResponse = (HttpResponse) t;
                final ExtensionForMeFragment view8 = (ExtensionForMeFragment) this.presenter.getView();
                view8.dismissLoading();
                // Only a zero code replaces dataList; any other code leaves the earlier list in
                // place, with loading already dismissed above.
                if (erResponse.getCode() == 0) {
                    view8.dataList = erResponse.getData();
                    return;
                }
                return;
            }

            case 0:
            {
                ExtensionInfoResponse bsResponse = (ExtensionInfoResponse) t;
                // If the view has detached by the time the response arrives, the info is dropped
                // without error.
                if (this.presenter.getView() != null) {
                    final ExtensionForMeFragment view4 = (ExtensionForMeFragment) this.presenter.getView();
                    view4.showExtensionInfo(bsResponse);
                    return;
                }
                return;
            }

            case 1:
            {
                SummaryResponse sResponse = (SummaryResponse) t;
                final ExtensionForMeFragment view2 = (ExtensionForMeFragment) this.presenter.getView();
                view2.showSummary(sResponse);
            }
        }
    }
}
