/*
 * Draws text twice to give it an outline: first as a stroke of outlineSize in outlineColor with no
 * shadow, then filled in textColor with the configured shadow. Each draw overwrites the base
 * class's text color and shadow layer, so textColor holds the fill color and setTextColor only
 * updates that field. onMeasure puts the paint into the stroke state before measuring.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import u1672.ScreenUtil;

import app.ui.support.BaseItemView;

public class CustomTextViewOutline extends BaseItemView {

    /**
     * Stroke width in pixels for the first pass, 0 unless set by attributes or setOutLineSize.
     */
    public int outlineSize;
    public int outlineColor;
    /**
     * Fill color for the second pass, starting as the base class's current text color.
     */
    public int textColor;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    public CustomTextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }


    /**
     * Outline size and color are reset to 0 and only the attributes present overwrite them; with
     * null attrs only textColor is captured.
     */
    private void setAttributes(AttributeSet attrs) {
        outlineSize = 0;
        outlineColor = 0;
        textColor = getCurrentTextColor();
        if (attrs != null) {
            TypedArray values = getContext().obtainStyledAttributes(attrs, ScreenUtil.ATTRS);
            if (values.hasValue(5)) {
                outlineSize =  (int) values.getDimension(5, 0);
            }
            if (values.hasValue(4)) {
                outlineColor = values.getColor(4, 0);
            }
            // If any of the checked attributes is present, all four shadow values are read, and
            // any that are absent default to 0.
            if (values.hasValue(3) || values.hasValue(1) || values.hasValue(8) || values.hasValue(4)) {
                shadowRadius = values.getFloat(3, 0);
                shadowDx = values.getFloat(1, 0);
                shadowDy = values.getFloat(2, 0);
                shadowColor = values.getColor(0, 0);
            }
            values.recycle();
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Draw Stroke
        Paint paint = getPaint();

        // Stroke pass: the shadow is cleared so only the outline is drawn.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineSize);
        super.setTextColor(outlineColor);
        super.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        super.onDraw(canvas);

        // Draw Text
        paint = getPaint();
        paint.setStyle(Paint.Style.FILL);
        // Stroke width goes back to 0 and the shadow is applied to the fill.
        paint.setStrokeWidth(0);
        super.setTextColor(textColor);
        super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Set Stroke
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineSize);
        super.setTextColor(outlineColor);
        super.setShadowLayer(0.0f, 0.0f, 0.0f, 0);

        // Call super to measure the Stroke
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stored; it shows when the view next draws.
     */
    public void setOutLineColor(final int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setOutLineSize(final int outlineSize) {
        this.outlineSize = outlineSize;
    }

    /**
     * Keeps the color for the fill pass instead of applying it directly, and requests no redraw.
     */
    @Override
    public void setTextColor(final int textColor) {
        this.textColor = textColor;
    }
}
