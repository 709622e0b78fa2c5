/*
 * Lays out one equal-width TextView per page title in a horizontal row, dims every title but the
 * selected one, and paints a filled white triangle that points up from the bottom edge under the
 * current page. setPageTitle builds the titles and setViewPagerWithIndicator links the pager, and
 * they may be called in either order because each one re-applies the highlight once a pager is
 * known. Scroll callbacks store position and offset and request a redraw, and dispatchDraw turns
 * those two values into the triangle's x position.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of page titles over a ViewPager with a small triangle under the current title. Tapping a
 * title shows its page; the triangle follows the pager as it scrolls.
 */
public class ViewPagerTriangleIndicator extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private final List<TextView> titleViews = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * position and offset hold the last values from onPageScrolled: the page at the left of the
     * visible area and the fraction scrolled toward the next page. Both start at 0, so the
     * triangle starts under the first title.
     */
    private int position;
    private float offset;

    public ViewPagerTriangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Clears the skip-drawing flag that a LinearLayout sets by default, so this view goes
        // through its drawing pass.
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setPageTitle(List<String> titles) {
        removeAllViews();
        titleViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            // The lambda needs an effectively final copy of the loop counter.
            final int index = i;
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.WHITE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 gives every title an equal share of the row, which
            // dispatchDraw relies on when it divides the width by the title count.
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            titleViews.add(title);
        }
        // If no pager is linked yet, the first title is shown as selected.
        highlight(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void setViewPagerWithIndicator(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                position = pos;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int pos) {
                highlight(pos);
            }
        });
        // onPageSelected fires only on later changes, so the current page is highlighted here at
        // once.
        highlight(pager.getCurrentItem());
    }

    private void highlight(int selected) {
        for (int i = 0; i < titleViews.size(); i++) {
            // An index outside the list leaves every title dimmed.
            titleViews.get(i).setAlpha(i == selected ? 1f : 0.6f);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Returning here avoids dividing by a title count of zero.
        if (titleViews.isEmpty()) {
            return;
        }
        float tabWidth = getWidth() / (float) titleViews.size();
        // size is both half the triangle's base and its height; a height of 60 gives a base 20
        // wide and 10 tall.
        float size = getHeight() / 6f;
        // With width 900 and three titles, tabWidth is 300; position 1 with offset 0.5 gives
        // centerX = 300 × 1.5 + 150 = 600, halfway between the second title's centre (450) and the
        // third's (750).
        float centerX = tabWidth * (position + offset) + tabWidth / 2f;
        triangle.reset();
        triangle.moveTo(centerX - size, getHeight());
        triangle.lineTo(centerX + size, getHeight());
        triangle.lineTo(centerX, getHeight() - size);
        triangle.close();
        canvas.drawPath(triangle, paint);
    }
}
