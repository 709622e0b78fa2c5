/*
 * Declares the Retrofit contract for the app's backend, one POST endpoint per method, each
 * returning an RxJava Observable. A call only builds the request; nothing is sent until the
 * Observable is subscribed, and each subscription sends a fresh request. Path prefixes group the
 * endpoints: platform-ns for accounts, cards, messages and activities, live-ns for rooms, ranks,
 * mounts and the wheel, lottery-ns for live and out lotteries, then gold-market and charge-ns. The
 * converter that the Retrofit instance is built with serializes each @Body object, and a method
 * without @Body sends an empty POST body. Some paths are mapped by more than one method, each
 * decoding the reply into its own type.
 */
package api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.quanelin.myframe.bean.HostCarteResponse;
import com.quanelin.myframe.bean.parme.HostCarteRequest;

import app.lottery.model.MemberListResponse;
import app.lottery.model.WheelHolder;
import app.lottery.model.WheelListHolder;

import app.bean.AccountInfoResponse;
import app.bean.BetListResponse;
import app.bean.BetResultRsp;
import app.bean.ClassifyListRsp;
import app.bean.DataResponse;
import app.bean.GameListResponse;
import app.bean.GameListRsp;
import app.bean.GenericListRsp;
import app.bean.IssueInfoRsp;
import app.bean.LivePayRsp;
import app.bean.LotteryIssueResponse;
import app.bean.PageResultResponse;
import app.bean.PrizeConfigResponse;
import app.bean.RoomDetailResponse;
import app.bean.RoomListRsp;
import app.bean.RoomResponse;
import app.bean.SingleDataRsp;
import app.bean.WheelDrawRsp;
import app.bean.WheelResponse;

import app.live.message.SignatureMessage;

import app.request.ActivityListenerMap;
import app.request.AmountRequest;
import app.request.AnchorMessageRequest;
import app.request.AnchorPageRequest;
import app.request.AnchorTimePageRequest;
import app.request.BankCardRequest;
import app.request.BetOrderRequest;
import app.request.BetPanel;
import app.request.BetSubmitRequest;
import request.BoxAddRequest;
import app.request.ClickListener;
import app.request.CodePageRequest;
import app.request.DeviceInfoRequest;
import app.request.DeviceRegisterRequest;
import request.DetailRequest;
import app.request.FilmSearchRequest;
import app.request.GameRecordRequest;
import app.request.GameTypeQueryRequest;
import app.request.GuardPurchaseRequest;
import app.request.GuardRequest;
import app.request.HostRequest;
import app.request.IdRequest;
import request.LayoutConstants;
import app.request.LoginRequest;
import app.request.LotteryListRequest;
import app.request.LotteryPageRequest;
import request.MineHelper;
import app.request.MinePresenter;
import app.request.MountRequest;
import app.request.MoneyRecordRequest;
import app.request.PayRequest;
import app.request.PlatformRequest;
import app.request.ProblemRequest;
import request.RechargeRequest;
import app.request.RequestParams;
import app.request.RoomGuardRequest;
import app.request.TokenRequest;
import app.request.ToUserRequest;
import request.TrackBuilder;
import app.request.TypeIdRequest;
import app.request.TypeOnlyRequest;
import app.request.TypeRequest;
import app.request.UserProfileRequest;
import app.request.WheelPageRequest;
import app.request.WithdrawRequest;

/**
 * Holds no state; Retrofit generates the implementation when create is called with this interface.
 * Many action endpoints below decode into app.base.ActionRequest, which is written in full because
 * it is not imported.
 */
public interface ApiService {
    /**
     * The body type dialog.ActivityDialog is named by its full package because it is not among the
     * imports.
     */
    @POST("/live-ns/deal/msg_test")
    Observable<app.base.ActionRequest> msgTest(@Body dialog.ActivityDialog request);

    @POST("/platform-ns/v1.0/sign")
    Observable<SignatureMessage> sign();

    @POST("/live-ns/mount/updateUse")
    Observable<app.base.ActionRequest> updateMount(@Body MountRequest request);

    /**
     * Phone login, device login, bindMobile and enterIdle all send the same LoginRequest type, so
     * a field added to it is serialized for all four endpoints. Only the two login calls decode
     * entity.LoginResponse.
     */
    @POST("/platform-ns/v1.0/login-phone")
    Observable<entity.LoginResponse> loginByPhone(@Body LoginRequest request);

