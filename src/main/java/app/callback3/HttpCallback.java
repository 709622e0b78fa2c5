/*
 * Delivers the result of one network request back to the screen that asked for it. Each instance
 * pairs a presenter with an integer kind, and onSuccess and onFailure switch on that kind to pick
 * the branch. Each branch casts the presenter to its concrete class, gets its attached view
 * through that class's static accessors, and passes the typed response or error to the view. Kinds
 * 2 and 4 go through showReport, and kinds 11 and 13 go through the ActionRequest overload of
 * onSuccess; both helpers switch on the same kind again. Any kind not matched, whether negative or
 * above 28, falls to the default branch, which treats the presenter as SafeBoxPresenter.
 */
package app.callback3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.base.MvpPresenter;
import com.quanelin.myframe.ui.activity.liuhecai.LiuhecaiLotteryRulesActivity;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.IssueRecordActivity;
import com.quanelin.myframe.ui.activity.market.MarketActivity;
import com.quanelin.myframe.ui.activity.market.OrderCustomerActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import com.quanelin.myframe.ui.fragment.game.HowToPayFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.widget.room.RoomGuardViewC;

import java.util.ArrayList;
import java.util.List;

import app.presenter.BetPresenter;
import app.presenter.DiscountListPresenter;
import app.presenter.DiscountTaskPresenter;

import bean.AchievementsResponse;
import app.base.ActionRequest;
import bean.AppConfig;
import bean.BalanceEventArg;
import app.bean.BetListResponse;
import bean.BuyGuardResponse;
import bean.CustomerResponse;
import bean.DetailResponse;
import bean.DiscountListResult;
import bean.ComponentRegistry;
import bean.FollowListResponse;
import bean.HistoryResponse;
import bean.LiveListResponse;
import bean.LotteryDetailResponse;
import bean.LotteryOpenResponse;
import bean.OrderResponse;
import bean.ProblemResponse;
import bean.RechargeTypesResponse;
import bean.ReportResponse;
import bean.RulesResponse;
import bean.TaskTypesResponse;
import bean.TrackOwner;
import bean.TrackFormat;
import bean.VersionResponse;

import app.mine.request.LogoutPresenter;
import app.mine.request.SafeBoxPresenter;

import game.DetailPresenter;
import app.lottery2.LotteryBetPresenter;
import app.lottery2.LotteryRecordPresenter;
import game.MyBetPresenter;
import app.lottery2.RequestPresenter;

import gameview.TrackView;

import app.hot.HomeDataPresenter;
import home.LotteryDetailPresenter;

import app.network.BaseObserver;

import app.room.callback.ClickHandler;

import app.presenter4.HomePresenter;
import liuhecai.IssueRecordPresenter;
import app.presenter4.SettingPresenter;

import app.model.IssueDataResponse;
import app.model.PageDataResponse;
import app.model.PageResponse;

import app.trade.presenter.InfoPresenter;

import app.presenter2.AccountDetailsPresenter;
import mine.BettingPresenter;
import app.presenter2.PersonalDataPresenter;

import app.mvp.BaseMvpActivity;

import recharge.RechargePresenter;

import app.presenter5.TokenPresenter;
import app.presenter5.UserPresenter;

import app.bean.GameListRsp;
import app.bean.RoomDetailResponse;

import roomview.BuyGuardView;
import roomview.GameListView;

import app.bind.presenter.BindInfoPresenter;

import app.image.request.TaskRunner;

import app.ui.common.ToastUtil;

import washing.CodeQueryPresenter;

import withdrawal.BindAlipayPresenter;
import withdrawal.ListPresenter;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Both callbacks are overrides of BaseObserver. The instance keeps no state that changes, only the
 * target and kind fixed at construction, so every response handled by one instance goes to the
 * same branch.
 */
public final class HttpCallback extends BaseObserver {
    /**
     * Presenter whose view receives the outcome. Its runtime class must be the one the kind's
     * branch casts to, or that branch throws ClassCastException.
     */
    public final MvpPresenter target;
    /**
     * Branch selector for every switch in this class. 0 to 28 have their own branches, and any
     * other value uses the default branches, which expect a SafeBoxPresenter and an
     * AchievementsResponse.
     */
    public final int kind;
    /**
     * Nothing is checked here. A kind that does not match the presenter or response type only
     * fails later, when the callback casts.
     */
    public HttpCallback(MvpPresenter presenter,int kind) {
        this.kind = kind;
        this.target = presenter;
    }

