/*
 * Observer for the washing-code requests. On success it casts the response to WashCodeResult and
 * hands it to the WashingCodeActivity behind the presenter, and on failure it only dismisses that
 * activity's loading indicator. The type, 0 or 1 from WashingCodePresenter, selects which static
 * accessor is called, but every accessor returns the same mView, so both branches behave alike.
 */
package washing;

import app.config.WashCodeResult;

import app.network.BaseObserver;

import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;

public final class WashingCodeCallback extends BaseObserver {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int type;
    public final WashingCodePresenter presenter;

    public WashingCodeCallback(WashingCodePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Throwable e, String msg) {
        WashingCodeActivity activity;
        switch (type) {
            case 0:
                // The view must be a WashingCodeActivity, or this cast throws ClassCastException.
                activity = (WashingCodeActivity) WashingCodePresenter.getView(presenter);
                activity.dismissLoading();
                break;
            default:
                activity = (WashingCodeActivity) WashingCodePresenter.getAttachedView(presenter);
                activity.dismissLoading();
                break;
        }
    }

    @Override
    public final void onSuccess(Object response) {
        switch (type) {
            case 0:
                handleResult((WashCodeResult) response);
                break;
            default:
                handleResult((WashCodeResult) response);
                break;
        }
    }

    /**
     * For either type, loading is dismissed before the result is delivered to the activity.
     */
    public final void handleResult(WashCodeResult result) {
        WashingCodeActivity activity;
        switch (type) {
            case 0:
                activity = (WashingCodeActivity) WashingCodePresenter.getHostView(presenter);
                activity.dismissLoading();
                activity.onWashCodeLoaded(result);
                break;
            default:
                activity = (WashingCodeActivity) WashingCodePresenter.getBoundView(presenter);
                activity.dismissLoading();
                activity.onWashCodeLoaded(result);
                break;
        }
    }
}