    @POST("/platform-ns/v1.0/member/code-clean-logs")
    Observable<entity.CodeCleanLogResponse> getCodeCleanLogs(@Body ProblemRequest request);

    /**
     * The out-lottery calls (issue, init, bet-record, issue-record) take LotteryPageRequest. Their
     * lottery-live counterparts mostly take BetOrderRequest, so the two families cannot swap
     * request objects.
     */
    @POST("/lottery-ns/lottery-out/issue")
    Observable<app.model.CountdownResponse> getOutIssue(@Body LotteryPageRequest request);

    @POST("/platform-ns/v1.0/member/bank-card-recharge")
    Observable<model.RechargeResponse> rechargeBankCard(@Body RechargeRequest request);

    @POST("/platform-ns/v1.0/idle")
    Observable<app.base.ActionRequest> enterIdle(@Body LoginRequest request);

    /**
     * In the live-lottery group, init, issue, bet, bet-record, one rule variant and one
     * issue-record variant all send BetOrderRequest.
     */
    @POST("/lottery-ns/lottery-live/init")
    Observable<IssueInfoRsp> initLiveLottery(@Body BetOrderRequest request);

    @POST("/platform-ns/v1.0/balance")
    Observable<entity.BalanceInfoResponse> getBalance();

    @POST("/platform-ns/v1.0/member/bind-card")
    Observable<app.base.ActionRequest> bindCard(@Body BankCardRequest request);

    @POST("/live-ns/liveofficer/addblack")
    Observable<app.base.ActionRequest> addBlack(@Body HostRequest request);

    @POST("/platform-ns/v1.0/hot-data")
    Observable<bean.LotteryMenuResponse> getHotData();

    @POST("/platform-ns/v1.0/member/recharge-log")
    Observable<entity.DetailListResponse> getRechargeLog(@Body DetailRequest request);

    @POST("/platform-ns/v1.0/member/bank-card-withdraw")
    Observable<app.base.ActionRequest> withdrawBankCard(@Body WithdrawRequest request);

    /**
     * The gold-market lock and receipt calls and the two detail lookups send ActivityListenerMap.
     * Pay and withdraw send WithdrawRequest, the type withdrawBankCard also uses. The four write
     * calls decode model.ApiResponse.
     */
    @POST("/gold-market/order/gold-lock")
    Observable<model.ApiResponse> lockGold(@Body ActivityListenerMap request);

    @POST("/lottery-ns/lottery-live/bet-record")
    Observable<PrizeConfigResponse> getLiveBetRecord(@Body BetOrderRequest request);

    @POST("/platform-ns/v1.0/message/systemNotice")
    Observable<model.NoticeListResponse> getSystemNotice();

    @POST("/platform-ns/v1.0/member/update")
    Observable<app.base.ActionRequest> updateMember(@Body UserProfileRequest request);

    @POST("/live-ns/liveComplaint/insertComplaintInfo")
    Observable<app.base.ActionRequest> submitComplaint(@Body AnchorMessageRequest request);

    @POST("/platform-ns/v1.0/recommend-rewards")
    Observable<app.model.SummaryResponse> getRecommendRewards();

    @POST("/platform-ns/v1.0/activity/info")
    Observable<bean.DiscountListResult> getActivityInfo(@Body IdRequest request);

    @POST("/live-ns/guardconfig/getGuardConfigList")
    Observable<GameListRsp> getGuardConfigList();

    @POST("/charge-ns/pay-agent-recharge/security/rechargeAccountPage")
    Observable<model.RechargeLinesResponse> getRechargeAccountPage();

    @POST("/live-ns/user_center/newfollow")
    Observable<bean.FocusResponse> followUser(@Body ToUserRequest request);

    /**
     * app.bean.LotteryIssueResponse, written in full, is the same class as the imported
     * LotteryIssueResponse that getLiveIssue returns, so out and live issue data decode into one
     * type.
     */
    @POST("/lottery-ns/lottery-out/init")
    Observable<app.bean.LotteryIssueResponse> initOutLottery(@Body LotteryPageRequest request);

    @POST("/platform-ns/v1.0/check-update")
    Observable<entity.VersionResponse> checkUpdate();

    @POST("/live-ns/index/getVideoList")
    Observable<bean.LiveListResponse> getVideoList(@Body FilmSearchRequest request);

    @POST("/platform-ns/v1.0/member/code-clean")
    Observable<entity.CodeCleanResponse> getCodeClean();

    @POST("/platform-ns/v1.0/member/box-isopen")
    Observable<app.response.SafeBoxResponse> isBoxOpen();

