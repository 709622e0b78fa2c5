/*
 * A vertical LinearLayout built in code: a title TextView with a fixed string, then container, a
 * vertical LinearLayout that setData fills. Each setData call replaces every row, making one
 * TextView per string in list order.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import xazqcu.vlehgz.ioxfay.R;

/**
 * A card of the trend chart: a title over rows of text; container holds the rows and is what the
 * chart hides or shows.
 */
public class SumTotalCardView extends LinearLayout {
    public final TextView titleView;
    public final LinearLayout container;

    public SumTotalCardView(Context context) {
        this(context, null);
    }

    public SumTotalCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setText(R.string.trend_sum_total_title);
        titleView.setTextColor(getResources().getColor(R.color.lottery_text_dark));
        addView(titleView);
        container = new LinearLayout(context);
        container.setOrientation(VERTICAL);
        // The container spans the full width and is as tall as its rows.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<String> rows) {
        // Clearing first keeps repeated calls from stacking rows; an empty list leaves the card
        // with only its title, and a null list throws in the loop.
        container.removeAllViews();
        for (String row : rows) {
            TextView rowView = new TextView(getContext());
            // Rows use the same text colour as the title and are not styled per value.
            rowView.setGravity(Gravity.CENTER_VERTICAL);
            rowView.setText(row);
            rowView.setTextColor(getResources().getColor(R.color.lottery_text_dark));
            container.addView(rowView);
        }
    }
}
