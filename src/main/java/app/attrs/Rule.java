/*
 * Scales one layout size from design pixels to this screen and writes it into a view. apply picks
 * the axis from the base flag sets, or else from BY_WIDTH. It then computes the size with byWidth
 * or byHeight, using the screen and design sizes held in RetryPolicy.INSTANCE, and sets the
 * property that kind chooses. The margin and padding shorthands, kinds 1 and 10, scale horizontal
 * sides by width and vertical sides by height unless a flag forces one axis for all four sides.
 */
package app.attrs;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.RetryPolicy;

/**
 * One auto-layout rule: a size given in design pixels, scaled to this screen by the screen width
 * or height and written to the view. Kinds: 0 height, 1 margin, 2 marginBottom, 3 marginLeft,
 * 4 marginRight, 5 marginTop, 6 maxHeight, 7 maxWidth, 8 minHeight, 9 minWidth, 10 padding,
 * 11 paddingBottom, 12 paddingLeft, 13 paddingRight, 14 paddingTop, 15 textSize, 16 width.
 * baseWidth and baseHeight are flag sets (layout_auto_basewidth / _baseheight) that force a kind
 * to scale by width or by height; without either, widths scale by width and heights by height.
 */
public final class Rule implements RuleApplier {

    /** Flag of each kind in the base flag sets, indexed by kind. */
    private static final int[] FLAGS = {2, 16, 256, 32, 128, 64, 65536, 16384, 32768, 8192, 8, 4096,
            512, 2048, 1024, 4, 1};
    /** Kinds that scale by the screen width unless a base flag says otherwise. */
    private static final boolean[] BY_WIDTH = {false, false, false, true, true, false, false, true,
            false, true, false, false, true, true, false, false, true};

    /**
     * The size in design pixels. Positive values never scale below 1, while 0 and negative values
     * scale as they are.
     */
    public final int pxVal;
    public final int baseWidth;
    public final int baseHeight;
    /**
     * Indexes FLAGS and BY_WIDTH, so it must lie in 0..16 or apply throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int kind;

    public Rule(int pxVal, int baseWidth, int baseHeight, int kind) {
        this.pxVal = pxVal;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.kind = kind;
    }

    public int byWidth() {
        RetryPolicy config = RetryPolicy.INSTANCE;
        // The product is taken in long before dividing so large sizes don't overflow int. For
        // example, pxVal 30 with screenWidth 1080 and designWidth 750 gives 32400 / 750 = 43, with
        // the fraction dropped. A design width of 0 or less returns pxVal unscaled.
        return config.designWidth <= 0 ? pxVal : (int) ((long) pxVal * config.screenWidth / config.designWidth);
    }

    public int byHeight() {
        RetryPolicy config = RetryPolicy.INSTANCE;
        // Works like byWidth on the vertical axis: pxVal 40 with screenHeight 1920 and
        // designHeight 1334 gives 76800 / 1334 = 57.
        return config.designHeight <= 0 ? pxVal : (int) ((long) pxVal * config.screenHeight / config.designHeight);
    }

    @Override
    public void apply(View view) {
        // For example, kind 3 (marginLeft) has flag 32: a baseHeight containing 32 scales the left
        // margin by height even though BY_WIDTH[3] is true.
        int flag = FLAGS[kind];
        int val;
        // baseWidth is tested first, so a kind flagged in both sets scales by width.
        if ((baseWidth & flag) != 0) {
            val = byWidth();
        } else if ((baseHeight & flag) != 0) {
            val = byHeight();
        } else {
            val = BY_WIDTH[kind] ? byWidth() : byHeight();
        }
        // Keeps a small positive size visible: pxVal 1 on a 360-wide screen with a 750 design
        // width gives 360 / 750 = 0, which is raised to 1.
        if (pxVal > 0 && val < 1) {
            val = 1;
        }
        // Kinds 0 and 16 write straight into these params, so the view needs layout params before
        // apply runs; margin kinds are skipped when the params carry no margins.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams mp = lp instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) lp : null;
        switch (kind) {
            case 0:
                lp.height = val;
                break;
            case 1:
                if (mp != null) {
                    // With no forcing flag, left and right follow the width scale and top and
                    // bottom the height scale; with a flag, all four sides take val.
                    boolean useDefault = (baseWidth & flag) == 0 && (baseHeight & flag) == 0;
                    int h = useDefault ? byWidth() : val;
                    int v = useDefault ? byHeight() : val;
                    mp.leftMargin = mp.rightMargin = h;
                    mp.topMargin = mp.bottomMargin = v;
                }
                break;
            case 2:
                if (mp != null) mp.bottomMargin = val;
                break;
            case 3:
                if (mp != null) mp.leftMargin = val;
                break;
            case 4:
                if (mp != null) mp.rightMargin = val;
                break;
            case 5:
                if (mp != null) mp.topMargin = val;
                break;
            case 6:
                // Max sizes apply only to a TextView; other views ignore kinds 6 and 7.
                if (view instanceof TextView) ((TextView) view).setMaxHeight(val);
                break;
            case 7:
                if (view instanceof TextView) ((TextView) view).setMaxWidth(val);
                break;
            case 8:
                view.setMinimumHeight(val);
                break;
            case 9:
                view.setMinimumWidth(val);
                break;
            case 10: {
                boolean useDefault = (baseWidth & flag) == 0 && (baseHeight & flag) == 0;
                int h = useDefault ? byWidth() : val;
                int v = useDefault ? byHeight() : val;
                // Uses the same split as kind 1: horizontal padding by width and vertical padding
                // by height unless a flag forces one axis.
                view.setPadding(h, v, h, v);
                break;
            }
            case 11:
                // Single-side kinds read the other three paddings back from the view and keep
                // them.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), val);
                break;
            case 12:
                view.setPadding(val, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                break;
            case 13:
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), val, view.getPaddingBottom());
                break;
            case 14:
                view.setPadding(view.getPaddingLeft(), val, view.getPaddingRight(), view.getPaddingBottom());
                break;
            case 15:
                // Font padding is turned off so the scaled pixel size alone sets the text height,
                // and the size is given in px so the user's font scale does not change it.
                if (view instanceof TextView) {
                    ((TextView) view).setIncludeFontPadding(false);
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, val);
                }
                break;
            default:
                // Kind 16 (width) lands here.
                lp.width = val;
                break;
        }
    }

    @Override
    public String toString() {
        return "Rule{kind=" + kind + ", pxVal=" + pxVal + "}";
    }
}