    @Override
    public void onSuccess(Object tag) {
        // Every branch casts tag to the response type tied to its kind. The network layer must
        // therefore deliver exactly that type for this callback.
        switch (kind){
            case 0:
                // Success counterpart of the base-URL retry in onFailure kind 0. The config goes
                // straight to the switcher's view as a ResultView, without a null check on the
                // view.
                AppConfig config = (AppConfig) tag;
                BaseUrlSwitcher switcher = (BaseUrlSwitcher) target;
                ((ResultView) BaseUrlSwitcher.getView(switcher)).showResult(config);
                break;
            case 1:
                OrderResponse response = (OrderResponse)tag;
                InfoPresenter presenter = (InfoPresenter)target;
                // The view check means a response that arrives after the screen has detached is
                // dropped and no activity is started.
                if (InfoPresenter.viewRef(presenter) != null) {
                    // The view doubles as the Context that launches the next screen, so this
                    // branch works only while the presenter's view is a MarketActivity.
                    Context context = (MarketActivity) InfoPresenter.fetchView(presenter);
                    // This endpoint treats 200 as success, while kinds 3 and 10 treat 0 as
                    // success. Any other code is ignored without a message.
                    if (response.getCode() == 200) {
                        String data = response.getData();
                        Intent intent = new Intent(context, OrderCustomerActivity.class);
                        // OrderCustomerActivity must read the order URL under this exact extra
                        // key.
                        intent.putExtra("OrderUrl", data);
                        context.startActivity(intent);
                    }
                }
                break;
            case 2:
                // Kinds 2 and 4 both carry a ReportResponse. showReport switches on kind again to
                // choose between the betting-record screen and the personal-report screen.
                showReport((ReportResponse) tag);
                break;
            case 3:
                LiveListResponse listResponse = (LiveListResponse) tag;
                PersonalDataPresenter dataPresenter = (PersonalDataPresenter) target;
                if (PersonalDataPresenter.viewRef(dataPresenter) != null) {
                    LiveSerchActivity activity = (LiveSerchActivity) PersonalDataPresenter.fetchView(dataPresenter);
                    if (listResponse.getCode() == 0) {
                        // The chained assignment stores the page list in activity.items and gives
                        // the same list reference to the adapter, so both refer to one list.
                        List list = activity.items = listResponse.getData().getData();
                        activity.adapter.setItems(list);
                        // The click handler is built with selector 15 and the whole response, not
                        // just the list, so the clicked row can be resolved against the data that
                        // was shown.
                        activity.adapter.onItemClickListener = new ClickHandler(15, activity, listResponse);
                    }
                }
                break;
            case 4:
                showReport((ReportResponse) tag);
                break;
            case 5:
                ProblemResponse response2 = (ProblemResponse) tag;
                app.presenter2.OrderPresenter minePresenter = (app.presenter2.OrderPresenter) target;
                if (app.presenter2.OrderPresenter.getView(minePresenter) != null){
                    ((ProblemActivity) app.presenter2.OrderPresenter.getViewAlt(minePresenter)).onProblemsLoaded(response2);
                }
                break;
            case 6:
                RechargeTypesResponse response1 = (RechargeTypesResponse)tag;
                RechargePresenter pr = (RechargePresenter) target;
                ((RechargeActivity) RechargePresenter.viewRef(pr)).onRechargeTypesLoaded((TrackOwner) response1);
                break;
            case 7:
                RoomDetailResponse roomDetail = (RoomDetailResponse)tag;
                RequestPresenter listPresenterX = (RequestPresenter)target;
                RoomGuardViewC cx = (RoomGuardViewC) RequestPresenter.fetchView(listPresenterX);
                // Whether more pages exist, the pull-to-refresh and load-more spinners of the
                // SmartRefreshLayout are both stopped, because either gesture may have started
                // this request.
                SmartRefreshLayout layout = cx.refreshLayout;
                if (layout != null) {
                    layout.finishRefresh();
                    cx.refreshLayout.finishLoadMore();
                }
                // The same delayed task with selector 22 is also posted from onFailure kind 7, so
                // it runs 1500 ms after every outcome of this request.
                cx.handler.postDelayed(new TaskRunner(22, cx), 1500L);
                int currentPage = cx.pageNum;
                ArrayList items = cx.dataList;
                // the first page replaces whatever was shown before
                if (currentPage == 1) {
                    items.clear();
                }
                // Example: a first-page reply with has_next true clears the list, sets pageNum
                // from 1 to 2, enables load-more and appends that page's rows. A later reply for
                // page 2 with has_next false appends its rows, keeps pageNum at 2 and disables
                // load-more.
                if (roomDetail.getData().isHas_next()) {
                    // pageNum moves forward only when the server reports another page, so it
                    // always points at the next page still to be fetched.
                    cx.pageNum++;
                    cx.refreshLayout.setEnableLoadMore(true);
                } else {
                    cx.refreshLayout.setEnableLoadMore(false);
                }
                // Rows are appended after the page-1 clear, so a refresh replaces the list and a
                // load-more extends it. notifyDataSetChanged then redraws the whole list, not just
                // the new range.
                items.addAll(roomDetail.getData().getData());
                cx.adapter.notifyDataSetChanged();
                break;
            case 8:
                BuyGuardResponse buyGuard = (BuyGuardResponse) tag;
                UserPresenter userPresenter = (UserPresenter) target;
                ((BuyGuardView) UserPresenter.viewRef(userPresenter)).showBuyGuard(buyGuard);
                break;
            case 9:
                GameListRsp response3 = (GameListRsp)tag;
                TokenPresenter tokenPresenter = (TokenPresenter) target;
                ((GameListView) TokenPresenter.viewRef(tokenPresenter)).showGameList(response3);
                break;
            case 10:
                VersionResponse response4 = (VersionResponse) tag;
                BindInfoPresenter pres = (BindInfoPresenter) target;
                if (BindInfoPresenter.viewRef(pres) != null) {
                    Context settingContext = (SettingActivty) BindInfoPresenter.fetchView(pres);
                    // An update needs code 0 and a data object. Any other reply shows the server's
                    // msg as a toast instead.
                    if (response4.getCode() == 0 && response4.getData() != null) {
                        String downUrl = response4.getData().getDown_url();
                        // An empty or null download URL is read as "no newer version", and a fixed
                        // toast is shown.
                        if (TextUtils.isEmpty(downUrl)) {
                            ToastUtil.show("\u5f53\u524d\u7248\u672c\u662f\u6700\u65b0\u7248\u672c");
                        } else {
                            // The download URL goes to an ACTION_VIEW intent, so the system picks
                            // an app that can open that URI. The setting screen only starts it.
                            Intent viewIntent = new Intent();
                            viewIntent.setAction("android.intent.action.VIEW");
                            viewIntent.setData(Uri.parse(downUrl));
                            settingContext.startActivity(viewIntent);
                        }
                    } else {
                        ToastUtil.show(response4.getMsg());
                    }
                }
                break;
            case 11:
                // Kinds 11 and 13 both carry an ActionRequest. The overload does nothing for 11
                // and updates the binding screen for 13.
                onSuccess((ActionRequest) tag);
                break;
            case 12:
                HistoryResponse response5 = (HistoryResponse) tag;
                CodeQueryPresenter queryPresenter = (CodeQueryPresenter) target;
                if (CodeQueryPresenter.viewRef(queryPresenter) != null) {
                    ((WashingCodeHistoryActivity) CodeQueryPresenter.fetchView(queryPresenter)).onHistoryLoaded(response5);
                }
                break;
            case 13:
                onSuccess((ActionRequest) tag);
                break;
            case 14:
                DetailResponse detailResponse = (DetailResponse) tag;
                ListPresenter listPresenter = (ListPresenter) target;
                if (ListPresenter.viewRef(listPresenter) != null) {
                    ((WithdrawalDetailActivity) ListPresenter.fetchView(listPresenter)).showDetailResponse(detailResponse);
                }
                break;
            case 15:
                DiscountListResult response6 = (DiscountListResult) tag;
                BetPresenter betPresenter = (BetPresenter) target;
                if (BetPresenter.viewRef(betPresenter) != null) {
                    ((ChessDiscountFragment) BetPresenter.fetchView(betPresenter)).onBetListResult(response6);
                }
                break;
            case 16:
                ComponentRegistry response7 = (ComponentRegistry) tag;
                DiscountTaskPresenter taskPresenter = (DiscountTaskPresenter) target;
                if (DiscountTaskPresenter.viewRef(taskPresenter) != null) {
                    ((ChildActionFragment) DiscountTaskPresenter.fetchView(taskPresenter)).onDiscountTypesLoaded(response7);
                }
                break;
            case 17:
                TaskTypesResponse taskTypesResponse = (TaskTypesResponse) tag;
                DiscountListPresenter discountListPresenter = (DiscountListPresenter) target;
                ((TaskActionFragment) DiscountListPresenter.viewRef(discountListPresenter)).onTaskTypesLoaded(taskTypesResponse);
                break;
            case 18:
                FollowListResponse listResponse1 = (FollowListResponse) tag;
                LotteryBetPresenter lotteryBetPresenter = (LotteryBetPresenter) target;
                ((GameFollowFragment) LotteryBetPresenter.viewRef(lotteryBetPresenter)).showFollowList(listResponse1);
                break;
            case 19:
                TrackFormat trackFormat = (TrackFormat) tag;
                RequestPresenter requestPresenter = (RequestPresenter) target;
                if (RequestPresenter.viewRef(requestPresenter) != null) {
                    ((TrackView) RequestPresenter.fetchFollowView(requestPresenter)).showFormat(trackFormat);
                }
                break;
            case 20:
                RulesResponse listResponse2 = (RulesResponse) tag;
                LotteryRecordPresenter recordPresenter3 = (LotteryRecordPresenter) target;
                ((HowToPayFragment) LotteryRecordPresenter.viewRef(recordPresenter3)).showRules(listResponse2);
                break;
            case 21:
                bean.BetRecordResponse betListResponse = (bean.BetRecordResponse) tag;
                MyBetPresenter listPresenter1 = (MyBetPresenter) target;
                ((MyBetFragment) MyBetPresenter.viewRef(listPresenter1)).showBetList(betListResponse);
                break;
            case 22:
                LotteryDetailResponse listResponse3 = (LotteryDetailResponse) tag;
                DetailPresenter betPresenter2 = (DetailPresenter) target;
                ((OpenLotteryDetailFragment) DetailPresenter.viewRef(betPresenter2)).onLotteryLoaded(listResponse3);
                break;
            case 23:
                BalanceEventArg balanceEventArg = (BalanceEventArg) tag;
                LotteryDetailPresenter presenter2 = (LotteryDetailPresenter) target;
                if (LotteryDetailPresenter.viewRef(presenter2) != null) {
                    ((LotteryDetailListActivity) LotteryDetailPresenter.fetchView(presenter2)).showLotteryDetail(balanceEventArg);
                }
                break;
            case 24:
                LotteryOpenResponse response8 = (LotteryOpenResponse) tag;
                HomeDataPresenter homeDataPresenter = (HomeDataPresenter) target;
                if (HomeDataPresenter.viewRef(homeDataPresenter) != null) {
                    ((RunLotteryFragment) HomeDataPresenter.fetchView(homeDataPresenter)).showOpenLotteries(response8);
                }
                break;
            case 25:
                PageResponse response9 = (PageResponse) tag;
                HomePresenter homePresenter = (HomePresenter) target;
                ((com.quanelin.myframe.ui.activity.liuhecai.game_choice.BettingRecordActivity) HomePresenter.viewRef(homePresenter))
                        .showResult(response9);
                break;
            case 26:
                IssueDataResponse response10 = (IssueDataResponse) tag;
                IssueRecordPresenter listPresenter2 = (IssueRecordPresenter) target;
                ((IssueRecordActivity) IssueRecordPresenter.viewRef(listPresenter2)).showResult(response10);
                break;
            case 27:
                PageDataResponse dataResponse = (PageDataResponse) tag;
                SettingPresenter presenter1 = (SettingPresenter) target;
                ((LiuhecaiLotteryRulesActivity) SettingPresenter.viewRef(presenter1)).showResult(dataResponse);
                break;
            case 28:
                app.bean.CustomerListResponse response11 = (app.bean.CustomerListResponse) tag;
                LogoutPresenter logoutPresenter = (LogoutPresenter) target;
                if (LogoutPresenter.viewRef(logoutPresenter) != null) {
                    ((CustomerFragment) LogoutPresenter.fetchView(logoutPresenter)).showCustomers(response11);
                }
                break;
            default:
                // Reached for every kind not listed, so a kind added without its own case lands
                // here and must then be a SafeBoxPresenter with an AchievementsResponse.
                AchievementsResponse achievementsResponse = (AchievementsResponse) tag;
                SafeBoxPresenter safeBoxPresenter = (SafeBoxPresenter) target;
                ((ExtensionAchievementsFragment) SafeBoxPresenter.viewRef(safeBoxPresenter)).showAchievements(achievementsResponse);
                break;
        }
    }

