/*
 * Draws a two-state switch: the whole view is a pill-shaped track, red when on and grey when off,
 * with a white knob at the right or left end. Lifting a finger while the view is enabled flips the
 * state, notifies the listener and reports a click. setChecked only stores the state and redraws.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** On/off switch drawn as a rounded track and a round knob; a tap toggles it. */
public class SlideButton extends View {
    /** Hears the switch being turned on or off by the user. */
    public interface OnCheckedListener {
        void onCheckedChanged(boolean checked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedListener listener;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * The listener is not called here, so changes made in code do not reach it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            setChecked(!checked);
            if (listener != null) {
                listener.onCheckedChanged(checked);
            }
            performClick();
        }
        // Every event is consumed, even while the view is disabled, so the gesture's later events,
        // including ACTION_UP, keep arriving.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(checked ? Color.parseColor("#E45540") : Color.parseColor("#CCCCCC"));
        canvas.drawRoundRect(track, h / 2f, h / 2f, paint);
        paint.setColor(Color.WHITE);
        float r = h / 2f - 2f;
        // The knob's centre is h/2 from the chosen end and its radius is h/2 − 2, leaving a
        // 2-pixel margin. For a 100×50 view the centre x is 75 when checked and 25 when off, with
        // radius 23.
        canvas.drawCircle(checked ? w - h / 2f : h / 2f, h / 2f, r, paint);
    }
}