    @POST("/platform-ns/v1.0/game-platform")
    Observable<entity.GamePlatformResponse> getGamePlatform(@Body IdRequest request);

    @POST("/live-ns/liveofficer/cancelblack")
    Observable<app.base.ActionRequest> cancelBlack(@Body HostRequest request);

    @POST("/platform-ns/v1.0/member/box-add")
    Observable<bean.BoxAccountResponse> addBox(@Body BoxAddRequest request);

    /**
     * entity.FollowListResponse here and bean.FollowListResponse in getTypeGames are different
     * classes with the same simple name. Importing one of them would still require the other to
     * stay fully qualified.
     */
    @POST("/live-ns/user_center/followList")
    Observable<entity.FollowListResponse> getFollowList();

    @POST("/gold-market/order/gold-pay")
    Observable<model.ApiResponse> payGold(@Body WithdrawRequest request);

    @POST("/platform-ns/v1.0/recommend-rewards-logs")
    Observable<model.PageResponse> getRecommendRewardsLogs(@Body ProblemRequest request);

    /**
     * For the wheel-app endpoints, rule and history take WheelPageRequest and the rest send no
     * body. skinInfo and poolInfo share WheelResponse, poolRotate decodes WheelDrawRsp and
     * skinRotate decodes SingleDataRsp.
     */
    @POST("/live-ns/wheel-app/wheelRule")
    Observable<app.lottery.model.RuleResponse> getWheelRule(@Body WheelPageRequest request);

    @POST("/platform-ns/v1.0/init")
    Observable<entity.AppConfig> initPlatform(@Body MinePresenter request);

    @POST("/lottery-ns/lottery-live/issue")
    Observable<LotteryIssueResponse> getLiveIssue(@Body BetOrderRequest request);

    @POST("/platform-ns/v1.0/message/banners")
    Observable<bean.BannerResponse> getBanners();

    @POST("/platform-ns/v1.0/member/money")
    Observable<BetResultRsp> getMoney();

    @POST("/live-ns/mount/receive")
    Observable<app.base.ActionRequest> receiveMount(@Body MountRequest request);

    /**
     * For the wheel-pool endpoints, list takes TrackBuilder, click takes request.TrackFormat and
     * info takes TokenRequest, while snatch, exit and memberList send no body.
     */
    @POST("/live-ns/wheel-pool/list")
    Observable<WheelListHolder> getWheelPoolList(@Body TrackBuilder request);

    /**
     * The consumption, contribution and profit ranks send the same AnchorTimePageRequest and
     * decode the same DataResponse, so in this interface they differ only by path.
     */
    @POST("/live-ns/rank/consumption")
    Observable<DataResponse> getConsumptionRank(@Body AnchorTimePageRequest request);

    @POST("/live-ns/deal/pop_prop")
    Observable<BetResultRsp> getPopProp(@Body GuardPurchaseRequest request);

    @POST("/live-ns/mount/buyMount")
    Observable<BetResultRsp> buyMount(@Body MountRequest request);

    @POST("/live-ns/guardconfig/rankContribution")
    Observable<RoomDetailResponse> getRankContribution(@Body AnchorPageRequest request);

    @POST("/live-ns/wheel-pool/snatch")
    Observable<app.base.ActionRequest> snatchWheel();

    @POST("/platform-ns/v1.0/member/bind-card-list")
    Observable<app.model.WithdrawInfoResponse> getBindCardList();

    /**
     * Uses the same path as getLiveIssueRecordList but sends LotteryListRequest instead of
     * BetOrderRequest; both decode bean.BalanceEventArg. Hk6heLotteryApi.getLotteryIssueRecord
     * posts to this path too, with a third reply type.
     */
    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<bean.BalanceEventArg> getLiveIssueRecord(@Body LotteryListRequest request);

    @POST("/live-ns/wheel-app/skinInfo")
    Observable<WheelResponse> getSkinInfo();

    @POST("/live-ns/liveofficer/pageBlack")
    Observable<RoomListRsp> getBlackPage(@Body HostRequest request);

    @POST("/platform-ns/v1.0/login-device")
    Observable<entity.LoginResponse> loginByDevice(@Body LoginRequest request);

    @POST("/platform-ns/v1.0/bindMobile")
    Observable<app.base.ActionRequest> bindMobile(@Body LoginRequest request);

