/*
 * Each MainPresenter request gets its own MainCallback, and its type selects the screen method to
 * call. onSuccess and onFailure look up the presenter's view when the reply arrives, not when the
 * request starts, so a screen that has left by then receives nothing. A LiveView is handled before
 * the type is considered: a ClassifyListRsp reaches its tab loader whatever the type. Any other
 * reply goes on to the room dispatch only if the view is a RoomMainActivity.
 */
package app.presenter5;

import app.bean.GameListResponse;
import app.room.callback.RoomActionListener;
import app.telteria.RoomLotteryDialog;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.bean.BetResultRsp;
import app.bean.ClassifyListRsp;
import bean.FollowListResponse;
import app.bean.RoomResponse;
import app.mvp.MvpView;
import app.network.BaseObserver;
import bean.FocusResponse;
import app.bean.LivePayRsp;
import liveview.LiveView;
import model.CategoryResponse;
import model.GameUrlResponse;
import model.ReportResponse;

/**
 * Hands one MainPresenter reply to the room screen attached to the presenter. The type is the
 * request: 0 live-pay deduction, 1 room info, 2 complaint, 3 bet, 4 game platforms of a type, 5
 * game link, 6 game types, 7 switched room, 8 follow, 9 anchor info (follow state), 10 room
 * lotteries (the screen only drops its loading indicator), 11 room tabs (or the live tab's categories,
 * for the live tab). A reply of another class
 * than the screen takes is dropped; a failure is shown through httpError.
 */
public final class MainCallback extends BaseObserver {
    /**
     * Selects the branch in both onSuccess and onFailure. Values outside 0 to 11 fall to the
     * default branch, which only drops the loading indicator.
     */
    public final int type;
    /**
     * Kept so the current view can be looked up again on every delivery.
     */
    public final MainPresenter owner;

    public MainCallback(MainPresenter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        MvpView view = MainPresenter.peekView1(owner);
        // Checked before the type, so a LiveView takes a tab list from whichever request brought
        // it.
        if (view instanceof LiveView && o instanceof ClassifyListRsp) {
            ((LiveView) view).onTabsLoaded((ClassifyListRsp) o);
            return;
        }
        // Without a room screen the reply is dropped, and nothing else keeps it.
        if (!(view instanceof RoomMainActivity)) {
            return;
        }
        RoomMainActivity room = (RoomMainActivity) view;
        switch (type) {
            case 0:
                if (o instanceof LivePayRsp) room.onLivePay((LivePayRsp) o);
                break;
            case 1:
                if (o instanceof RoomResponse) room.onRoomInfo((RoomResponse) o);
                break;
            case 2:
                if (o instanceof ReportResponse) room.onReportResult((ReportResponse) o);
                break;
            case 3:
                if (o instanceof BetResultRsp) room.onBetResult((BetResultRsp) o);
                break;
            case 4:
                if (o instanceof FollowListResponse) room.onPlatformList((FollowListResponse) o);
                break;
            case 5:
                if (o instanceof GameUrlResponse) room.onGameUrl((GameUrlResponse) o);
                break;
            case 6:
                if (o instanceof CategoryResponse) room.onCategory((CategoryResponse) o);
                // Type 6 carries two reply classes and both checks run. A CategoryResponse fills
                // the category view, and a TrackFormat refills the open games menu.
                if (o instanceof bean.TrackFormat) {
                    // The room's games: listed by the games menu while it is open.
                    room.dismissLoading();
                    if (room.popupDialog instanceof RoomLotteryDialog) {
                        RoomLotteryDialog menu = (RoomLotteryDialog) room.popupDialog;
                        // Only a menu whose lottery listener has type 0 is refilled. Otherwise the
                        // loading indicator is still dropped and the games are discarded.
                        if (menu.lottery instanceof RoomActionListener && ((RoomActionListener) menu.lottery).type == 0) {
                            // The whole list is replaced before notifyDataSetChanged, so the menu
                            // redraws once with only the new games.
                            menu.items.clear();
                            menu.items.addAll(((bean.TrackFormat) o).getGames());
                            menu.adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 7:
                if (o instanceof RoomResponse) room.onSwitchRoom((RoomResponse) o);
                break;
            case 8:
                if (o instanceof FocusResponse) room.onFollow((FocusResponse) o);
                break;
            case 9:
                if (o instanceof FocusResponse) room.onFocusState((FocusResponse) o);
                break;
            case 10:
                // The room's live lotteries: listed by the lottery sheet while it is open.
                room.dismissLoading();
                // dismissLoading has already run, so the indicator goes away even when the reply
                // is of another class or no lottery sheet is open.
                if (o instanceof GameListResponse && room.openLotteryDialog != null) {
                    room.openLotteryDialog.loadItems((GameListResponse) o);
                }
                break;
            case 11:
                if (o instanceof ClassifyListRsp) room.onClassifyList((ClassifyListRsp) o);
                break;
            default:
                room.dismissLoading();
                break;
        }
    }

    @Override
    public final void onFailure(Throwable e, String s) {
        // A LiveView gets the raw message. A view that is also a room screen is handled again by
        // the check below.
        MvpView view = MainPresenter.peekView2(owner);
        if (view instanceof LiveView) {
            ((LiveView) view).httpError(s);
        }
        if (view instanceof RoomMainActivity) {
            RoomMainActivity room = (RoomMainActivity) view;
            // Follow and room loads have their own failure handlers in place of the message. For
            // example, a failed switch (type 7) calls onRoomLoadFailed and shows no httpError
            // text.
            if (type == 8) {
                room.onFollowFailed();
            } else if (type == 1 || type == 7) {
                room.onRoomLoadFailed();
            } else {
                room.httpError(s);
            }
        }
    }
}
