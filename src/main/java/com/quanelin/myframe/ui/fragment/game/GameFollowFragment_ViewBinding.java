/*
 * Binds the game grid's recycler and the ConstraintLayout used as the empty view's parent into a
 * GameFollowFragment, and clears them in unbind; it is built once the layout is inflated.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class GameFollowFragment_ViewBinding implements Unbinder {
    public GameFollowFragment target;

    public GameFollowFragment_ViewBinding(GameFollowFragment target, View source) {
        this.target = target;

        target.recyclerHotFollow = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_hot_follow, source, "field 'recyclerHotFollow'"), R.id.recycler_hot_follow, "field 'recyclerHotFollow'", RecyclerView.class);
        target.llGame = ViewFinder.castView(ViewFinder.findRequiredView(R.id.cl_game, source, "field 'llGame'"), R.id.cl_game, "field 'llGame'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        GameFollowFragment target = this.target;
        // Clearing target first makes any later unbind throw; the fields are then nulled so the
        // fragment drops its references to these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerHotFollow = null;
        target.llGame = null;
    }
}
