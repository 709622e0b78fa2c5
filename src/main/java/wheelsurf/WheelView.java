/*
 * Draws a wheel of equal sectors: the setters store colours, labels, icons and resource ids,
 * applyConfig derives the sector angle and decodes the border, and onDraw paints each sector, its
 * label and its icon inside the largest square that fits, then the border over them. Configuration
 * must end with applyConfig, because setmTypeNum alone leaves itemAngle unchanged.
 */
package wheelsurf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * The turning disc of a wheel: typeNum sectors, each drawn in its colour with its label and image,
 * inside an optional border image. WheelSurfView rotates this view; the spin state (current angle
 * and last 1-based position) is kept here.
 */
public class WheelView extends View {
    public Integer[] mColors;
    public String[] mDeses;
    public List<Bitmap> mIcons;
    public int mHuanImgRes;
    public int mMainImgRes;
    /**
     * Colour of each sector's label text.
     */
    public int mTextColor = 0xFF000000;
    public int mType = 1;
    public int mTypeNum = 6;
    /** Full turns added to every spin. */
    public int rotateCount = 4;
    /** Angle of one sector. */
    public float itemAngle = 60f;
    /**
     * onDraw reads neither currentAngle nor lastPosition; they hold spin state for whatever turns
     * the view.
     */
    public float currentAngle;
    public int lastPosition;
    /** Milliseconds per sector crossed. */
    public long stepDuration = 75L;
    public RotateListener rotateListener;
    private Bitmap border;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmColors(Integer[] colors) {
        mColors = colors;
    }

    public void setmDeses(String[] deses) {
        mDeses = deses;
    }

    public void setmIcons(List<Bitmap> icons) {
        mIcons = icons;
    }

    public void setmHuanImgRes(int res) {
        mHuanImgRes = res;
    }

    public void setmMainImgRes(int res) {
        mMainImgRes = res;
    }

    public void setmTextColor(int color) {
        mTextColor = color;
    }

    public void setmType(int type) {
        mType = type;
    }

    public void setmTypeNum(int num) {
        mTypeNum = num;
    }

    public void setRotateListener(RotateListener listener) {
        rotateListener = listener;
    }

    /** Recomputes the sector angle and border after the setters, and redraws. */
    public void applyConfig() {
        // Guards the division: zero or negative counts keep the previous angle, and onDraw then
        // draws nothing.
        if (mTypeNum > 0) {
            itemAngle = 360f / mTypeNum;
        }
        // The border bitmap is decoded again on every call; resource 0 means no border.
        border = mHuanImgRes != 0 ? BitmapFactory.decodeResource(getResources(), mHuanImgRes) : null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing uses the top-left square of side min(width, height); in a non-square view the
        // rest stays empty.
        int size = Math.min(getWidth(), getHeight());
        if (size == 0 || mTypeNum <= 0) {
            return;
        }
        // Example, size 600: pad 30, sector rectangle from 30 to 570, radius 270.
        float pad = size / 20f;
        rect.set(pad, pad, size - pad, size - pad);
        float radius = (size - 2 * pad) / 2f;
        // Canvas angles run clockwise from 3 o'clock, so -90 is the top; taking off half a sector
        // centres sector 0 there. With 6 sectors, itemAngle is 60, start is -120, and sector 0
        // spans -120 to -60.
        float start = -90f - itemAngle / 2f;
        for (int i = 0; i < mTypeNum; i++) {
            paint.setStyle(Paint.Style.FILL);
            // A missing or short colour array falls back to two colours alternating by index, so
            // an odd sector count gives sector 0 and the last sector the same colour.
            paint.setColor(mColors != null && i < mColors.length ? mColors[i] : (i % 2 == 0 ? 0xFFFFDECC : 0xFFFBC6A9));
            // useCenter true draws closed wedges meeting at the centre.
            canvas.drawArc(rect, start + i * itemAngle, itemAngle, true, paint);
            double mid = Math.toRadians(start + i * itemAngle + itemAngle / 2f);
            // Labels and icons sit at 70% of the radius on the sector's middle line: with size
            // 600, sector 0 gives the point (300, 111).
            float cx = size / 2f + (float) (radius * 0.7 * Math.cos(mid));
            float cy = size / 2f + (float) (radius * 0.7 * Math.sin(mid));
            if (mDeses != null && i < mDeses.length && mDeses[i] != null) {
                paint.setColor(mTextColor);
                // Text size scales with the wheel: size 600 gives 25 pixels, drawn with its
                // baseline at that point.
                paint.setTextSize(size / 24f);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mDeses[i], cx, cy, paint);
            }
            if (mIcons != null && i < mIcons.size() && mIcons.get(i) != null) {
                Bitmap icon = mIcons.get(i);
                float half = size / 18f;
                // The icon is a square 4 pixels below the point, with side size/9 (about 67 for
                // size 600).
                RectF dst = new RectF(cx - half, cy + 4, cx + half, cy + 4 + 2 * half);
                canvas.drawBitmap(icon, null, dst, null);
            }
        }
        if (border != null) {
            // Drawn last, the border covers the whole square on top of the sectors.
            canvas.drawBitmap(border, null, new RectF(0, 0, size, size), null);
        }
    }
}
