/*
 * Prepares the paints and sizes for a small badge drawn on the given view. The constructor reads
 * styled attributes once, then picks width and height from displayMode and screen density. It
 * derives the corner radius and text size from those dimensions. computeDefaultSize and dpToPx
 * need context, so they can only be called after the constructor assigns it.
 */
package app.ui.badge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.json.codec.CompatHelper;

public final class CountBadge {
    public final View view;
    public final Context context;
    public Paint backgroundPaint;
    public int borderWidth;
    public int verticalPadding;
    public int displayMode;
    public boolean showBorder;
    public Paint textPaint;
    public int minWidth;
    public RectF bounds;
    public int width;
    public int height;
    public int radius = 0;
    public String text;

    public CountBadge(View view, Context context) {
        this.showBorder = true;
        this.text = "";
        this.view = view;
        this.context = context;

        //初始化参数
        TypedArray typedArray = context.obtainStyledAttributes(null, CompatHelper.badgeAttrs);
        this.borderWidth = typedArray.getDimensionPixelOffset(4, 0);
        this.verticalPadding = typedArray.getDimensionPixelOffset(3, 0);
        this.displayMode = typedArray.getInteger(1, 0);
        this.showBorder = typedArray.getBoolean(2, true);
        //红色
        int color = typedArray.getColor(0, Color.parseColor("#FE6270"));
        //背景画笔
        this.backgroundPaint = new Paint(1);
        this.backgroundPaint.setColor(color);
        //文字画笔
        this.textPaint = new Paint(1);
        // -1 is the ARGB int for opaque white.
        this.textPaint.setColor(-1);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setFakeBoldText(true);

        //显示模式
        if (displayMode >= 10) {
            //两位数以上
            this.width = context.getResources().getDisplayMetrics().densityDpi <= 240 ? this.dpToPx(16) : this.dpToPx(25);
            this.height = this.computeDefaultSize();
        } else if (displayMode > 0) {
            //有数字  测量width ，height宽高一致
            this.width = this.computeDefaultSize();
            this.height = this.computeDefaultSize();
        } else {
            //默认情况
            this.width = context.getResources().getDisplayMetrics().densityDpi <= 240 ? this.dpToPx(8) : this.dpToPx(9);
            this.height = this.width;
        }

        //半径为宽度的一半
        radius = (width / 2);

        //字体画笔大小
        this.textPaint.setTextSize((float) this.height * 0.8F);
        view.invalidate();
        typedArray.recycle();
    }

    public final int computeDefaultSize() {
        // At 240 dpi or below this returns 8 dp plus two pixels (14 px at density 1.5); above that
        // it returns 16 dp.
        return this.context.getResources().getDisplayMetrics().densityDpi <= 240 ? this.dpToPx(8) + 2 : this.dpToPx(16);
    }

    /**
     * dp转px的方法
     */
    public final int dpToPx(float dp) {
        float density = this.context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 9 dp at density
        // 1.5 is 13.5 + 0.5, which becomes 14 px.
        return (int) (density * dp + 0.5F);
    }
}
