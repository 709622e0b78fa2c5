/*
 * Turns the outcome of many different requests into a call on the matching fragment. onSuccess and
 * onFailure switch on the id, cast target to the presenter type that id stands for, and fetch its
 * view through that presenter's static accessors. They then cast the response and the view to
 * concrete types and call a method on the view. Ids 5 and 6, ids 9 and 11, and id 12 together with
 * all other ids share response types, so onSuccess hands them to dispatch methods that switch on
 * the id again. The id, the target type and the response type must agree, or a cast throws
 * ClassCastException.
 */
package app.mine.request;

import app.bean.PageResultResponse;
import app.chip.common.OnlineRechargeView;
import app.chip.common.PersonRechargeView;
import app.chip.common.UnlineRechargeView;
import app.lottery.ConfigPresenter;
import app.lottery.HistoryPresenter;
import app.net.callback.BoxAccountView;
import app.net.callback.ExtensionGetMoneyView;
import app.net.callback.MessageNoticeView;
import app.net.callback.PersonalReportView;
import app.net.callback.SafeDetailView;
import app.net.callback.SafeIntoView;
import app.net.callback.SafeOutView;
import app.net.callback.VipDetailView;
import app.net.callback.WithdrawalDetailsView;
import app.network.BaseObserver;
import com.quanelin.myframe.base.MvpPresenter;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment;

import presenter.ProfilePresenter;
import presenter.TokenPresenter;
import presenter.UserPresenter;

import bean.BoxAccountResponse;
import model.DetailListResponse;
import model.PageResponse;
import model.NoticeListResponse;
import model.RechargeLinesResponse;
import model.ReportResponse;
import model.SafeDetailResponse;
import model.SafeRecordResponse;
import bean.VipListResponse;
import model.WithdrawalDetailResponse;

import turntable.TurntableDetailView;
import turntable.TurntableMyView;

// One callback class shared by several presenters; caseId selects the presenter and view to notify.
public final class ResponseCallback extends BaseObserver {
    /**
     * Fixed at construction. Ids 0 to 12 each name one presenter; any other value, negatives
     * included, falls through to the ConfigPresenter branches.
     */
    public final int caseId;
    /**
     * Typed as the base presenter and downcast in each branch. Passing a SafeOutPresenter with id
     * 5, for example, throws ClassCastException on the first callback.
     */
    public final MvpPresenter target;