    @POST("/live-ns/wheel-app/history")
    Observable<PageResultResponse> getWheelHistory(@Body WheelPageRequest request);

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path,
     * whereas slash-prefixed paths start again from the host root. The same applies to the other
     * charge-ns/pay calls written without the slash.
     */
    @POST("charge-ns/pay/security/typeList")
    Observable<bean.TrackOwner> getPayTypeList();

    @POST("/platform-ns/v1.0/activity/quest-reward")
    Observable<app.base.ActionRequest> claimQuestReward(@Body IdRequest request);

    /**
     * app.request.RechargeRequest is spelled out because the simple name RechargeRequest is
     * imported from the request package for rechargeBankCard, and the two are different classes.
     */
    @POST("/platform-ns/v1.0/pay/usdt-recharge")
    Observable<app.base.ActionRequest> rechargeUsdt(@Body app.request.RechargeRequest request);

    @POST("/platform-ns/v1.0/message/onSite")
    Observable<app.model.MessageListResponse> getOnSiteMessages();

    @POST("/platform-ns/v1.0/member/game-report")
    Observable<entity.GameReportResponse> reportGame(@Body GameTypeQueryRequest request);

    @POST("/live-ns/wheel-pool/exit")
    Observable<app.base.ActionRequest> exitWheel();

    @POST("/lottery-ns/lottery-out/bet-record")
    Observable<bean.BetRecordResponse> getOutBetRecord(@Body LotteryPageRequest request);

    @POST("/gold-market/order/gold-receipt")
    Observable<model.ApiResponse> receiveGold(@Body ActivityListenerMap request);

    @POST("/live-ns/phone/plat-verify")
    Observable<app.base.ActionRequest> verifyPlatPhone(@Body ClickListener request);

    @POST("/platform-ns/v1.0/member/code-clean-detail")
    Observable<entity.CodeCleanResponse> getCodeCleanDetail();

    @POST("/platform-ns/v1.0/member/tradeTypes")
    Observable<app.bean.AccountRecordResponse> getTradeTypes();

    @POST("/platform-ns/v1.0/member/vip-gift-info")
    Observable<bean.VipInfoModel> getVipGiftInfo();

    @POST("/platform-ns/v1.0/message/member/common-problems")
    Observable<bean.ProblemResponse> getCommonProblems(@Body ProblemRequest request);

    /**
     * box-account and box-setpass both send MineHelper, while box-add sends BoxAddRequest. box-add
     * and box-account decode the same bean.BoxAccountResponse.
     */
    @POST("/platform-ns/v1.0/member/box-account")
    Observable<bean.BoxAccountResponse> getBoxAccount(@Body MineHelper request);

    @POST("/platform-ns/v1.0/recommend-desc")
    Observable<app.model.HttpResponse> getRecommendDesc();

    @POST("/platform-ns/v1.0/member/box-setpass")
    Observable<app.base.ActionRequest> setBoxPassword(@Body MineHelper request);

    @POST("/platform-ns/v1.0/message/homeNotice")
    Observable<bean.NoticeResponse> getHomeNotice();

    @POST("/platform-ns/v1.0/member/code-flow-list")
    Observable<entity.CodeFlowListResponse> getCodeFlowList(@Body ProblemRequest request);

    @POST("/platform-ns/v1.0/game-typeList")
    Observable<bean.TrackFormat> getGameTypeList();

    @POST("/platform-ns/v1.0/member/bind-card-set")
    Observable<app.base.ActionRequest> setBindCard(@Body RequestParams request);

    @POST("/platform-ns/v1.0/member/Withdrawalpass")
    Observable<app.base.ActionRequest> setWithdrawalPassword(@Body app.model.BankCardPresenter request);

    @POST("/live-ns/wheel-app/poolInfo")
    Observable<WheelResponse> getWheelPoolInfo();

    /**
     * LayoutConstants is the body for this pay deduction and for both video fetches,
     * user_video_async and get-simple-video, which decode RoomResponse.
     */
    @POST("/live-ns/payVideo/livePayDeduct")
    Observable<LivePayRsp> deductLivePay(@Body LayoutConstants request);

    @POST("/platform-ns/v1.0/member/account-detail")
    Observable<entity.ExtensionAchievementsClickListener> getAccountDetail(@Body MoneyRecordRequest request);

    @POST("/platform-ns/v1.0/bank-list")
    Observable<app.model.ActionDetail> getBankList();

    @POST("/platform-ns/v1.0/waiters")
    Observable<app.bean.CustomerListResponse> getWaiters(@Body TypeRequest request);

    @POST("/live-ns/rank/contribution")
    Observable<DataResponse> getContributionRank(@Body AnchorTimePageRequest request);

