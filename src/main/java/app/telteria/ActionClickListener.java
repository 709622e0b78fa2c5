/*
 * Routes every click bound from LotteryRoomDialog to one action picked by kind, reading and
 * writing the dialog's public fields directly. The dialog has four panels, oneView to fourView,
 * and most cases show exactly one of them and hide the other three. lotteryTabIndex selects which
 * record list updateSummary and the refresh callbacks work on. Betting takes two clicks: kind 10
 * reads the typed amount and moves to twoView, then kind 12 sends the bet for the records in
 * bettingList and shows the activity's loading state.
 */
package app.telteria;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.bean.BetMethod;
import app.bean.BettingRecord;
import app.room.state.RoomState;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Click listener of {@link LotteryRoomDialog}; {@link #kind} selects which
 * button was bound.
 */
public final class ActionClickListener implements View.OnClickListener {
        /**
         * Kinds 0 to 15 each have their own case. Any other value falls to the default case, which
         * selects tab 0 and shows threeView.
         */
        public final int kind;
        public final LotteryRoomDialog owner;

        public ActionClickListener(LotteryRoomDialog owner, int kind) {
            this.kind = kind;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            switch (kind) {
            case 0: {
                owner.hideKeyboard();
                break;
            }
            case 1: {
                // Kinds 1 and 2 and the default case share one shape: set the tab, show only
                // threeView, then call updateSummary so the summary follows the new tab.
                owner.lotteryTabIndex = 1;
                owner.oneView.setVisibility(View.GONE);
                owner.twoView.setVisibility(View.GONE);
                owner.threeView.setVisibility(View.VISIBLE);
                owner.fourView.setVisibility(View.GONE);
                owner.updateSummary();
                break;
            }
            case 2: {
                owner.lotteryTabIndex = 2;
                owner.oneView.setVisibility(View.GONE);
                owner.twoView.setVisibility(View.GONE);
                owner.threeView.setVisibility(View.VISIBLE);
                owner.fourView.setVisibility(View.GONE);
                owner.updateSummary();
                break;
            }
            case 3: {
                // Tab 0 reissues loadLiveRule with lotteryId, the same request ModeCallback sends
                // for tab 0.
                owner.lotteryTabIndex = 0;
                // Unlike kinds 1, 2 and the default case, this case leaves the four panels'
                // visibility untouched.
                owner.lotteryParams.setId(owner.lotteryId);
                owner.recordPresenter.loadLiveRule(owner.lotteryParams);
                owner.updateSummary();
                break;
            }
            case 4: {
                // Kinds 4 and 5 only switch the tab and refresh the summary, also without touching
                // the panels.
                owner.lotteryTabIndex = 1;
                owner.updateSummary();
                break;
            }
            case 5: {
                owner.lotteryTabIndex = 2;
                owner.updateSummary();
                break;
            }
            case 6: {
                // Kinds 6 and 7 return to oneView alone; kind 11 does the same after
                // initAccountList.
                owner.oneView.setVisibility(View.VISIBLE);
                owner.twoView.setVisibility(View.GONE);
                owner.threeView.setVisibility(View.GONE);
                owner.fourView.setVisibility(View.GONE);
                break;
            }
            case 7: {
                owner.oneView.setVisibility(View.VISIBLE);
                owner.twoView.setVisibility(View.GONE);
                owner.threeView.setVisibility(View.GONE);
                owner.fourView.setVisibility(View.GONE);
                break;
            }
            case 8: {
                Context context = owner.activity;
                // Kinds 8 and 9 both open the recharge screen from the dialog's activity.
                context.startActivity(new Intent(context, RechargeActivity.class));
                break;
            }
            case 9: {
                Context context = owner.activity;
                context.startActivity(new Intent(context, RechargeActivity.class));
                break;
            }
            case 10: {
                owner.bettingMultiple = 1;
                // An empty or non-numeric amount ends the click here. At that point
                // bettingMultiple is already reset to 1, but nothing else below has run.
                try {
                    owner.bettingPrice = Double.parseDouble(owner.accountEdit.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                // These helpers run only once bettingPrice holds the parsed amount; the countdown
                // then starts from countdownSeconds.
                owner.initPlayAccount();
                owner.refreshBettingList();
                owner.updateBettingSummary();
                owner.startBetCountdown(owner.countdownSeconds);
                // The issue label is rebuilt from currentIssue between two fixed text pieces only
                // when the room model has loaded; otherwise it keeps its old text.
                if (owner.lotteryRoomModel != null) {
                    TextView textView = owner.issueText;
                    StringBuilder sb = new StringBuilder();
                    sb.append("距离");
                    sb.append(owner.currentIssue);
                    sb.append("期");
                    textView.setText(sb.toString());
                }
                owner.hideKeyboard();
                // With the keyboard hidden, only twoView stays visible.
                owner.oneView.setVisibility(View.GONE);
                owner.twoView.setVisibility(View.VISIBLE);
                owner.threeView.setVisibility(View.GONE);
                owner.fourView.setVisibility(View.GONE);
                break;
            }
            case 11: {
                owner.initAccountList();
                owner.oneView.setVisibility(View.VISIBLE);
                owner.twoView.setVisibility(View.GONE);
                owner.threeView.setVisibility(View.GONE);
                owner.fourView.setVisibility(View.GONE);
                break;
            }
            case 12: {
                owner.emptyText = "";
                // lotteryParams is filled in full before placeLiveBet reads it: the anchor from
                // the current room, the lottery id, the method id, the per-record chip and the
                // joined ids.
                ArrayList<BettingRecord> list = owner.bettingList;
                Iterator<BettingRecord> iterator = list.iterator();
                // Join the betting ids with '&'.
                while (iterator.hasNext()) {
                    BettingRecord rec = iterator.next();
                    if (owner.emptyText.length() == 0) {
                        // For ids a, b and c the loop yields a&b&c: the first id is assigned as
                        // is, and each later one is appended after '&'.
                        owner.emptyText = rec.getBettingId();
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append(owner.emptyText);
                        sb.append("&");
                        sb.append(rec.getBettingId());
                        owner.emptyText = sb.toString();
                    }
                }
                owner.lotteryParams.setAnchor(RoomState.currentRoom.getRoom_id());
                owner.lotteryParams.setId(owner.lotteryId);
                // A non-null betInfo supplies the method id. Otherwise the id is taken from the
                // room model's methods at selectedLotteryType. With neither present, the method id
                // lotteryParams already holds is left unchanged.
                if (owner.betInfo == null) {
                    if (owner.lotteryRoomModel != null) {
                        owner.lotteryParams.setMethodId(
                                ((BetMethod) owner.lotteryRoomModel.getData().getMethods().get(owner.selectedLotteryType)).getId());
                    }
                } else {
                    owner.lotteryParams.setMethodId(owner.betInfo.getMethod_id());
                }
                // The chip is the total split evenly over the records; for example, a total of 30
                // over three records gives 10 per record.
                owner.lotteryParams.setChip(owner.totalBettingAmount / list.size());
                owner.lotteryParams.setBetIds(owner.emptyText);
                owner.recordPresenter.placeLiveBet(owner.lotteryParams);
                owner.activity.showLoading();
                break;
            }
            case 13: {
                // Kinds 13, 14 and 15 select lottery types 0, 1 and 2.
                owner.selectLotteryType(0);
                break;
            }
            case 14: {
                owner.selectLotteryType(1);
                break;
            }
            case 15: {
                owner.selectLotteryType(2);
                break;
            }
            default: {
                owner.lotteryTabIndex = 0;
                owner.oneView.setVisibility(View.GONE);
                owner.twoView.setVisibility(View.GONE);
                owner.threeView.setVisibility(View.VISIBLE);
                owner.fourView.setVisibility(View.GONE);
                owner.updateSummary();
                break;
            }
            }
        }
}
