/*
 * Scrolls its own text with a Scroller on a LinearInterpolator, installed as the TextView's
 * scroller. start measures the text, sets scrollX to minus the view width and posts a
 * MarqueeScrollTask with the distance and duration. computeScroll, which runs as the view draws,
 * starts another pass once the scroller has finished, but only while running is true and no pass
 * is pending. scrollPending, set in start, keeps start from posting a second task while one is
 * waiting. stop and detaching abort the scroller and clear running.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

import app.room.view.MarqueeScrollTask;

/**
 * One-line text that scrolls from the right edge to past its left end, over and over while
 * running. speed is the time in ms per pixel (0 uses the default); paused delays each pass by a
 * second.
 */
public class MarqueeTextView extends AppCompatTextView {
    private static final int DEFAULT_MS_PER_PX = 10;
    public final Scroller scroller;
    public int speed;
    public boolean running;
    public boolean paused;
    public int scrollX;
    public boolean scrollPending;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
        scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);
    }

    /** Starts a pass from the right edge. */
    public void start() {
        running = true;
        // start called with a pass already posted only marks running and leaves that pass alone.
        if (scrollPending) {
            return;
        }
        // The width comes from the view's paint; before layout getWidth is 0, so the distance is
        // just the text width.
        int textWidth = (int) getPaint().measureText(getText().toString());
        // Starting at minus the view width puts the text just past the right edge.
        scrollX = -getWidth();
        int distance = textWidth + getWidth();
        // Text 300 px wide in a view 500 px wide gives 800 px; at the default 10 ms per px a pass
        // takes 8000 ms, and with speed 5 it takes 4000 ms.
        int duration = distance * (speed > 0 ? speed : DEFAULT_MS_PER_PX);
        scrollPending = true;
        // When paused, each pass waits 1000 ms before it begins.
        postDelayed(new MarqueeScrollTask(this, distance, duration), paused ? 1000L : 0L);
    }

    public void stop() {
        running = false;
        scroller.abortAnimation();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // A finished scroller with running still set and nothing pending is what starts the next
        // pass, so the loop needs no timer of its own.
        if (running && !scrollPending && scroller.isFinished()) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
