/*
 * Receives a loaded animation and plays it: onImageReady wraps the resource in a DrawableWrapper,
 * makes the view visible and starts playback, while onReset does nothing. kind and board are
 * stored as given.
 */
package app.lottery.ui;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;

import app.svga.DrawableWrapper;
import app.svga.ImageResource;
import svga.ClickListener;

/**
 * Plays a loaded jackpot animation (kind 0: the watcher's winning tier) in its view, next to the
 * score board of the round.
 */
public final class SvgaCallback implements ClickListener {
    public final int kind;
    public final DreamScoringBoard board;
    public final SVGAImageView view;

    public SvgaCallback(int kind, DreamScoringBoard board, SVGAImageView view) {
        this.kind = kind;
        this.board = board;
        this.view = view;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onImageReady(ImageResource resource) {
        // A callback built without a view drops the loaded image.
        if (view == null) {
            return;
        }
        view.setImageDrawable(new DrawableWrapper(resource));
        view.setVisibility(View.VISIBLE);
        view.startAnimation();
    }
}
