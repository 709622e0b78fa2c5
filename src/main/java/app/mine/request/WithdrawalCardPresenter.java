/*
 * Serves as the BaseObserver callback for VersionPresenter requests, with a case id choosing how
 * the result is shown. Case 0 passes a WithdrawInfoResponse to WithdrawalCardFragment. Any other
 * id treats the response as an ActionResponse: it ends the loading state, reloads the bound card
 * list when the code is 0, and shows the server message in a toast either way. Failures of both
 * kinds only dismiss the loading state.
 */
package app.mine.request;

import app.mvp.BaseMvpFragment;
import app.net.callback.WithdrawalCardView;
import app.network.BaseObserver;
import app.ui.common.ToastUtil;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import model.ActionResponse;
import app.model.WithdrawInfoResponse;

public final class WithdrawalCardPresenter extends BaseObserver {
    public final int caseId;
    /**
     * Every branch reaches the fragment through VersionPresenter's static accessors on this
     * target, so whatever they return must be a WithdrawalCardFragment.
     */
    public final VersionPresenter target;

    @Override
    public final void onSuccess(Object response) {
        int id = caseId;
        VersionPresenter presenter = target;
        switch (id) {
            case 0: {
                WithdrawInfoResponse info = (WithdrawInfoResponse) response;
                WithdrawalCardView view = (WithdrawalCardView) VersionPresenter.getViewForUpdate(presenter);
                ((WithdrawalCardFragment) view).showWithdrawInfo(info);
                return;
            }
            default: {
                ActionResponse result = (ActionResponse) response;
                // The double cast requires the view to be a WithdrawalCardFragment. It is kept as
                // a BaseMvpFragment so that its presenter field can be read below.
                BaseMvpFragment fragment = (WithdrawalCardFragment) (WithdrawalCardView) VersionPresenter.getViewForCheck(presenter);
                fragment.dismissLoading();

                // On success the fragment's presenter reloads before the message is shown.
                if (result.getCode() == 0) {
                    ((VersionPresenter) fragment.presenter).loadBindCardList();
                    // The reload goes through fragment.presenter, which must hold a
                    // VersionPresenter, rather than through target. A code of 1, for example,
                    // takes the else branch and only shows the message.
                    ToastUtil.show(result.getMsg());
                } else {
                    ToastUtil.show(result.getMsg());
                }
                return;
            }
        }
    }

    public WithdrawalCardPresenter(VersionPresenter presenter, int caseId) {
        super();
        this.caseId = caseId;
        this.target = presenter;
    }

    @Override
    public final void onFailure(Throwable throwable, String msg) {
        // Neither throwable nor msg is read, so this callback shows the user no failure message.
        int id = caseId;
        VersionPresenter presenter = target;
        switch (id) {
            case 0: {
                WithdrawalCardView view = (WithdrawalCardView) VersionPresenter.getViewForDownload(presenter);
                ((WithdrawalCardFragment) view).dismissLoading();
                return;
            }
            default: {
                WithdrawalCardView view = (WithdrawalCardView) VersionPresenter.getViewForVersion(presenter);
                ((WithdrawalCardFragment) view).dismissLoading();
                return;
            }
        }
    }

}
