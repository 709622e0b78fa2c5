/*
 * Receives results for the lottery screen's network requests, with the constructor's index
 * choosing which response type and handler apply. On success, the payload is cast to the type for
 * that index and forwarded to DreamLotteryActivity, only while the presenter still has a view.
 * Index 0 loads wheel pool info and sets pool amounts and round flags on the activity. Index 1
 * loads the watcher list and index 2 applies a draw result. Index 3 reports a join result, index 4
 * finishes the activity, and any other index loads the player list. On failure only index 1 logs;
 * the other branches read the view and change nothing.
 */
package app.lottery;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.quanelin.myframe.bean.wheel.WheelPool;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import java.util.List;

import json.GsonHolder;
import app.lottery.model.DrawPosition;
import app.lottery.model.MemberListResponse;
import app.lottery.model.WheelHolder;
import app.lottery.model.WheelListHolder;
import app.lottery.model.WheelResponse;
import app.network.BaseObserver;
import app.network2.ImageConfig;
import app.dalletec.UserManager;
import contract.LotteryView;
import app.base.ActionRequest;
import app.util.DialogUtil;
import ui.layout.ViewUtils;

public final class LotteryCallback extends BaseObserver {

    /**
     * Must match the request this callback was subscribed to, because onSuccess casts the payload
     * by index and a mismatch throws ClassCastException.
     */
    public final int index;
    public final LotteryPresenter presenter;

    public LotteryCallback(LotteryPresenter mPresenter, int i) {
        index = i;
        presenter = mPresenter;
    }