    @Override
    public final void onSuccess(Object response) {
        // Example: SafeIntoPresenter passes 5. A successful response is cast to BoxAccountResponse
        // and sent to dispatchSafeResult, which switches on the same 5 and calls handleIntoResult
        // on SafeIntoFragment.
        switch (caseId) {
            case 0: {
                PageResponse extensionList = (PageResponse) response;
                RecordPresenter recordPresenter = (RecordPresenter) target;
                // When the presenter reports no view, the branch returns without doing anything,
                // so a response that arrives after the view is gone is dropped without error.
                if (RecordPresenter.getView2(recordPresenter) != null) {
                    // The view interface is cast again to the concrete fragment type. The attached
                    // view must be that fragment class, not just any implementation of
                    // ExtensionGetMoneyView.
                    ExtensionGetMoneyView view = (ExtensionGetMoneyView) RecordPresenter.getView(recordPresenter);
                    ((ExtensionGetMoneyFragment) view).showList(extensionList);
                }
                return;
            }
            case 1: {
                SafeDetailResponse safeDetail = (SafeDetailResponse) response;
                BoxAccountPresenter boxPresenter = (BoxAccountPresenter) target;
                if (BoxAccountPresenter.getView2(boxPresenter) != null) {
                    BoxAccountView boxInfo = (BoxAccountView) BoxAccountPresenter.getView(boxPresenter);
                    boxInfo.loadDetails(safeDetail);
                }
                return;
            }
            case 2: {
                // This is the result of MessageNoticePresenter.loadMessageNotice, which sends its
                // request only while a view is attached.
                NoticeListResponse noticeList = (NoticeListResponse) response;
                MessageNoticeView noticeView = (MessageNoticeView) MessageNoticePresenter.getView2((MessageNoticePresenter) target);
                ((MessageNoticeFragment) noticeView).onNoticeListLoaded(noticeList);
                return;
            }
            case 3: {
                ReportResponse report = (ReportResponse) response;
                PersonalReportView reportView = (PersonalReportView) PersonalReportPresenter.getView2((PersonalReportPresenter) target);
                ((PersonalReportFragment) reportView).handleReport(report);
                return;
            }
            case 4: {
                SafeRecordResponse safeRecord = (SafeRecordResponse) response;
                SafeDetailPresenter safeDetailPresenter = (SafeDetailPresenter) target;
                if (SafeDetailPresenter.getView2(safeDetailPresenter) != null) {
                    SafeDetailView detailView = (SafeDetailView) SafeDetailPresenter.getView(safeDetailPresenter);
                    ((SafeDetailFragment) detailView).loadDetails(safeRecord);
                }
                return;
            }
            // Ids 5 and 6 both receive a BoxAccountResponse. dispatchSafeResult picks
            // SafeIntoPresenter for 5 and SafeOutPresenter for any other id.
            case 5:
                dispatchSafeResult((BoxAccountResponse) response);
                return;
            case 6:
                dispatchSafeResult((BoxAccountResponse) response);
                return;
            case 7: {
                VipListResponse vipList = (VipListResponse) response;
                MessagePresenter vipPresenter = (MessagePresenter) target;
                if (MessagePresenter.getView2(vipPresenter) != null) {
                    VipDetailView vipView = (VipDetailView) MessagePresenter.getView(vipPresenter);
                    ((VipDetailFragment) vipView).showVipList(vipList);
                }
                return;
            }
            case 8: {
                WithdrawalDetailResponse withdrawalDetail = (WithdrawalDetailResponse) response;
                WithdrawalDetailsPresenter withdrawalPresenter = (WithdrawalDetailsPresenter) target;
                // WithdrawalDetailsPresenter's getView2 and getView both return mView, so the view
                // checked here is the one that receives showWithdrawalDetails.
                if (WithdrawalDetailsPresenter.getView2(withdrawalPresenter) != null) {
                    WithdrawalDetailsView withdrawalView = (WithdrawalDetailsView) WithdrawalDetailsPresenter.getView(withdrawalPresenter);
                    ((WithdrawalDetailsFragment) withdrawalView).showWithdrawalDetails(withdrawalDetail);
                }
                return;
            }
            // Cases 9 and 11 both carry a DetailListResponse. dispatchRechargeResult routes 9 to
            // UserPresenter and 11 to TokenPresenter.
            case 9:
                dispatchRechargeResult((DetailListResponse) response);
                return;
            case 10: {
                RechargeLinesResponse rechargeLines = (RechargeLinesResponse) response;
                // ProfilePresenter's view must be a PersonFragment. This id carries a
                // RechargeLinesResponse, unlike the DetailListResponse of ids 9 and 11.
                PersonRechargeView personView = (PersonRechargeView) ProfilePresenter.getView2((ProfilePresenter) target);
                ((PersonFragment) personView).onRechargeLinesLoaded(rechargeLines);
                return;
            }
            case 11:
                dispatchRechargeResult((DetailListResponse) response);
                return;
            // Id 12 and every unlisted id carry a PageResultResponse. dispatchTurntableResult
            // sends 12 to HistoryPresenter and the rest to ConfigPresenter, so id 13 or -1 ends at
            // TurntableMyFragment.onDataLoaded.
            case 12:
                dispatchTurntableResult((PageResultResponse) response);
                return;
            default:
                dispatchTurntableResult((PageResultResponse) response);
                return;
        }
    }

    /**
     * Sets both fields once. Because they are final, an instance keeps the same presenter and id
     * for its whole life.
     */
    public ResponseCallback(MvpPresenter presenter, int caseId) {
        super();
        this.caseId = caseId;
        this.target = presenter;
    }

