/*
 * A vertical list layout manager that, after the first layout pass it finishes, selects the first
 * game choice once. It shares the activity's scrolledToTab flag so that the selection happens only
 * once. Once the flag is set, later layouts do nothing.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public final class TopScrollLayoutManager extends LinearLayoutManager {
    public final LotteryGameChoiceActivity activity;
    public final String tabTag;

    public TopScrollLayoutManager(LotteryGameChoiceActivity activity, String tabTag) {
        // The orientation value 1 means vertical, and false means the list is not reversed.
        super(activity, 1, false);
        this.activity = activity;
        this.tabTag = tabTag;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        if (!this.activity.scrolledToTab) {
            // The view is looked up through rvGameChoices' own layout manager, which need not be
            // this instance.
            RecyclerView.LayoutManager layoutManager = this.activity.rvGameChoices.getLayoutManager();
            if (layoutManager != null) {
                View findViewByPosition = layoutManager.findViewByPosition(0);
                if (findViewByPosition != null) {
                    this.activity.selectMethod(0, findViewByPosition, this.tabTag);
                }
            }
            // The flag is set even when no view exists at position 0, so the first item is not
            // selected on later layouts.
            this.activity.scrolledToTab = true;
        }
    }
}
