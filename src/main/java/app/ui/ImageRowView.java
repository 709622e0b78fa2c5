/*
 * Builds a vertical, horizontally centred row holding an icon and an optional coloured divider,
 * all driven by one IndexRange. points gives the padding, to and from give the icon's size and
 * image, and depth, scale and anchor give the divider. The start value decides whether the icon
 * comes before or after the divider.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.parcel.IndexRange;
import app.textlimit.DimensionUtil;
import app.dalletec.StatusBarSpacer;

public final class ImageRowView extends LinearLayout {
    public ImageView icon;

    public ImageRowView(Context context, IndexRange range) {
        super(context);
        
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding is applied only when points holds exactly four dp values, read in setPadding
        // order: left, top, right, bottom. Any other length keeps the default padding.
        if(range.points != null && range.points.length == 4) {
            setPadding(
                DimensionUtil.dpToPx(getContext(), range.points[0]),
                DimensionUtil.dpToPx(getContext(), range.points[1]),
                DimensionUtil.dpToPx(getContext(), range.points[2]),
                DimensionUtil.dpToPx(getContext(), range.points[3]));
        }
        
        icon = new ImageView(getContext());
        final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // A zero to keeps the icon at wrap_content. Otherwise width and height both become that dp
        // value in pixels, so to = 48 gives a square 48dp box.
        if (range.to != 0) {
            params.width = params.height = DimensionUtil.dpToPx(getContext(), range.to);
        }
        // A zero from means no image resource is set on the icon.
        if (range.from != 0) {
            icon.setImageResource(range.from);
        }
        icon.setLayoutParams(params);
        icon.setAdjustViewBounds(true);
        
        // The divider exists only for a positive depth. Its width comes from depth and its height
        // from scale, both converted from dp.
        if (range.depth > 0) {
            final LayoutParams dividerParams = new LayoutParams(
                    DimensionUtil.dpToPx(getContext(), range.depth),
                    DimensionUtil.dpToPx(getContext(), range.scale));
            final View divider = new StatusBarSpacer(getContext(), 1, 0);
            divider.setBackgroundColor(range.anchor);
            addView(divider, dividerParams);
        }
        
        // These modes place the image before the divider
        if (range.start == 351 || range.start == 349 || range.start == 353) {
            // Index 0 puts the icon ahead of the divider, which was added first. The else branch
            // appends the icon after the divider, or alone when no divider was added.
            addView(icon, 0);
        } else {
            addView(icon);
        }
    }

    public View getView() {
        return this;
    }
}
