/*
 * Image view that carries public offset, origin and speed fields, all starting at 0, for other
 * code to read and set; this class never changes them.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MovingImage extends AppCompatImageView {
    public int offsetX = 0;
    public int offsetY = 0;
    public int originX = 0;
    public int originY = 0;
    public float speedX =0;
    public float speedY =0;
    public MovingImage(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
