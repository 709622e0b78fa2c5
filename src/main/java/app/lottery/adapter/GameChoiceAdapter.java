/*
 * RecyclerView adapter over PlayMethod rows that keeps its own copy of the list and a set of
 * picked positions. Binding shows the info and odds and marks the row as selected from that set. A
 * tap toggles the row's position, redraws that row and tells the owning BaseFragment which play
 * was tapped. setData replaces the rows and clears the picks, since picks are stored by position.
 */
package app.lottery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.BaseFragment;
import app.ui.callbacks.FragmentCallbacks;
import lottery.model.PlayMethod;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Rows of the "both sides" plays (name and odds). A tap picks or unpicks the row and reports the
 * play to the page that owns the callbacks.
 */
public final class GameChoiceAdapter extends RecyclerView.Adapter<GameChoiceAdapter.Holder> {
    /**
     * A copy of the caller's list, so later changes to that list do not reach the adapter.
     */
    public final List data = new ArrayList();
    public final FragmentCallbacks callbacks;
    public final int mode;
    /**
     * Holds adapter positions, which would point at other rows once the data changes; that is why
     * setData clears it.
     */
    public final Set<Integer> selected = new HashSet<>();

    public GameChoiceAdapter(List data, FragmentCallbacks callbacks, int mode) {
        if (data != null) {
            this.data.addAll(data);
        }
        this.callbacks = callbacks;
        this.mode = mode;
    }

    /** New rows; the picks are dropped. */
    public void setData(List list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liuhecai_both_sides, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlayMethod method = (PlayMethod) data.get(position);
        holder.tvInfo.setText(method.getInfo());
        holder.tvOdds.setText(method.getOdds());
        // A recycled holder gets its selected state reset from the set on every bind.
        holder.itemView.setSelected(selected.contains(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so it stays
            // correct after rows move.
            int at = holder.getAbsoluteAdapterPosition();
            // remove returns false when the row was not picked, so one tap picks and the next
            // unpicks; tapping row 2 twice leaves 2 out of the set.
            if (!selected.remove(at)) {
                selected.add(at);
            }
            notifyItemChanged(at);
            // The fragment is told on both pick and unpick, and only when the callbacks' target is
            // a BaseFragment.
            if (callbacks != null && callbacks.target instanceof BaseFragment) {
                ((BaseFragment) callbacks.target).onGameSelected((PlayMethod) data.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView tvInfo;
        public final TextView tvOdds;

        public Holder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tvInfo);
            tvOdds = itemView.findViewById(R.id.tvOdds);
        }
    }
}