    /**
     * Called only from onSuccess kinds 2 and 4. Kind 2 sends the report to the betting-record
     * screen as tabs, and every other kind, in practice 4, sends it to the personal-report screen.
     */
    public void showReport(ReportResponse result) {
        switch (kind){
            case 2:
                BettingPresenter bettingPresenter = (BettingPresenter) target;
                if (BettingPresenter.viewRef(bettingPresenter) != null) {
                    ((BettingRecordActivity) BettingPresenter.fetchView(bettingPresenter)).onTabsLoaded(result);
                }
                break;
            default:
                AccountDetailsPresenter presenter = (AccountDetailsPresenter) target;
                if (AccountDetailsPresenter.viewRef(presenter) != null) {
                    ((PersonalReportActivity) AccountDetailsPresenter.fetchView(presenter)).onReportLoaded(result);
                }
                break;
        }
    }

    /**
     * Shared handler for kinds 11 and 13. It must keep the same kind numbering as onSuccess, since
     * it switches on the same field.
     */
    public void onSuccess(ActionRequest request) {
        switch (kind) {
            case 11:
                // Kind 11 takes no action on success, and onFailure kind 11 is empty as well.
                break;
            default:
                BindAlipayPresenter presenter = (BindAlipayPresenter) target;
                if (BindAlipayPresenter.viewRef(presenter) != null) {
                    BindAlipayAcitivity acitivity = (BindAlipayAcitivity) BindAlipayPresenter.fetchView(presenter);
                    // The loading indicator is dismissed before the result is judged, so it closes
                    // on success and on a server-side rejection alike.
                    acitivity.dismissLoading();
                    // Code 0 shows the app's own string resource. Any other code shows the
                    // server's msg unchanged.
                    if (request.getCode() == 0) {
                        ToastUtil.show(acitivity.getResources().getString(R.string.bdcg));
                    } else {
                        ToastUtil.show(request.getMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        // Failure branches mostly end loading indicators or forward errorMsg. Some use the normal
        // view accessor and others a separate error-view accessor, so each branch must use the
        // accessor pair its presenter provides.
        switch (kind){
            case 0:
                BaseUrlSwitcher switcher = (BaseUrlSwitcher) target;
                // The index is raised before the check. For example, a failure with urlIndex at 3
                // makes it 4, which stops the retries and moves to the give-up path.
                switcher.urlIndex++;
                // try the next base URL until four attempts have failed
                if (switcher.urlIndex < 4) {
                    // The retry reuses this same callback instance. It works only if switchBaseUrl
                    // issues the new request with a kind-0 callback that shares this switcher's
                    // urlIndex.
                    BaseUrlSwitcher.switchBaseUrl(switcher);
                } else {
                    // Once every base URL has failed, the view is treated as a BaseMvpActivity.
                    // Its loading dialog is closed and its loading flag cleared, so the screen
                    // does not stay busy.
                    BaseMvpActivity activity = (BaseMvpActivity) BaseUrlSwitcher.getView(switcher);
                    activity.dismissLoading();
                    activity.loading = false;
                }
                break;
            case 1:
                InfoPresenter presenter = (InfoPresenter)target;
                if (InfoPresenter.errorViewRef(presenter) != null) {
                    InfoPresenter.fetchErrorView(presenter).getClass();
                }
                break;
            case 2:
                BettingPresenter bettingPresenter = (BettingPresenter) target;
                if (BettingPresenter.errorViewRef(bettingPresenter) != null) {
                    ((BettingRecordActivity) BettingPresenter.fetchErrorView(bettingPresenter)).dismissLoading();
                }
                break;
            case 3:
                PersonalDataPresenter dataPresenter = (PersonalDataPresenter) target;
                if (PersonalDataPresenter.errorViewRef(dataPresenter) != null) {
                    PersonalDataPresenter.fetchErrorView(dataPresenter).getClass();
                }
                break;
            case 4:
                AccountDetailsPresenter accountDetailsPresenter = (AccountDetailsPresenter) target;
                if (AccountDetailsPresenter.errorViewRef(accountDetailsPresenter) != null) {
                    AccountDetailsPresenter.fetchErrorView(accountDetailsPresenter).getClass();
                }
                break;
            case 5:
                app.presenter2.OrderPresenter minePresenter = (app.presenter2.OrderPresenter) target;
                if (app.presenter2.OrderPresenter.getViewSecond(minePresenter) != null) {
                    app.presenter2.OrderPresenter.getViewThird(minePresenter).getClass();
                }
                break;
            case 6:
                RechargePresenter pr = (RechargePresenter) target;
                ((RechargeActivity) RechargePresenter.fetchView(pr)).dismissLoading();
                break;
            case 7:
                RequestPresenter listPresenterX = (RequestPresenter)target;
                // The view is taken from the guard-specific error accessor, not from fetchView as
                // in the success path, and is then treated as the same RoomGuardViewC.
                RoomGuardViewC cx = (RoomGuardViewC) RequestPresenter.fetchGuardErrorView(listPresenterX);
                // Stops both spinners and posts the same 1500 ms task as the success path. pageNum
                // and dataList stay unchanged, so a failed page leaves the current rows shown.
                if (cx.refreshLayout != null) {
                    cx.refreshLayout.finishRefresh();
                    cx.refreshLayout.finishLoadMore();
                }
                cx.handler.postDelayed(new TaskRunner(22, cx), 1500);
                break;
            case 8:
                UserPresenter userPresenter = (UserPresenter) target;
                ((BuyGuardView) UserPresenter.fetchView(userPresenter)).showError();
                break;
            case 9:
                TokenPresenter tokenPresenter = (TokenPresenter) target;
                ((GameListView) TokenPresenter.fetchView(tokenPresenter)).httpError(errorMsg);
                break;
            case 10:
                BindInfoPresenter presenter1 = (BindInfoPresenter) target;
                BindInfoPresenter.errorViewRef(presenter1);
                break;
            case 11:
                // Kind 11 has no failure handling, matching its empty success path.
                break;
            case 12:
                CodeQueryPresenter queryPresenter = (CodeQueryPresenter) target;
                if (CodeQueryPresenter.errorViewRef(queryPresenter) != null) {
                    ((WashingCodeHistoryActivity) CodeQueryPresenter.fetchErrorView(queryPresenter)).dismissLoading();
                }
                break;
            case 13:
                BindAlipayPresenter presenter2 = (BindAlipayPresenter) target;
                if (BindAlipayPresenter.errorViewRef(presenter2) != null) {
                    BindAlipayAcitivity alipayAcitivity = (BindAlipayAcitivity) BindAlipayPresenter.fetchErrorView(presenter2);
                    // Only the loading indicator is closed on failure. No toast is shown, unlike a
                    // server-side rejection in the ActionRequest overload.
                    alipayAcitivity.dismissLoading();
                }
                break;
            case 14:
                ListPresenter listPresenter = (ListPresenter) target;
                if (ListPresenter.errorViewRef(listPresenter) != null) {
                    ListPresenter.fetchErrorView(listPresenter).getClass();
                }
                break;
            case 15:
                BetPresenter betPresenter = (BetPresenter) target;
                if (BetPresenter.errorViewRef(betPresenter) != null) {
                    ((ChessDiscountFragment) BetPresenter.fetchErrorView(betPresenter)).httpResult();
                }
                break;
            case 16:
                DiscountTaskPresenter taskPresenter = (DiscountTaskPresenter) target;
                if (DiscountTaskPresenter.errorViewRef(taskPresenter) != null) {
                    ((ChildActionFragment) DiscountTaskPresenter.fetchErrorView(taskPresenter)).httpError(errorMsg);
                }
                break;
            case 17:
                DiscountListPresenter discountListPresenter = (DiscountListPresenter) target;
                ((TaskActionFragment) DiscountListPresenter.fetchView(discountListPresenter)).httpError(errorMsg);
                break;
            case 18:
                LotteryBetPresenter lotteryBetPresenter = (LotteryBetPresenter) target;
                ((GameFollowFragment) LotteryBetPresenter.fetchView(lotteryBetPresenter)).httpResult();
                break;
            case 19:
                RequestPresenter requestPresenter = (RequestPresenter) target;
                if (RequestPresenter.followErrorViewRef(requestPresenter) != null) {
                    ((TrackView) RequestPresenter.fetchFollowErrorView(requestPresenter)).httpError(errorMsg);
                }
                break;
            case 20:
                LotteryRecordPresenter recordPresenter2 = (LotteryRecordPresenter) target;
                LotteryRecordPresenter.fetchView(recordPresenter2).getClass();
                break;
            case 21:
                MyBetPresenter listPresenter1 = (MyBetPresenter) target;
                MyBetPresenter.fetchView(listPresenter1).getClass();
                break;
            case 22:
                DetailPresenter detailPresenter = (DetailPresenter) target;
                DetailPresenter.fetchView(detailPresenter).getClass();
                break;
            case 23:
                // This is the only failure branch that prints the stack trace. It does so before
                // looking up the view, so the trace is printed even when the view is gone.
                e.printStackTrace();
                LotteryDetailPresenter presenter3 = (LotteryDetailPresenter) target;
                if (LotteryDetailPresenter.errorViewRef(presenter3) != null) {
                    LotteryDetailPresenter.fetchErrorView(presenter3).getClass();
                }
                break;
            case 24:
                HomeDataPresenter homeDataPresenter = (HomeDataPresenter) target;
                if (HomeDataPresenter.errorViewRef(homeDataPresenter) != null) {
                    ((RunLotteryFragment) HomeDataPresenter.fetchErrorView(homeDataPresenter)).httpError(errorMsg);
                }
                break;
            case 25:
                HomePresenter homePresenter = (HomePresenter) target;
                ((com.quanelin.myframe.ui.activity.liuhecai.game_choice.BettingRecordActivity) HomePresenter.fetchView(homePresenter))
                        .onLoadError(e.getMessage() + "," + errorMsg);
                break;
            case 26:
                IssueRecordPresenter listPresenter2 = (IssueRecordPresenter) target;
                ((IssueRecordActivity) IssueRecordPresenter.fetchView(listPresenter2)).onLoadError(e.getMessage() + "," + errorMsg);
                break;
            case 27:
                SettingPresenter presenter11 = (SettingPresenter) target;
                e.getMessage();
                ((LiuhecaiLotteryRulesActivity) SettingPresenter.fetchView(presenter11)).dismissLoading();
                break;
            case 28:
                LogoutPresenter logoutPresenter = (LogoutPresenter) target;
                if (LogoutPresenter.errorViewRef(logoutPresenter) != null) {
                    ((CustomerFragment) LogoutPresenter.fetchErrorView(logoutPresenter)).httpResult();
                }
                break;
            default:
                SafeBoxPresenter safeBoxPresenter = (SafeBoxPresenter) target;
                SafeBoxPresenter.fetchView(safeBoxPresenter).getClass();
                break;
        }
    }
}
