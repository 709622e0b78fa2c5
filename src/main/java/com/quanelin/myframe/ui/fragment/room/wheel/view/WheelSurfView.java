/*
 * Builds a square wheel widget: a WheelView filling the layout, with a start button image centered
 * over it. setConfig copies the set fields of a WheelConfig into the wheel. startRotate animates
 * the wheel's rotation property to land on a chosen position, and it stores the angle and position
 * for the next spin. The listener from setRotateListener is handed to the wheel and also kept
 * here.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.ui.support.StartClickListener;

import u1672.ScreenUtil;

import listener.RotationAnimatorListener;

import update.RotationUpdateListener;

import wheelsurf.GlobalLayoutListener;
import wheelsurf.RotateListener;
import config.WheelConfig;
import wheelsurf.WheelInterpolator;
import wheelsurf.WheelView;

import xazqcu.vlehgz.ioxfay.R;

public class WheelSurfView extends RelativeLayout {
    
    public Context context;
    
    public RotateListener rotateListener;
    
    public WheelView wheel;
    
    public Integer imageResId;
    
    public boolean firstLayout = true;
    
    public ImageView startButton;
    
    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            // Only the attribute at index 2 of the styled set is read, as the start button's
            // image; a value of 0 means unset.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ScreenUtil.wheelSurfViewAttrs);
            try {
                this.imageResId = typedArray.getResourceId(2, 0);
            } finally {
                typedArray.recycle();
            }
        }
        // The wheel receives the same attribute set as this view.
        this.wheel = new WheelView(this.context, attrs);
        LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, so the wheel and the button share a center.
        params1.addRule(13);
        wheel.setLayoutParams(params1);
        addView(wheel);
        startButton = new ImageView(context);
        // Without a styled image, the start button falls back to the node mipmap.
        if (this.imageResId == null || this.imageResId == 0) {
            startButton.setImageResource(R.mipmap.node);
        } else {
            startButton.setImageResource(this.imageResId);
        }
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.addRule(13);
        startButton.setLayoutParams(params2);
        addView(startButton);
        startButton.setOnClickListener(new StartClickListener(13, this));
    }

    /**
     * Null references and zero numbers in the config are skipped, keeping the wheel's current
     * values, but applyConfig runs every time.
     */
    public void setConfig(WheelConfig wheelConfig) {
        if (wheelConfig.colors != null) {
            this.wheel.setmColors(wheelConfig.colors);
        }
        if (wheelConfig.labels != null) {
            this.wheel.setmDeses(wheelConfig.labels);
        }
        if (wheelConfig.borderResId != 0) {
            this.wheel.setmHuanImgRes(wheelConfig.borderResId);
        }
        if (wheelConfig.bitmaps != null) {
            this.wheel.setmIcons(wheelConfig.bitmaps);
        }
        if (wheelConfig.mainImgRes != 0) {
            this.wheel.setmMainImgRes(wheelConfig.mainImgRes);
        }
        if (wheelConfig.sectorTextColor != 0) {
            this.wheel.setmTextColor(wheelConfig.sectorTextColor);
        }
        if (wheelConfig.startIndex != 0) {
            this.wheel.setmType(wheelConfig.startIndex);
        }
        if (wheelConfig.count != 0) {
            this.wheel.setmTypeNum(wheelConfig.count);
        }
        this.wheel.applyConfig();
    }

    public final void startRotate(int targetPosition) { // 旋转在这里
        WheelView wheel = this.wheel;
        if (wheel != null) {
            // Worked example with itemAngle 45, rotateCount 4, currentAngle 0 and lastPosition 0:
            // target 3 gives 90 + 1440 = 1530 degrees and 34 steps. A following target 5 gives 180
            // + 1440 + 1530 - 90 = 3060, again 34 steps, so each spin adds the full turns plus the
            // sector difference.
            float turns = wheel.rotateCount * 360;
            float itemAngle = wheel.itemAngle;
            float currentAngle = wheel.currentAngle;
            int lastPosition = wheel.lastPosition;
            // full turns plus the offset from the last position to the target position
            float targetAngle = (int) ((targetPosition - 1) * itemAngle + turns + currentAngle
                    - (lastPosition == 0 ? 0.0F : (lastPosition - 1) * itemAngle));
            // steps counts the sectors passed, so the duration grows with the distance; the int
            // cast on targetAngle drops any fraction of a degree.
            int steps = (int) ((targetAngle - currentAngle) / itemAngle);
            ObjectAnimator animator = ObjectAnimator.ofFloat(wheel, "rotation", currentAngle, targetAngle);
            // Angle and position are stored before the animation starts, so the next spin is
            // measured from this target even if it is started early.
            wheel.currentAngle = targetAngle;
            wheel.lastPosition = targetPosition;
            animator.setDuration(steps * wheel.stepDuration);
            animator.addUpdateListener(new RotationUpdateListener(5, wheel));
            animator.setInterpolator(new WheelInterpolator(new float[]{0.0F}));
            animator.addListener(new RotationAnimatorListener(wheel, targetPosition, 1));
            animator.start();
        }
    }

    /**
     * Bitmap i is rotated by i times 360 divided by the count, so four icons turn by 0, 90, 180
     * and 270 degrees. The scale of 1 leaves the size unchanged, and an empty list yields an empty
     * result.
     */
    public static ArrayList createRotatedBitmaps(ArrayList<Bitmap> originalBitmaps) {
        float angle = (float) (360.0 / originalBitmaps.size());
        ArrayList<Bitmap> rotatedBitmaps = new ArrayList<Bitmap>();
        for (int i = 0; i < originalBitmaps.size(); i++) {
            Bitmap originalBitmap = originalBitmaps.get(i);
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();
            // 使用 Matrix 对象进行图片旋转和缩放
            Matrix matrix = new Matrix();
            float scaleX = 1f;
            float scaleY = 1f;
            matrix.postScale(scaleX, scaleY);
            matrix.postRotate(i * angle);
            Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true);
            rotatedBitmaps.add(rotatedBitmap);
        }
        return rotatedBitmaps;
    }
    
    public void setRotateListener(RotateListener rotateListener) {
        this.wheel.setRotateListener(rotateListener);
        this.rotateListener = rotateListener;
    }
    
    public ImageView getmStart() {
        return this.startButton;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default sizes are measured first only to learn the available width.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        // keep the view square: the measured width is used for both dimensions
        int getWidth = getMeasuredWidth();
        int width2 = MeasureSpec.makeMeasureSpec(getWidth, MeasureSpec.EXACTLY);
        int height2 = MeasureSpec.makeMeasureSpec(getWidth, MeasureSpec.EXACTLY);
        if (this.firstLayout) {
            this.firstLayout = false;
            // The layout listener is registered only on the first measure, and it receives the
            // width from that pass.
            this.startButton.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, getWidth));
        }
        super.onMeasure(width2, height2);
    }

}
