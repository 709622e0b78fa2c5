/*
 * Routes item taps to the dialog held in owner, with mode choosing both the handler and the type
 * owner is cast to. Mode 1 opens a bet detail over a LotteryRecordDialog, mode 2 marks one guard
 * option in an OpenGuardDialog, any other non-zero mode passes the tapped game to a
 * RoomLotteryDialog, and mode 0 ignores taps.
 */
package app.telteria;

import android.view.View;

import app.adapter2.OnItemClickListener;
import app.bean.BetRecord2;
import app.bean.LotteryGame;

import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.bean.room.GuardInfo;

public final class ItemClickListener implements OnItemClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener owner;

    public ItemClickListener(View.OnCreateContextMenuListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onEmpty() {}

    @Override
    public void onItemClick(View view, int index) {
        switch (this.mode) {
        case 0:
            break;
        case 1: {
            // Owner must really be a LotteryRecordDialog in this mode, or the cast throws
            // ClassCastException.
            LotteryRecordDialog recordDialog = (LotteryRecordDialog)owner;

            BetRecord2 record = (BetRecord2)recordDialog.records.get(index);
            // A detail dialog opens only while none is held, so extra taps before it is dismissed
            // do nothing.
            if (recordDialog.detailDialog == null) {
                recordDialog.detailDialog = new LotteryDetailDialog(recordDialog.context, record);
                recordDialog.detailDialog.setOnDismissListener(new ClearingDismissListener(1, recordDialog));
                recordDialog.detailDialog.show();
            }
            break;
        }
        case 2: {
            OpenGuardDialog dialog2 = (OpenGuardDialog)owner;

            // Taps within 300 ms of the previous one and index -1 are dropped; the loop leaves the
            // flag set only on the tapped guard.
            if (!(dialog2.dataHelper.isFastClick(300L)) && index != -1) {
                for (int i = 0; i < dialog2.currentList.size(); i++) {
                    if (i == index) {
                        ((GuardInfo)dialog2.currentList.get(i)).setFlag(true);
                    } else {
                        ((GuardInfo)dialog2.currentList.get(i)).setFlag(false);
                    }

                    dialog2.selectedRoomIndex = ((GuardInfo)dialog2.currentList.get(index)).getId();
                    ((GuardInfo)dialog2.currentList.get(index)).getMonth();
                    dialog2.guardAdapter.notifyDataSetChanged();
                }
            }
            return;
        }
        default: {
            RoomLotteryDialog dialog = (RoomLotteryDialog)owner;

            // An empty list or negative index is skipped, which keeps items.get from being called
            // with no row behind it.
            if (dialog.items.size() != 0 && index >= 0) {
               dialog.lottery.onItemAction(index, view, (LotteryGame)dialog.items.get(index));
            }
            return;
        }
        }
 }
}