    @POST("/browse-ns/app/device")
    Observable<app.base.ActionRequest> reportDevice(@Body DeviceRegisterRequest request);

    @POST("/live-ns/wheel-app/poolRotate")
    Observable<WheelDrawRsp> rotateWheelPool();

    @POST("/live-ns/mount/list")
    Observable<BetListResponse> getMountList();

    @POST("/platform-ns/v1.0/type-games")
    Observable<bean.FollowListResponse> getTypeGames(@Body IdRequest request);

    /**
     * This path also lacks a leading slash, so it resolves against the base URL's path.
     */
    @POST("charge-ns/pay/vipPayDeposit")
    Observable<entity.VipPayDepositResponse> depositVipPay(@Body AmountRequest request);

    @POST("/platform-ns/v1.0/member/check-vip-gift")
    Observable<app.base.ActionRequest> checkVipGift(@Body TypeOnlyRequest request);

    @POST("/gold-market/order/gold-customer")
    Observable<entity.GoldCustomerResponse> getGoldCustomer();

    @POST("/platform-ns/v1.0/recommend-info")
    Observable<app.model.ExtensionInfoResponse> getRecommendInfo();

    @POST("/platform-ns/v1.0/bind-card-hint")
    Observable<entity.BindCardHintResponse> getBindCardHint();

    @POST("/platform-ns/v1.0/banks")
    Observable<model.ChannelListResponse> getBanks();

    /**
     * Shares its path with getLiveRuleSummary and Hk6heLotteryApi.getHk6heLiveRule. This variant
     * sends BetOrderRequest and decodes GenericListRsp, so a change to the reply shape has to be
     * checked against all three reply types.
     */
    @POST("/lottery-ns/lottery-live/rule")
    Observable<GenericListRsp> getLiveRule(@Body BetOrderRequest request);

    @POST("/platform-ns/v1.0/member/detail")
    Observable<app.response.BalanceResponse2> getMemberDetail();

    @POST("/gold-market/order/gold-list")
    Observable<response.ListResponse> getGoldList(@Body BetPanel request);

    @POST("/live-ns/index/user_video_async")
    Observable<RoomResponse> getUserVideoAsync(@Body LayoutConstants request);

    @POST("/live-ns/deal/group_msg")
    Observable<app.base.ActionRequest> sendGroupMsg(@Body RoomGuardRequest request);

    @POST("/live-ns/index/get-simple-video")
    Observable<RoomResponse> getSimpleVideo(@Body LayoutConstants request);

    @POST("/live-ns/wheel-app/skinRotate")
    Observable<SingleDataRsp> rotateSkin();

    @POST("/lottery-ns/lottery-out/bet")
    Observable<app.model.BalanceResponse> placeOutBet(@Body BetSubmitRequest request);

    /**
     * The reply is app.lottery.model.WheelResponse, a different class from the imported
     * app.bean.WheelResponse that skinInfo and poolInfo return, so the full name here cannot be
     * shortened.
     */
    @POST("/live-ns/wheel-pool/click")
    Observable<app.lottery.model.WheelResponse> clickWheel(@Body request.TrackFormat request);

    @POST("/gold-market/order/gold-withdraw")
    Observable<model.ApiResponse> withdrawGold(@Body WithdrawRequest request);

    @POST("/live-ns/guardconfig/buyGuardConfig")
    Observable<bean.BuyGuardResponse> buyGuardConfig(@Body GuardRequest request);

    @POST("/lottery-ns/lottery-live/list")
    Observable<GameListResponse> getLiveLotteryList();

    @POST("/platform-ns/v1.0/member/game-data-list")
    Observable<entity.GameDataListResponse> getGameDataList(@Body GameRecordRequest request);

    @POST("/live-ns/deal/popMsg")
    Observable<BetResultRsp> getPopMsg(@Body RoomGuardRequest request);

    @POST("/platform-ns/v1.0/activity/types")
    Observable<bean.ComponentRegistry> getActivityTypes();

    @POST("/platform-ns/v1.0/member/Withdrawal-isopen")
    Observable<app.model.HasPinResponse> isWithdrawalOpen();

    @POST("/gold-market/order/gold-pay-detail")
    Observable<entity.GoldPayDetailResponse> getGoldPayDetail(@Body ActivityListenerMap request);

    @POST("/lottery-ns/lottery-live/bet")
    Observable<BetResultRsp> placeLiveBet(@Body BetOrderRequest request);

