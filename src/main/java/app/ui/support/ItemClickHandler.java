/*
 * Forwards a row click to the adapter's itemClickListener together with the holder's current
 * adapter position.
 */
package app.ui.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseRecyclerAdapter;

/**
 * Click on an item of a list. Kind 3: an item view of a BaseRecyclerAdapter tells the adapter's
 * item click listener which position was clicked.
 */
public final class ItemClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kind 3 and every other kind take the same path.
            case 3:
            default: {
                BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) target;
                // Without a listener, the click is ignored.
                if (adapter.itemClickListener != null) {
                    // The position is read at click time, so it follows moves made since binding.
                    // During a pending layout it can be RecyclerView.NO_POSITION (-1), which is
                    // passed on as is.
                    int position = ((RecyclerView.ViewHolder) payload).getAdapterPosition();
                    adapter.itemClickListener.onItemClick(view, position);
                }
                break;
            }
        }
    }
}
