/*
 * Observer that ties one UserPresenter request to the view method for that request. The presenter
 * picks type when it subscribes. onFailure and onSuccess each switch on that type and go through
 * UserPresenter's static accessors, which all return the same mView, so mView must implement
 * ErrorView.
 */
package app.presenter3;

import app.network.BaseObserver;

import app.view.ErrorView;

import app.model.ActionDetail;
import app.model.ActionList;
import app.base.ActionRequest;

/**
 * Routes one UserPresenter request's result to the view by type: 0 is load, 1 is bindCard,
 * anything else is refresh.
 */
public final class ResultCallback extends BaseObserver {

    public final UserPresenter presenter;
    public final int type;

    public ResultCallback(UserPresenter presenter,int type){
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        switch (type){
            case 0: ((ErrorView)UserPresenter.getViewOne(presenter)).httpError(errorMsg);
                break;
            case 1: ((ErrorView)UserPresenter.getViewFour(presenter)).httpError(errorMsg);
                break;
            default: ((ErrorView)UserPresenter.getViewSix(presenter)).httpError(errorMsg);
                break;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // data is cast according to type: ActionDetail for 0, ActionRequest for 1 and ActionList
        // otherwise. A payload of any other class throws ClassCastException here.
        switch (type){
            case 0: ((ErrorView)UserPresenter.getViewThree(presenter)).showDetail((ActionDetail) data);
                break;
            case 1: ((ErrorView)UserPresenter.getViewFive(presenter)).showData((ActionRequest) data);
                break;
            default: ((ErrorView)UserPresenter.getViewTwo(presenter)).showList((ActionList) data);
                break;
        }

    }
}
