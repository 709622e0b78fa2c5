/*
 * Handles list taps and text input for a LotteryRoomDialog, using mode to pick the action and
 * working directly on the owner's lists, views and adapters. Mode 0 fills the detail panel from a
 * bet record, and mode 2 toggles an odds option while keeping bettingList in step. Mode 3 toggles
 * an account and mirrors it into the edit field, mode 4 picks a bet multiple, and any other mode
 * wires a delete button on the tapped row. Text input only refreshes the bet buttons.
 */
package app.telteria;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter2.OnItemClickListener;
import app.bean.AccountInfo;
import app.bean.BettingRecord;
import app.common.InputCallback;
import app.listener.IndexedActionListener;
import app.ui.multiadapter.LotteryBallAdapter;

import xazqcu.vlehgz.ioxfay.R;

public final class RecordItemActionListener implements OnItemClickListener, InputCallback {
    public final int mode;

    public final LotteryRoomDialog owner;

    public RecordItemActionListener(LotteryRoomDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onCancel() {}

    @Override
    public void onEmpty() {}

    @Override
    public void onConfirm() {}

    @Override
    public void onInput(CharSequence text) {
         owner.updateBetButtons();
    }

    @Override
    public void onItemClick(View view, int index) {
        switch (mode) {
        case 0:
            LotteryRoomDialog dialog = this.owner;
            // The game name is set only once lotteryRoomModel has loaded; otherwise the label
            // keeps its last text.
            if (dialog.lotteryRoomModel != null) {
                dialog.lottery_name.setText(dialog.lotteryRoomModel.getData().getBase().getName());
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(dialog.activity, LinearLayoutManager.HORIZONTAL, false);
            dialog.lotteryRecyclerView.setLayoutManager(layoutManager);
            ArrayList variable = new ArrayList();

            List items;
            boolean has_code = true;
            LotteryBallAdapter adapter;

            // A null or empty code means there are no draw numbers; an empty adapter is still set,
            // so balls from a record shown earlier disappear.
            if (dialog.betRecordList.get(index).getCode() == null
                || dialog.betRecordList.get(index).getCode().length() == 0) {
               has_code = false;
            }

            if (has_code) {
               // Codes are separated by spaces, one ball per piece; lotteryId % 5 goes to the
               // adapter unchanged.
               items = Arrays.asList(dialog.betRecordList.get(index).getCode().split(" "));
               adapter = new LotteryBallAdapter(items, dialog.activity, dialog.lotteryId % 5, 0);
               dialog.lotteryRecyclerView.setAdapter(adapter);
            } else {
               adapter = new LotteryBallAdapter(variable, dialog.activity, dialog.lotteryId % 5, 0);
               dialog.lotteryRecyclerView.setAdapter(adapter);
            }

            dialog.analyseText.setText(dialog.betRecordList.get(index).getAnalyse());
            dialog.qihao.setText("第" + dialog.betRecordList.get(index).getIssue() + "期");
            dialog.total.setText("¥" + dialog.betRecordList.get(index).getCost() + "元");

            String[] bets;
            // The bet count is the number of parts split on '&', so "a&b&c" gives 3, and text
            // without '&' counts as 1; an empty selection leaves the previous count on screen.
            if (dialog.betRecordList.get(index).getBetSelect().length() != 0) {
               if (dialog.betRecordList.get(index).getBetSelect().contains("&")) {
                  bets = dialog.betRecordList.get(index).getBetSelect().split("&");
                  dialog.touzhu.setText(bets.length + "注");
               } else {
                  dialog.touzhu.setText("1注");
               }
            }

            dialog.contentText.setText(dialog.betRecordList.get(index).getBetSelect());
            dialog.xiazhu_time.setText(dialog.betRecordList.get(index).getBetTime());

            // Status 0 is pending, 1 is a win that shows the prize, and any other value is a loss.
            if (dialog.betRecordList.get(index).getStatus() == 0) {
               dialog.resultText.setText("待开奖");
            } else if (dialog.betRecordList.get(index).getStatus() == 1) {
               dialog.resultText.setText("中奖" + dialog.betRecordList.get(index).getPrize() + "元");
               dialog.resultText.setTextColor(dialog.activity.getResources().getColor(R.color.main_red));
            } else {
               dialog.resultText.setText("未中奖");
            }

            // Only the fourth panel stays visible, which switches the dialog to the detail view.
            dialog.oneView.setVisibility(View.GONE);
            dialog.twoView.setVisibility(View.GONE);
            dialog.threeView.setVisibility(View.GONE);
            dialog.fourView.setVisibility(View.VISIBLE);
            return;
        default:
            ((ImageView)view.findViewById(R.id.iv_lottery_comfirm_detele)).setOnClickListener(new IndexedActionListener(index, 1, this));
            return;
        case 2:
            if (index != -1) {
                // owner.lock guards oddsList and bettingList together, so an odd's flag and its
                // betting entries change as a pair.
                synchronized(owner.lock) {
                    if (owner.oddsList.get(index).isFlag()) {
                        owner.oddsList.get(index).setFlag(false);
                        if (owner.bettingList.size() != 0) {
                            int position = 0;

                            // Removes betting entries whose id matches the odd being deselected.
                            while(position < owner.bettingList.size()) {
                                if (owner.bettingList.get(position).getBettingId().equals(owner.oddsList.get(index).getId())) {
                                    owner.bettingList.remove(position);
                                }

                                int next = position + 1;
                                position = next;
                            }
                        }
                    } else {
                          owner.oddsList.get(index).setFlag(true);
                          // Selecting appends a BettingRecord built from the odd and the owner's
                          // current method name.
                          BettingRecord record = new BettingRecord();
                          record.setBettingId(owner.oddsList.get(index).getId());
                          record.setBettingName(owner.oddsList.get(index).getInfo());
                          record.setBettingTypeName(owner.currentMethodName);
                          record.setBettingOdd(owner.oddsList.get(index).getOdds());
                          owner.bettingList.add(record);
                     }
                 }

                 // The redraw and button update run after the lock is released.
                 owner.oddsAdapter.notifyDataSetChanged();
                 owner.updateBetButtons();
            }
            return;
        case 3:
            if (index != -1) {
               dialog = owner;

               int i = 0;
               // Acts as a single choice: an entry that matches the tapped account toggles, the
               // edit field receives the account or is cleared, and every other entry is
               // deselected.
               for(int n = dialog.accountList.size(); i < n; ) {
                  AccountInfo info = dialog.accountList.get(i);
                  if (info.getAccount().equals(dialog.accountList.get(index).getAccount())) {
                     if (dialog.accountList.get(index).isFlag()) {
                        dialog.accountEdit.setText("");
                        dialog.accountList.get(index).setFlag(false);
                     } else {
                        dialog.accountEdit.setText(dialog.accountList.get(index).getAccount());
                        dialog.accountList.get(index).setFlag(true);
                     }
                  } else {
                     info.setFlag(false);
                   }

                  int next = i + 1;
                  i = next;
             }

             dialog.bettingAccountAdapter.notifyDataSetChanged();
             return;
       }
       return;
       case 4:
           dialog = owner;
           // Taps within 300 ms of the previous one and index -1 are ignored.
           if (!dialog.guardSelector.isFastClick(300L) && index != -1) {
              for (int i = 0; i < dialog.accountList.size(); i = i + 1) {
                 AccountInfo info = dialog.accountList.get(i);
                 if (info.getAccount().equals(dialog.accountList.get(index).getAccount())) {
                    if (dialog.accountList.get(index).isFlag()) {
                       dialog.accountList.get(index).setFlag(false);
                       dialog.bettingMultiple = 1;
                    } else {
                       dialog.accountList.get(index).setFlag(true);
                       // The account text is the multiple, so "10" gives 10, and text that is not
                       // an integer makes parseInt throw NumberFormatException; deselecting resets
                       // the multiple to 1.
                       dialog.bettingMultiple = Integer.parseInt(dialog.accountList.get(index).getAccount());
                    }
                 } else {
                    info.setFlag(false);
                 }
              }

              // The summary is recomputed before the adapters redraw; the confirm adapter may not
              // exist yet, hence the null check.
              dialog.updateBettingSummary();
              dialog.bettingAccountAdapter.notifyDataSetChanged();
              if (dialog.bettingConfirmAdapter != null) {
                 dialog.bettingConfirmAdapter.notifyDataSetChanged();
              }
           }
           return;
       }
    }
}
