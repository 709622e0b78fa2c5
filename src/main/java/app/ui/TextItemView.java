/*
 * A scrollable text view styled from a DialogConfig. Its ViewSettings supplies text, colour, size,
 * minimum height, gravity, typeface style and optional padding. Its CacheManager supplies a
 * fallback value passed to ScreenUtil.applyStyle.
 */
package app.ui;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.LinearLayout;

import app.parcel.CacheManager;
import app.parcel.ViewSettings;
import app.textlimit.DialogConfig;
import app.textlimit.DimensionUtil;
import app.ui.support.BaseItemView;
import u1672.ScreenUtil;

public final class TextItemView extends BaseItemView {

    public CacheManager parentStyle;


    public ViewSettings style;

    public TextItemView(Context context, DialogConfig config) {
        super(context, null);
        parentStyle = config.cacheManager;
        style = config.viewSettings;
        config.owner.getClass();

        // Without ViewSettings, a fresh one is made with zero minimum height and no padding array,
        // and every later read uses its defaults.
        if (style == null) {
            style = new ViewSettings();
            style.size = 0;
            style.colors = null;
        }

        setId(android.R.id.text1);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        parentStyle.getClass();
        setGravity(style.lineHeight);


        // A maxLines of zero falls back to parentStyle.strokeWidth as the value passed to
        // applyStyle.
        ScreenUtil.applyStyle(this, (style.maxLines == 0) ? parentStyle.strokeWidth : style.maxLines, config);

        // The scrolling movement method lets text taller than the view scroll inside it.
        setMovementMethod(ScrollingMovementMethod.getInstance());

        setMinHeight(style.size);
        setTextColor(style.weight);
        setTextSize(style.spacing);
        setText(style.text);
        setTypeface(getTypeface(), style.align);

        // colors, when present, holds four dp paddings in left, top, right, bottom order.
        if (style.colors != null) {
            setPadding(DimensionUtil.dpToPx(getContext(), style.colors[0]),
                    DimensionUtil.dpToPx(getContext(), style.colors[1]),
                    DimensionUtil.dpToPx(getContext(), style.colors[2]),
                    DimensionUtil.dpToPx(getContext(), style.colors[3]));
        }
    }
}
