/*
 * Rating bar built with the app's rating-bar style. It runs a theme check and then hands its
 * attributes to a RatingDrawer. When the drawer holds a tile bitmap, measuring widens the bar to
 * one tile per star.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import xazqcu.vlehgz.ioxfay.R;

public final class ScaledRatingBar extends RatingBar
{
    public final RatingDrawer drawer;

    public ScaledRatingBar(Context context, AttributeSet attrs)
    {
        super(context, attrs, R.attr.ratingBarStyle);

        TintHelper.checkTheme(getContext(), this);

        this.drawer = new RatingDrawer(this);
        this.drawer.loadFromAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        synchronized (this)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            Bitmap tileBitmap = this.drawer.tileBitmap;
            if (tileBitmap != null)
                setMeasuredDimension(View.resolveSizeAndState(tileBitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