    /**
     * Within this class it is reached only from onSuccess, for id 12 or an unlisted id. Its
     * default branch therefore covers every id except 12.
     */
    public final void dispatchTurntableResult(PageResultResponse result) {
        switch (caseId) {
            case 12: {
                HistoryPresenter historyPresenter = (HistoryPresenter) target;
                if (HistoryPresenter.getView2(historyPresenter) != null) {
                    TurntableDetailView detailView = (TurntableDetailView) HistoryPresenter.getView(historyPresenter);
                    ((TurntableDetailFragment) detailView).onDetailLoaded(result);
                }
                return;
            }
            default: {
                ConfigPresenter configPresenter = (ConfigPresenter) target;
                if (ConfigPresenter.getView2(configPresenter) != null) {
                    TurntableMyView view = (TurntableMyView) ConfigPresenter.getView(configPresenter);
                    ((TurntableMyFragment) view).onDataLoaded(result);
                }
                return;
            }
        }
    }

    /**
     * Both branches call onRechargeDetailsLoaded with the same details, on OnlineRechargeFragment
     * for 9 and on UnlineRechargeFragment otherwise.
     */
    public final void dispatchRechargeResult(DetailListResponse details) {
        switch (caseId) {
            case 9: {
                UserPresenter tokenPresenter = (UserPresenter) target;
                if (UserPresenter.getView2(tokenPresenter) != null) {
                    OnlineRechargeView view = (OnlineRechargeView) UserPresenter.getView(tokenPresenter);
                    ((OnlineRechargeFragment) view).onRechargeDetailsLoaded(details);
                }
                return;
            }
            default: {
                TokenPresenter userPresenter = (TokenPresenter) target;
                if (TokenPresenter.getView2(userPresenter) != null) {
                    UnlineRechargeView view = (UnlineRechargeView) TokenPresenter.getView(userPresenter);
                    ((UnlineRechargeFragment) view).onRechargeDetailsLoaded(details);
                }
                return;
            }
        }
    }

    /**
     * Reached from onSuccess for ids 5 and 6. Any id other than 5 is treated as the
     * SafeOutPresenter result.
     */
    public final void dispatchSafeResult(BoxAccountResponse account) {
        switch (caseId) {
            case 5: {
                SafeIntoPresenter intoPresenter = (SafeIntoPresenter) target;
                // For SafeIntoPresenter, getView2 and getView both return mView, so the view
                // tested here is the one used next.
                if (SafeIntoPresenter.getView2(intoPresenter) != null) {
                    SafeIntoView intoView = (SafeIntoView) SafeIntoPresenter.getView(intoPresenter);
                    ((SafeIntoFragment) intoView).handleIntoResult(account);
                }
                return;
            }
            default: {
                SafeOutView outView = (SafeOutView) SafeOutPresenter.getView2((SafeOutPresenter) target);
                ((SafeOutFragment) outView).handleOutResult(account);
                return;
            }
        }
    }