    @Override
    public final void onFailure(Throwable throwable, String str) {
        switch (index) {
            case 0: {
                if (LotteryPresenter.getView22(presenter) != null) {
                    LotteryView lotteryViewa = (LotteryView) LotteryPresenter.getView7(presenter);
                }
                break;
            }
            case 1: {
                if (LotteryPresenter.getView13(presenter) != null) {
                    LotteryView lotteryViewa = (LotteryView) LotteryPresenter.getView24(presenter);
                    Log.d("ClickLotteryBean", "Fail" + throwable.toString());
                }
                break;
            }
            case 2: {
                if (LotteryPresenter.getView14(presenter) != null) {
                    LotteryView lotteryViewa = (LotteryView) LotteryPresenter.getView11(presenter);
                }
                break;
            }
            case 3: {
                if (LotteryPresenter.getView16(presenter) != null) {
                    LotteryView lotteryViewa = (LotteryView) LotteryPresenter.getView8(presenter);
                }
                break;
            }
            case 4: {
                if (LotteryPresenter.getView10(presenter) != null) {
                    LotteryView lotteryViewa = (LotteryView) LotteryPresenter.getView2(presenter);
                }
                break;
            }
            default: {
                if (LotteryPresenter.getView19(presenter) != null) {
                    LotteryView lotteryViewa = (LotteryView) LotteryPresenter.getView15(presenter);
                }
                break;
            }
        }
    }
    @Override
    public final void onSuccess(Object object) {
        switch (index) {
            case 0: {
                WheelHolder response = (WheelHolder) object;
                Gson gson = GsonHolder.gson;
                // Logging happens before the view check, so the response is logged even when the
                // view is gone.
                ViewUtils.logChunked("WheelPoolInfoBean", gson != null ? gson.toJson(response) : null);
                if (LotteryPresenter.getView9(presenter) != null) {
                    // The view must be a DreamLotteryActivity, or the cast throws.
                    DreamLotteryActivity activity = (DreamLotteryActivity) (LotteryView) LotteryPresenter.getView1(presenter);
                    // A null response or non-zero code returns here, leaving every activity field
                    // unchanged.
                    if (response == null || response.getCode() != 0) return;
                    Log.d("deadpool",""+response.getCode());
                    WheelHolder entity = response;
                    activity.wheelInfo = entity;
                    List<WheelPool> wheelPools = entity.getData().getWheelPoolRspList();
                    // Pool amounts are read by position 0 to 4, so the list must hold at least
                    // five entries or get throws IndexOutOfBoundsException.
                    activity.superiorPoolMoney = wheelPools.get(0).getNowMoney();
                    activity.greaterPoolMoney = wheelPools.get(1).getNowMoney();
                    activity.grandPoolMoney = wheelPools.get(2).getNowMoney();
                    activity.majorPoolMoney = wheelPools.get(3).getNowMoney();
                    activity.minorPoolMoney = wheelPools.get(4).getNowMoney();
                    // Called only after all five amounts are assigned.
                    activity.startPoolRefresh();
                    List<DrawPosition> positions = entity.getData().getPositionDrawTypeSort();
                    boolean hasWheel = entity.getData().isHaveWheel();
                    activity.roundEnded = hasWheel;
                    String currentUser = entity.getData().getCurrentUser();
                    // currentUser must be non-null, since equals is called on it in either branch
                    // below.
                    String userId = UserManager.getInstance().getUserBean().getId();
                    // With a wheel, a matching user sets inGame and isSelf to true, another user
                    // sets both to false, and card styles are updated either way. Without a wheel,
                    // only a matching user sets resultPending; otherwise nothing more changes.
                    if (hasWheel) {
                        if (currentUser.equals(userId)) {
                            activity.inGame = true;
                            activity.isSelf = true;
                        } else {
                            activity.inGame = false;
                            activity.isSelf = false;
                        }
                        activity.updateCardStyles(positions);
                    } else if (currentUser.equals(userId)) {
                        activity.resultPending = true;
                    }
                }
                break;
            }
            case 1: {
                WheelListHolder response = (WheelListHolder) object;
                if (LotteryPresenter.getView23(presenter) != null) {
                    Log.d("ClickLotteryBean", "Success");
                    ((DreamLotteryActivity) (LotteryView) LotteryPresenter.getView21(presenter)).onWatcherListLoaded(response);
                }
                break;
            }
            case 2: {
                WheelResponse response = (WheelResponse) object;
                if (LotteryPresenter.getView3(presenter) != null) {
                    DreamLotteryActivity mActivity = (DreamLotteryActivity) (LotteryView) LotteryPresenter.getView4(presenter);
                    Log.d("ClickLotteryBean", "" + response.getCode());
                    if (response.getCode() != 0) {
                        // A non-zero code shows the server message and leaves roundResult and the
                        // cards untouched.
                        DialogUtil.showMessage(response.getMsg());
                    } else {
                        // currentPosition must be a valid index into cardList.
                        ImageConfig currentCard = (ImageConfig) mActivity.cardList.get(mActivity.currentPosition);
                        String cardIndexString = response.getData().getCard();
                        // The response is stored first, then the card string and the current card
                        // are passed to applyCardResult.
                        mActivity.roundResult = response;
                        mActivity.applyCardResult(cardIndexString, currentCard);
                    }
                }
                break;
            }
            case 3: {
                // The cast selects the ActionRequest overload, which switches on index again.
                onSuccess((ActionRequest) object);
                break;
            }
            case 4: {
                onSuccess((ActionRequest) object);
                break;
            }
            default: {
                // Reached for any index other than 0 to 4.
                MemberListResponse response = (MemberListResponse) object;
                if (LotteryPresenter.getView12(presenter) != null) {
                    LotteryView lotteryViewa = (LotteryView) LotteryPresenter.getView18(presenter);
                    ((DreamLotteryActivity) lotteryViewa).onPlayerListLoaded(response);
                }
                break;
            }
        }
    }

    /**
     * Index 3 forwards the join result to the activity. Any other index, which is 4 when reached
     * from onSuccess(Object), finishes the activity.
     */
    public final void onSuccess(ActionRequest response) {
        switch (index) {
            case 3: {
                if (LotteryPresenter.getView5(presenter) != null) {
                    LotteryView lotteryViewa = (LotteryView) LotteryPresenter.getView17(presenter);
                    ((DreamLotteryActivity) lotteryViewa).onJoinResult(response);
                }
                break;
            }
            default: {
                if (LotteryPresenter.getView6(presenter) != null) {
                    Activity activity = (DreamLotteryActivity) (LotteryView) LotteryPresenter.getView20(presenter);
                    activity.finish();
                }
                break;
            }
        }
    }
}