    @POST("/platform-ns/v1.0/recommend-user-log")
    Observable<bean.AchievementsResponse> getRecommendUserLog(@Body CodePageRequest request);

    @POST("/platform-ns/v1.0/pay/usdt-list")
    Observable<model.ChannelListResponse> getUsdtList();

    @POST("/platform-ns/v1.0/join_game")
    Observable<bean.WebUrlResponse> joinGame(@Body IdRequest request);

    @POST("/platform-ns/v1.0/game-types")
    Observable<entity.ReportResponse> getGameTypes();

    /**
     * Prop listing sends the same MountRequest as the mount calls and decodes BetListResponse, as
     * getMountList does.
     */
    @POST("/live-ns/prop/listProp")
    Observable<BetListResponse> getPropList(@Body MountRequest request);

    @POST("/platform-ns/v1.0/member/accountInfo")
    Observable<model.UserInfoResponse> getAccountInfo();

    @POST("/platform-ns/v1.0/activity/quest-info")
    Observable<app.model.TaskList> getQuestInfo(@Body IdRequest request);

    /**
     * bindCard and setBindCard decode ActionRequest, while this call decodes model.ActionResponse.
     */
    @POST("/platform-ns/v1.0/member/bind-card-cancel")
    Observable<model.ActionResponse> cancelBindCard(@Body IdRequest request);

    /**
     * A second mapping of the live issue-record path, taking BetOrderRequest like the rest of the
     * live-lottery group.
     */
    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<bean.BalanceEventArg> getLiveIssueRecordList(@Body BetOrderRequest request);

    @POST("/gold-market/order/gold-receipt-detail")
    Observable<entity.BankInfoResponse> getGoldReceiptDetail(@Body ActivityListenerMap request);

    @POST("/live-ns/wheel-pool/memberList")
    Observable<MemberListResponse> getWheelMemberList();

    @POST("/gold-market/order/member/bind-card-list")
    Observable<entity.GoldBindCardListResponse> getGoldBindCardList();

    /**
     * Relative path like the other charge-ns/pay calls, so the base URL's path is kept in front of
     * it.
     */
    @POST("charge-ns/pay/security/recharge")
    Observable<model.PayUrlResponse> rechargeSecurity(@Body PayRequest request);

    @POST("/live-ns/rank/rprofit")
    Observable<DataResponse> getProfitRank(@Body AnchorTimePageRequest request);

    @POST("/lottery-ns/lottery-out/issue-record")
    Observable<bean.LotteryDetailResponse> getOutIssueRecord(@Body LotteryPageRequest request);

    @POST("/platform-ns/v1.0/activity/quest-types")
    Observable<bean.TaskTypesResponse> getQuestTypes();

    @POST("/live-ns/index/classfy-list")
    Observable<ClassifyListRsp> getClassifyList();

    @POST("charge-ns/pay/vipPayLogin")
    Observable<response.BalanceResponse> loginVipPay();

    @POST("charge-ns/pay/security/channelList")
    Observable<bean.TrackCache> getPayChannelList(@Body TypeIdRequest request);

    /**
     * Same path as getLiveRule, but sends LotteryPageRequest and decodes entity.LiveRuleResponse.
     * Retrofit decodes each method's reply into its own declared type.
     */
    @POST("/lottery-ns/lottery-live/rule")
    Observable<entity.LiveRuleResponse> getLiveRuleSummary(@Body LotteryPageRequest request);

    @POST("/live-ns/user_center/hostInfo")
    Observable<AccountInfoResponse> getHostInfo(@Body ToUserRequest request);

    @POST("/platform-ns/v1.0/esc")
    Observable<app.base.ActionRequest> escapePlatform(@Body PlatformRequest request);

    @POST("/platform-ns/v1.0/member/withdraw-log")
    Observable<bean.DetailResponse> getWithdrawLog(@Body ProblemRequest request);

    @POST("/live-ns/deal/getHostCarte")
    Observable<HostCarteResponse> getHostCarte(@Body HostCarteRequest request);

    @POST("/browse-ns/app/init")
    Observable<entity.BrowseInitResponse> initBrowse(@Body DeviceInfoRequest request);

    @POST("/lottery-ns/lottery-live/list-record")
    Observable<bean.LotteryOpenResponse> getLiveListRecord();

    /**
     * The only call in this interface that sends TokenRequest.
     */
    @POST("/live-ns/wheel-pool/info")
    Observable<WheelHolder> getWheelPoolDetail(@Body TokenRequest request);
}