    /**
     * The failure branches mirror the success ids but never read throwable. Some pass msg to the
     * view's httpError. Cases 2, 5, 6, 7 and 10 only call dismissLoading, and the message is not
     * shown.
     */
    @Override
    public final void onFailure(Throwable throwable, String msg) {
        switch (caseId) {
            case 0: {
                RecordPresenter recordPresenter = (RecordPresenter) target;
                if (RecordPresenter.getView4(recordPresenter) != null) {
                    ExtensionGetMoneyView view = (ExtensionGetMoneyView) RecordPresenter.getView3(recordPresenter);
                    view.httpError(msg);
                }
                return;
            }
            case 1: {
                BoxAccountPresenter boxPresenter = (BoxAccountPresenter) target;
                if (BoxAccountPresenter.getView4(boxPresenter) != null) {
                    BoxAccountView boxView = (BoxAccountView) BoxAccountPresenter.getView3(boxPresenter);
                    boxView.httpError(msg);
                }
                return;
            }
            case 2: {
                // MessageNoticePresenter's getView and getView2 both return mView, so success and
                // failure read the same field through different accessors.
                MessageNoticeView noticeView = (MessageNoticeView) MessageNoticePresenter.getView((MessageNoticePresenter) target);
                ((MessageNoticeFragment) noticeView).dismissLoading();
                return;
            }
            case 3: {
                PersonalReportView reportView = (PersonalReportView) PersonalReportPresenter.getView((PersonalReportPresenter) target);
                reportView.httpError(msg);
                return;
            }
            case 4: {
                SafeDetailPresenter safeDetailPresenter = (SafeDetailPresenter) target;
                if (SafeDetailPresenter.getView4(safeDetailPresenter) != null) {
                    SafeDetailView detailView = (SafeDetailView) SafeDetailPresenter.getView3(safeDetailPresenter);
                    detailView.httpError(msg);
                }
                return;
            }
            case 5: {
                SafeIntoPresenter intoPresenter = (SafeIntoPresenter) target;
                // For SafeIntoPresenter, getView3 and getView4 also return mView. This failure
                // only ends the loading state, so msg never reaches the user.
                if (SafeIntoPresenter.getView4(intoPresenter) != null) {
                    SafeIntoView intoView = (SafeIntoView) SafeIntoPresenter.getView3(intoPresenter);
                    ((SafeIntoFragment) intoView).dismissLoading();
                }
                return;
            }
            case 6: {
                // SafeOutPresenter defines only getView and getView2. Success reads mView through
                // getView2 and failure through getView.
                SafeOutView outView = (SafeOutView) SafeOutPresenter.getView((SafeOutPresenter) target);
                ((SafeOutFragment) outView).dismissLoading();
                return;
            }
            case 7: {
                MessagePresenter vipPresenter = (MessagePresenter) target;
                if (MessagePresenter.getView4(vipPresenter) != null) {
                    VipDetailView vipView = (VipDetailView) MessagePresenter.getView3(vipPresenter);
                    ((VipDetailFragment) vipView).dismissLoading();
                }
                return;
            }
            case 8: {
                WithdrawalDetailsPresenter withdrawalPresenter = (WithdrawalDetailsPresenter) target;
                // WithdrawalDetailsPresenter's getView3 and getView4 also return mView. httpError
                // is called on the view interface, so no fragment cast is needed here.
                if (WithdrawalDetailsPresenter.getView4(withdrawalPresenter) != null) {
                    WithdrawalDetailsView withdrawalView = (WithdrawalDetailsView) WithdrawalDetailsPresenter.getView3(withdrawalPresenter);
                    withdrawalView.httpError(msg);
                }
                return;
            }
            case 9: {
                UserPresenter tokenPresenter = (UserPresenter) target;
                if (UserPresenter.getView4(tokenPresenter) != null) {
                    OnlineRechargeView view = (OnlineRechargeView) UserPresenter.getView3(tokenPresenter);
                    view.httpError(msg);
                }
                return;
            }
            case 10: {
                PersonRechargeView personView = (PersonRechargeView) ProfilePresenter.getView((ProfilePresenter) target);
                ((PersonFragment) personView).dismissLoading();
                return;
            }
            case 11: {
                TokenPresenter userPresenter = (TokenPresenter) target;
                if (TokenPresenter.getView4(userPresenter) != null) {
                    UnlineRechargeView view = (UnlineRechargeView) TokenPresenter.getView3(userPresenter);
                    view.httpError(msg);
                }
                return;
            }
            case 12: {
                HistoryPresenter historyPresenter = (HistoryPresenter) target;
                if (HistoryPresenter.getView4(historyPresenter) != null) {
                    TurntableDetailView detailView = (TurntableDetailView) HistoryPresenter.getView3(historyPresenter);
                    detailView.httpError(msg);
                }
                return;
            }
            // As in onSuccess, any id outside 0 to 12 lands here and needs a ConfigPresenter
            // target.
            default: {
                ConfigPresenter configPresenter = (ConfigPresenter) target;
                if (ConfigPresenter.getView4(configPresenter) != null) {
                    TurntableMyView view = (TurntableMyView) ConfigPresenter.getView3(configPresenter);
                    view.httpError(msg);
                }
                return;
            }
        }
    }
}
