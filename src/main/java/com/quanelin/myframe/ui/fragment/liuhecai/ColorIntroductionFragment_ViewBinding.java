/*
 * Assigns the drawing-time and game-play RecyclerViews found in the source view to
 * ColorIntroductionFragment's fields. unbind sets those two fields and this binding's target back
 * to null.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class ColorIntroductionFragment_ViewBinding implements Unbinder {
    public ColorIntroductionFragment target;

    public ColorIntroductionFragment_ViewBinding(ColorIntroductionFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(R.id.drawingTimeRecy, source, "field 'drawingTimeRecy'");
        target.drawingTimeRecy = ViewFinder.castView(view, R.id.drawingTimeRecy, "field 'drawingTimeRecy'", RecyclerView.class);

        view = ViewFinder.findRequiredView(R.id.gamePlayRecy, source, "field 'gamePlayRecy'");
        target.gamePlayRecy = ViewFinder.castView(view, R.id.gamePlayRecy, "field 'gamePlayRecy'", RecyclerView.class);
    }

    /**
     * Throws on a second call, because the target reference is cleared the first time.
     */
    @Override
    public void unbind() {
        ColorIntroductionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.drawingTimeRecy = null;
        target.gamePlayRecy = null;
    }
}
