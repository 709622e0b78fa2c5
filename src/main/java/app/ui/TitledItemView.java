/*
 * Builds a vertical block of a title and an optional summary, styled from the DialogConfig's
 * LabelInfo and FrameInfo. CacheManager.strokeWidth serves as the fallback background colour. When
 * LabelInfo.minLength is nonzero, the title sits inside a RelativeLayout with an icon to its left;
 * otherwise the title is added directly. The summary exists only when frameInfo is non-null. Each
 * of the two may add a StatusBarSpacer and may overwrite the bottom entry of its own padding array
 * in the shared config.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.parcel.CacheManager;
import app.parcel.FrameInfo;
import app.parcel.LabelInfo;
import app.textlimit.DialogConfig;
import app.textlimit.DimensionUtil;
import app.dalletec.StatusBarSpacer;

public final class TitledItemView extends LinearLayout {

    public TextView titleView;
    public TextView summaryView;

    public TitledItemView(Context context, DialogConfig config) {
        super(context);
        final CacheManager parentStyle = config.cacheManager;
        final LabelInfo titleInfo = config.labelInfo;
        final FrameInfo summaryInfo = config.frameInfo;
        config.owner.getClass();

        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        // Title Setup
        titleView = new TextView(getContext());
        parentStyle.getClass();
        titleView.setGravity(Gravity.CENTER);
        titleView.setId(android.R.id.title);

        // These RelativeLayout params matter only when the title goes into the icon layout. The
        // plain branch replaces them with LinearLayout params.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView.setLayoutParams(titleParams);

        // A zero colSpan leaves the title's height to wrap its content; otherwise colSpan is a
        // fixed height in dp.
        if (titleInfo.colSpan != 0) {
            titleView.setHeight(DimensionUtil.dpToPx(getContext(), titleInfo.colSpan));
        }

        titleView.setTextColor(titleInfo.rotation);
        titleView.setTextSize(titleInfo.rowSpan);
        titleView.setText(titleInfo.caption);
        titleView.setTypeface(titleView.getTypeface(), titleInfo.elevation);

        if (titleInfo.sizes != null) {
            // With clickable set, a zero bottom padding takes the top value, so sizes {8, 12, 8,
            // 0} becomes {8, 12, 8, 12}. This writes into titleInfo.sizes itself, so the change
            // stays on the config. The spacer is added before the title or its icon layout, so it
            // appears above them.
            if (titleInfo.clickable) {
                if (titleInfo.sizes[3] == 0) {
                    titleInfo.sizes[3] = titleInfo.sizes[1];
                }
                addView(new StatusBarSpacer(getContext(), 0));
            }
            titleView.setPadding(
                    DimensionUtil.dpToPx(getContext(), titleInfo.sizes[0]),
                    DimensionUtil.dpToPx(getContext(), titleInfo.sizes[1]),
                    DimensionUtil.dpToPx(getContext(), titleInfo.sizes[2]),
                    DimensionUtil.dpToPx(getContext(), titleInfo.sizes[3])
            );
        }

        this.titleView = titleView;
        // LabelInfo.padding is used as a gravity value: for the icon layout in this branch, and
        // for the title in the else branch.
        int padding = titleInfo.padding;
        if (titleInfo.minLength != 0) {
            // Icon placed to the left of the title
            RelativeLayout hybridLayout = new RelativeLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            hybridLayout.setLayoutParams(layoutParams);
            hybridLayout.setGravity(padding);
            // The horizontal padding of 50 is in raw pixels, not converted from dp.
            hybridLayout.setPadding(50, 0, 50, 0);
            // A zero maxLength falls back to parentStyle.strokeWidth as the background colour.
            hybridLayout.setBackgroundColor(titleInfo.maxLength == 0 ? parentStyle.strokeWidth : titleInfo.maxLength);
            addView(hybridLayout);

            ImageView imageView = new ImageView(getContext());
            imageView.setId(android.R.id.icon);
            RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // LEFT_OF points at android.R.id.title, set on titleView earlier. The rule resolves
            // because titleView is added to the same RelativeLayout just after the icon.
            imgLayoutParams.addRule(RelativeLayout.LEFT_OF, android.R.id.title);
            imgLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            imageView.setLayoutParams(imgLayoutParams);
            imageView.setImageResource(titleInfo.minLength);
            imageView.setVisibility(View.VISIBLE);
            hybridLayout.addView(imageView);
            hybridLayout.addView(titleView);

        } else {
            // Standard Alignment
            titleView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            titleView.setGravity(padding);
            titleView.setBackgroundColor(titleInfo.maxLength == 0 ? parentStyle.strokeWidth : titleInfo.maxLength);
            addView(titleView);
        }

        // Summary/Description Setup
        if (summaryInfo != null) {
            // The summary is added to this layout before it is styled. Any spacer added later
            // therefore lands below the summary, unlike the title's spacer, which goes above the
            // title.
            summaryView = new TextView(getContext());
            summaryView.setId(android.R.id.summary);
            addView(summaryView);

            summaryView.setGravity(Gravity.CENTER);
            // A zero duration falls back to parentStyle.strokeWidth as the summary's background
            // colour.
            summaryView.setBackgroundColor(summaryInfo.duration == 0 ? parentStyle.strokeWidth : summaryInfo.duration);

            summaryView.setGravity(summaryInfo.disposal);

            // A zero index keeps the summary's height wrapping its content; otherwise index is a
            // fixed height in dp.
            if (summaryInfo.index != 0) {
                summaryView.setHeight(DimensionUtil.dpToPx(getContext(), summaryInfo.index));
            }

            summaryView.setTextColor(summaryInfo.loopCount);
            summaryView.setTextSize(summaryInfo.frameCount);
            summaryView.setText(summaryInfo.path);
            summaryView.setTypeface(summaryView.getTypeface(), summaryInfo.blend);

            if (summaryInfo.delays != null) {
                // This repeats the title's rule: with transparent set, a zero bottom padding is
                // copied from the top value in summaryInfo.delays. The padding then converts all
                // four dp entries, in left, top, right, bottom order.
                if (summaryInfo.transparent) {
                    if (summaryInfo.delays[3] == 0) {
                        summaryInfo.delays[3] = summaryInfo.delays[1];
                    }
                    addView(new StatusBarSpacer(getContext(), 0));
                }
                summaryView.setPadding(
                        DimensionUtil.dpToPx(getContext(), summaryInfo.delays[0]),
                        DimensionUtil.dpToPx(getContext(), summaryInfo.delays[1]),
                        DimensionUtil.dpToPx(getContext(), summaryInfo.delays[2]),
                        DimensionUtil.dpToPx(getContext(), summaryInfo.delays[3])
                );
            }
        }
    }
}
