/*
 * A FIFO queue of url and text pairs drives playback: play appends and, when idle, calls playNext.
 * playNext takes the head, shows the view and the text, and loads the SVGA file through
 * SvgaLoader. When the image arrives it is wrapped and started. onFinished from SVGACallback and
 * onReset from the loader both move on to the next entry, and an empty queue hides the view and
 * clears isPlaying. Detaching empties the queue, stops the animation, interrupts loadThread and
 * clears isPlaying, so later loader callbacks are ignored.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.LinkedList;

import app.svga.DrawableWrapper;
import app.svga.ImageResource;
import svga.ClickListener;
import svga.SvgaLoader;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Plays entrance-car (mount) animations one after another: the car's SVGA animation with the line
 * "nickname + car name". Cars arriving while one plays wait in a queue. loadThread is the thread
 * downloading the current animation, if any.
 */
public class RoomCarsSVGAPlayViewC extends LinearLayout implements SVGACallback {
    public SVGAImageView svgaImage;
    public TextView carDescText;
    public Thread loadThread;
    public boolean isPlaying;
    /**
     * Each entry holds the URL at index 0 and the text at index 1.
     */
    private final LinkedList<String[]> queue = new LinkedList<>();

    public RoomCarsSVGAPlayViewC(Context context) {
        this(context, null);
    }

    public RoomCarsSVGAPlayViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_room_cars_svga_play_c, this, true);
        svgaImage = findViewById(R.id.svga_img);
        carDescText = findViewById(R.id.tv_car_desc);
        svgaImage.setCallback(this);
        setVisibility(View.GONE);
    }

    /** Queues one car: its animation URL and the line shown under it. */
    public void play(String url, String text) {
        // Duplicates are not filtered; the same car queued twice plays twice.
        queue.add(new String[]{url, text});
        // While a car plays, the new one waits until onFinished or onReset calls playNext.
        if (!isPlaying) {
            playNext();
        }
    }

    private void playNext() {
        String[] next = queue.poll();
        // An empty queue ends the run: the view hides and the next play starts a new one.
        if (next == null) {
            isPlaying = false;
            setVisibility(View.GONE);
            return;
        }
        isPlaying = true;
        setVisibility(View.VISIBLE);
        carDescText.setText(next[1]);
        svgaImage.setTag(next[0]);
        new SvgaLoader(getContext()).load(next[0], new ClickListener() {
            @Override
            public void onImageReady(ImageResource resource) {
                // A load that completes after detaching, when isPlaying is false, is dropped.
                if (!isPlaying) {
                    return;
                }
                svgaImage.setImageDrawable(new DrawableWrapper(resource));
                svgaImage.startAnimation();
            }

            @Override
            public void onReset() {
                // onReset moves straight to the next entry, so this car is skipped without being
                // shown.
                if (isPlaying) {
                    playNext();
                }
            }
        });
    }

    @Override
    public void onFinished() {
        playNext();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    protected void onDetachedFromWindow() {
        queue.clear();
        // Passing true also clears the frame being shown.
        svgaImage.stopAnimation(true);
        if (loadThread != null) {
            loadThread.interrupt();
            loadThread = null;
        }
        isPlaying = false;
        super.onDetachedFromWindow();
    }
}
