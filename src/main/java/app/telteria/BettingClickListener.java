/*
 * One listener object per control of a TelteriaPokerLotteryDialog, with index picking the action.
 * Bets read the chip currently selected in bettingChipView. Each dialog slot on the owner is null
 * while no dialog of its kind exists. The slot is filled before show. Each dialog gets a
 * ResetDismissListener of its own kind: 2 for draw records, 1 for rules, 0 for bet records.
 */
package app.telteria;

import android.view.View;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Clicks of the card lottery dialog: indexes 0 to 4 bet the selected chip on that betting area,
 * 5 opens the draw records, 6 the rules, 7 the user's bet records and 8 toggles the sound. Each
 * dialog opens only while none of its kind is showing.
 */
public final class BettingClickListener implements View.OnClickListener {
    public final TelteriaPokerLotteryDialog owner;
    public final int index;

    public BettingClickListener(TelteriaPokerLotteryDialog owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // The index doubles as the betting area, and the amount is read at click time, so
                // a chip changed just before the tap counts.
                owner.placeBet(owner.bettingChipView.selectedChipAmount, index);
                break;
            case 5:
                if (owner.lotteryRecordDialog == null) {
                    // The last argument 0 makes this the draw-record dialog, and 1 below makes the
                    // user's bet-record one.
                    owner.lotteryRecordDialog = new LotteryRecordDialog(owner.context, owner.gameId, 0);
                    owner.lotteryRecordDialog.setOnDismissListener(new ResetDismissListener(owner, 2));
                    owner.lotteryRecordDialog.show();
                }
                break;
            case 6:
                if (owner.bettingPanel == null) {
                    // bettingPanel holds the rules dialog.
                    owner.bettingPanel = new LotteryRulesDialog(owner.context, owner.gameId);
                    owner.bettingPanel.setOnDismissListener(new ResetDismissListener(owner, 1));
                    owner.bettingPanel.show();
                }
                break;
            case 7:
                if (owner.bettingRecordDialog == null) {
                    owner.bettingRecordDialog = new LotteryRecordDialog(owner.context, owner.gameId, 1);
                    owner.bettingRecordDialog.setOnDismissListener(new ResetDismissListener(owner, 0));
                    owner.bettingRecordDialog.show();
                }
                break;
            // Any index from 8 upward reaches this toggle.
            default:
                // The icon shows the state after the toggle.
                owner.soundImage.setImageResource(owner.effectsEnabled ? R.mipmap.ic_unsound : R.mipmap.ic_sound);
                // The flag flips only after the icon is set, so the icon is picked from the old
                // value.
                owner.effectsEnabled = !owner.effectsEnabled;
                break;
        }
    }
}
