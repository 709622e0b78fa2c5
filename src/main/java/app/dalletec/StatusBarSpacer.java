package app.dalletec;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A spacer as tall as the status bar (mode 0), or a 1px divider line (mode 1).
 *
 * <p>The status bar height is read from the "android" package's
 * {@code status_bar_height} dimen; if it is not found, the height is zero.</p>
 */
public final class StatusBarSpacer extends View {

  /**
   * In mode 0 this is the measured height in pixels. The divider constructor stores edgeLength
   * here, but onMeasure does not read it in that mode.
   */
  public int spacerHeight;

  /** 0 = read status-bar height from system resources, 1 = parametric ctor. */
  public int mode;

  public StatusBarSpacer(final Context context) {
    super(context, (android.util.AttributeSet) null);
    this.mode = 0;
    final Resources res = context.getResources();
    final int resId = res.getIdentifier("status_bar_height", "dimen", "android");
    // getIdentifier returns 0 when the dimen is absent, so a missing resource gives a zero-height
    // spacer instead of a lookup exception.
    this.spacerHeight = (resId > 0) ? res.getDimensionPixelSize(resId) : 0;
  }

  public StatusBarSpacer(final Context context, final int length) {
    this(context, length, 0);
    this.mode = 1;
  }

  /**
   * Divider line: 1px wide and full height when {@code edgeLength} is 1,
   * otherwise full width and 1px high. The last argument is unused.
   */
  public StatusBarSpacer(final Context context, final int edgeLength, final int ignoredUnused) {
    super(context);
    this.mode = 1;
    this.spacerHeight = 1;

    this.spacerHeight = edgeLength;
    this.setBackgroundColor(0xffd7d7db);

    // Only exactly 1 gives a vertical line. Every other value, including 0 and negatives, gives a
    // horizontal one.
    if (edgeLength == 1) {
      // These sizes are raw pixels, not dp, so the line is 1px at every density.
      this.setLayoutParams(new LinearLayout.LayoutParams(
          1, ViewGroup.LayoutParams.MATCH_PARENT));
    } else {
      this.setLayoutParams(new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }
  }

  @Override
  public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // Mode 0 ignores the height spec entirely. Under an UNSPECIFIED width spec the size may be 0.
    switch (this.mode) {
      case 0:
        final int w = MeasureSpec.getSize(widthMeasureSpec);
        this.setMeasuredDimension(w, this.spacerHeight);
        return;

      case 1:
      // Any mode other than 0 falls back to standard View measurement.
      default:
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return;
    }
  }
}
