/*
 * Adapts a list of BetRecord rows to item_liuhecai_bet_record, and each Holder looks up its six
 * text views once. The passed list is kept by reference, so appendData and replaceData change the
 * caller's list. The lottery name prefixes every issue line.
 */
package record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lottery.model.BetRecord;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Rows of the Mark Six bet records: issue, play, picks, stake and the outcome (pending, won with the
 * prize, or lost).
 */
public final class TradeOrderAdapter extends RecyclerView.Adapter<TradeOrderAdapter.Holder> {
    public final String lotteryName;
    public final List<BetRecord> data;

    public TradeOrderAdapter(String lotteryName, List<BetRecord> data) {
        this.lotteryName = lotteryName;
        // A null list becomes an empty ArrayList, so the add and clear calls below never meet
        // null.
        this.data = data != null ? data : new ArrayList<>();
    }

    public void appendData(List<BetRecord> records) {
        // start is read before adding; e.g. with 10 rows and 5 new ones, positions 10 to 14 are
        // reported as inserted.
        int start = data.size();
        data.addAll(records);
        notifyItemRangeInserted(start, records.size());
    }

    public void replaceData(List<BetRecord> records) {
        data.clear();
        data.addAll(records);
        // A full replace can change any row, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liuhecai_bet_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BetRecord record = data.get(position);
        // A null lotteryName prints an empty prefix; e.g. issue 105 with no name gives a line that
        // starts with a space.
        holder.tvIssue.setText(String.format("%s 第%s期", lotteryName != null ? lotteryName : "", record.getIssue()));
        holder.tvMethod.setText(record.getMethodName());
        holder.tvBets.setText(record.getBetSelect());
        holder.tvTime.setText(record.getBetTime());
        holder.tvCost.setText(String.format("投注金额 %s 元", record.getCost()));
        // 0 is pending, 1 is won with the prize appended, and every other value shows as lost.
        int status = record.getStatus();
        if (status == 0) {
            holder.tvResult.setText("待开奖");
        } else if (status == 1) {
            holder.tvResult.setText("中奖" + record.getPrize() + "元");
        } else {
            holder.tvResult.setText("未中奖");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView tvIssue;
        public final TextView tvMethod;
        public final TextView tvBets;
        public final TextView tvTime;
        public final TextView tvCost;
        public final TextView tvResult;

        public Holder(View itemView) {
            super(itemView);
            // The views are found once per holder, so binding a row only sets text.
            tvIssue = itemView.findViewById(R.id.tvIssueNumber);
            tvMethod = itemView.findViewById(R.id.tvMethod);
            tvBets = itemView.findViewById(R.id.tvBets);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvCost = itemView.findViewById(R.id.tvCost);
            tvResult = itemView.findViewById(R.id.tvResult);
        }
    }
}
