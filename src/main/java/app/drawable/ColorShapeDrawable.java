/*
 * ShapeDrawable filled with one color in a round-rect shape built by DialogUtil.createRoundRect.
 */
package app.drawable;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;

import app.util.DialogUtil;

public final class ColorShapeDrawable extends ShapeDrawable {

    /**
     * Passes i1 for all four shape arguments.
     */
    public ColorShapeDrawable(int i2, int i1) {
        this(i2,i1,i1,i1,i1);

    }

    public ColorShapeDrawable(int color, int top, int i4, int bottom, int i6) {
        Paint paint = getPaint();
        paint.setColor(color);
        setShape(DialogUtil.createRoundRect(top,i4,bottom,i6));
    }
}
