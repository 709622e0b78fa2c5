/*
 * Converts dp to pixels, reads the screen size and the device id from the given context, and gives
 * dialog handlers a default that closes the dialog when it is a Dialog. Subclasses override either
 * handler to change that default.
 */
package u1672;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import app.dialog3.Dialoger;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Screen measures and the device id; also the base of dialog button handlers, whose default is to
 * close the dialog.
 */
public class ScreenUtil {
    /** Attributes of CustomTextViewOutline, in the order it reads them. */
    public static final int[] ATTRS = R.styleable.CustomTextViewOutline;
    /**
     * Styleable attribute array for WheelSurfView's layout attributes.
     */
    public static final int[] wheelSurfViewAttrs = R.styleable.WheelSurfView;

    public void onClickConfirm(View view, Dialoger dialoger) {
        dismiss(dialoger);
    }

    public void onClickCancel(View view, Dialoger dialoger) {
        dismiss(dialoger);
    }

    /**
     * Takes Object so any dialoger can be passed; only one that is an Android Dialog is closed,
     * and anything else is left as is without a cast error.
     */
    private static void dismiss(Object dialoger) {
        if (dialoger instanceof Dialog) {
            ((Dialog) dialoger).dismiss();
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
        // 0.5 = 28. For negative dp the cast truncates toward zero, so -10 dp gives -27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Same as dpToPx: dp converted to whole pixels for this screen. */
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** The device's Android id, "" when the system has none. */
    @SuppressLint("HardwareIds")
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Returns exactly getUniqueId's value.
     */
    public static String getDeviceCode(Context context) {
        return getUniqueId(context);
    }

    /** Line limit of a text row: at most maxLines lines, or no limit for 0 or less. */
    public static void applyStyle(TextView view, int maxLines, Object config) {
        // setMaxLines is only called for a positive count, so 0 or less leaves the view's current
        // line limit as it was.
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
    }
}
