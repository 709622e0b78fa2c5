/*
 * Plays an SVGA animation with a one-line gift description above it. The constructor inflates
 * view_room_gift_svga_play into this view, installs a Dispatcher as the SVGA callback and calls
 * DensityUtils.toggleRegistration. onDetachedFromWindow stops the animation, clears isPlaying and
 * calls toggleRegistration again, so the two calls pair up over the view's life.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;

import app.util2.ErrorUtils;

import app.room.view.RoomEventMarker;
import app.live.message.GiftMessage;

import app.net.Dispatcher;

import app.util.DensityUtils;

import base.ActivityHolder;

import xazqcu.vlehgz.ioxfay.R;

public class RoomLargeGiftSVGAView extends ActivityHolder {
    public RelativeLayout rootLayout;
    public TextView giftDescText;
    public SVGAImageView svgaImage;
    public RoomEventMarker animatorListener;
    /**
     * Set to true by play and to false on detach.
     */
    public boolean isPlaying = false;
    public static final int defaultValue = 0;
    public final Context context;

    public RoomLargeGiftSVGAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ErrorUtils.updateLocale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_gift_svga_play, this, true);
        rootLayout = findViewById(R.id.rl);
        giftDescText = findViewById(R.id.tv_gift_desc);
        svgaImage = findViewById(R.id.svga_img);
        svgaImage.setCallback(new Dispatcher(15, this));
        DensityUtils.toggleRegistration(this);

    }


    @Override
    public final void onDetachedFromWindow() {
        if (svgaImage!=null){
            // Passes the view's own clears-after-stop setting, so the last frame is kept or
            // cleared as that setting says.
            svgaImage.stopAnimation(svgaImage.getClearsAfterStop());
        }
        isPlaying = false;
        DensityUtils.toggleRegistration(this);
        super.onDetachedFromWindow();
    }

    public void setAnimatorListener(RoomEventMarker animatorListener) {
        this.animatorListener = animatorListener;
    }

    /** Shows a GIF or animated gift over the room with its message line; onFinished hides it again. */
    public void play(GiftMessage gift) {
        isPlaying = true;
        setVisibility(VISIBLE);
        // A gift with no data shows an empty line instead of calling getMsg on null.
        giftDescText.setText(gift.getData() == null ? "" : gift.getData().getMsg());
        // Starts whatever animation svgaImage already holds; play itself loads no new source.
        svgaImage.startAnimation();
    }

}
