/*
 * Routes an OrderPresenter's replies to its ResultView according to the type fixed at
 * construction. Type 0 carries a ResultRsp that the view shows as a toast; any other type carries
 * an ActionRequest, shown as a detail for type 1 and as a plain response otherwise. Every path
 * first checks that the owner still has a view, and a failure hands the server message to
 * httpError.
 */
package app.presenter5;

import app.bean.ResultRsp;
import app.base.ActionRequest;
import app.network.BaseObserver;
import app.view.ResultView;

public final class ResultCallback extends BaseObserver {
    // Selects which request of the owner this callback serves.
    public final int type;
    public final OrderPresenter owner;

    public ResultCallback(OrderPresenter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {
            case 0:
                data((ResultRsp) o);
                return;
            case 1:
                // The cast makes Java pick the onSuccess(ActionRequest) overload at compile time,
                // so this hands off to that overload and is not a recursive call into
                // onSuccess(Object).
                onSuccess((ActionRequest) o);
                return;
            default:
                onSuccess((ActionRequest) o);
        }
    }

    @Override
    public final void onFailure(Throwable e, String s) {
        switch (type) {
            case 0:
                if (OrderPresenter.peekView3(owner) != null) {
                    ((ResultView) OrderPresenter.peekView11(owner)).httpError(s);
                }
                return;
            case 1:
                if (OrderPresenter.peekView4(owner) != null) {
                    ((ResultView) OrderPresenter.peekView12(owner)).httpError(s);
                }
                return;
            default:
                if (OrderPresenter.peekView9(owner) != null) {
                    ((ResultView) OrderPresenter.peekView8(owner)).httpError(s);
                }
        }
    }

    private void data(ResultRsp model) {
        if (OrderPresenter.peekView6(owner) != null) {
            ((ResultView) OrderPresenter.peekView1(owner)).showToast(model);
        }
    }

    /**
     * Public, so it can be called directly; with type 0 it would fall to the default branch and
     * call showResponse.
     */
    public final void onSuccess(ActionRequest model) {
        switch (type) {
            case 1:
                if (OrderPresenter.peekView10(owner) != null) {
                    ((ResultView) OrderPresenter.peekView5(owner)).showDetail(model);
                }
                return;
            default:
                if (OrderPresenter.peekView7(owner) != null) {
                    ((ResultView) OrderPresenter.peekView2(owner)).showResponse(model);
                }
        }
    }
}
