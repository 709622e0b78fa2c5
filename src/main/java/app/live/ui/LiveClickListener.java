/*
 * Debounced click listener that holds a LiveFragment and a position. onDebouncedClick forwards the
 * clicked view to the fragment's onClick.
 */
package app.live.ui;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.fragment.live.LiveFragment;

public final class LiveClickListener extends DebouncedClickListener {

    public final int position;
    public final LiveFragment fragment;

    public LiveClickListener(LiveFragment liveFragment, int position) {
        this.position = position;
        this.fragment =liveFragment;
    }
    @Override
    public void onDebouncedClick(View view) {
        int position = this.position;
        LiveFragment liveFragment = this.fragment;
        // Case 0 and every other position share the same branch, so each click reaches
        // liveFragment.onClick.
        switch (position) {
            case 0:
            default:
                liveFragment.onClick(view);
                break;
        }
    }
}
