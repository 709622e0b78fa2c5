/*
 * On tap, removes the bet line at index from the dialog's betting list and unflags the matching
 * odds items. It then refreshes both adapters, the bet summary and the bet buttons. The list edits
 * happen under the dialog's lock, and the UI updates run after the lock is released.
 */
package app.listener;

import android.view.View;

import app.bean.BetItem;
import app.bean.BettingRecord;
import app.telteria.LotteryRoomDialog;
import app.telteria.RecordItemActionListener;

/**
 * Delete button of one line of the bet confirmation list: removes that line from the bet,
 * unselects its item in the odds grid and recomputes the bet total.
 */
public final class IndexedActionListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final RecordItemActionListener listener;

    public IndexedActionListener(int index, int kind, RecordItemActionListener listener) {
        this.index = index;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        LotteryRoomDialog dialog = listener.owner;
        synchronized (dialog.lock) {
            // index was fixed when the listener was made, so earlier removals can push it past the
            // end. With 2 lines left, index 2 returns without changing anything.
            if (index < 0 || index >= dialog.bettingList.size()) {
                return;
            }
            BettingRecord removed = dialog.bettingList.remove(index);
            for (BetItem item : dialog.oddsList) {
                // Every odds item whose id equals the removed record's betting id is unselected;
                // an item with a null id never matches.
                if (item.getId() != null && item.getId().equals(removed.getBettingId())) {
                    item.setFlag(false);
                }
            }
        }
        if (dialog.bettingConfirmAdapter != null) {
            dialog.bettingConfirmAdapter.notifyDataSetChanged();
        }
        if (dialog.oddsAdapter != null) {
            dialog.oddsAdapter.notifyDataSetChanged();
        }
        dialog.updateBettingSummary();
        dialog.updateBetButtons();
    }
}
