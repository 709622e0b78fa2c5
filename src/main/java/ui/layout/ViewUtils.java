/*
 * Static helpers grouped by concern. The null checks throw NullPointerException,
 * IllegalArgumentException or IllegalStateException after trimStackTrace cuts off the ViewUtils
 * frames, and two of them name the offending method through nonNullMessage's fixed stack depth.
 * The focus-search geometry compares a source Rect with candidates: isBetterCandidate combines
 * isCandidateInDirection and getGapInDirection, and every direction method accepts only
 * View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) or FOCUS_DOWN (130), throwing
 * IllegalArgumentException for anything else. The rest cover equality, view measuring, closing
 * with suppressed errors, a timed view blink, a QR ByteMatrix run score, chunked logging, a
 * one-shot Disposable slot, theme overlay wrapping and scroll-container detection.
 */
package ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import xazqcu.vlehgz.ioxfay.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;


import androidx.appcompat.view.ContextThemeWrapper;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.DisposableObserver;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import app.image.request.AnimationEndRunnable;

public abstract class ViewUtils {
    public static final int[] CHANNEL_COUNTS = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    public static final int[] SAMPLE_RATES = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
    public static final int[] BITRATES = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
    public static final int[] AUTO_LAYOUT_ATTRS = {xazqcu.vlehgz.ioxfay.R.attr.layout_auto_baseheight, xazqcu.vlehgz.ioxfay.R.attr.layout_auto_basewidth};

    /**
     * 判断两个对象是否相等
     */
    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal, a null a with a non-null b is not, and otherwise a.equals(b)
        // decides, so b may be null.
        return a == null ? b == null : a.equals(b);
    }


    /**
     * 判断两个Map是否相同
     */
    public static boolean mapsEqual(Map<?, ?> m, Object o) {
        // The same reference, including two nulls, returns true at once; a null m with a non-null
        // Map o throws NullPointerException at entrySet.
        if (m == o) {
            return true;
        }

        if (o instanceof Map) {
            Map<?, ?> other = (Map<?, ?>) o;

            // Comparing entry sets makes maps match when they hold the same key-value pairs,
            // whatever their class or iteration order.
            return m.entrySet().equals(other.entrySet());
        }

        return false;
    }


    /**
     * Drops every frame up to and including the last one whose class is ViewUtils, so the trace
     * starts at the code that called the check. Example: [checkNotNull, Caller.run, ...] becomes
     * [Caller.run, ...]. With no ViewUtils frame, overlap stays -1 and the whole trace is kept.
     */
    public static void trimStackTrace(RuntimeException e) {
        String className = ViewUtils.class.getName();
        StackTraceElement[] stackTrace = e.getStackTrace();
        int overlap = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                overlap = i;
            }
        }
        e.setStackTrace(Arrays.copyOfRange(stackTrace, overlap + 1, stackTrace.length));
    }

    /**
     * 验证对象的值不为空
     */
    public static void checkNotNull(Object object) {
        if (object == null) {
            NullPointerException exception = new NullPointerException();
            trimStackTrace(exception);
            throw exception;
        }
    }


    /**
     * Returns the measured height after calling view.measure, so the view's measured size changes
     * as a side effect.
     */
    public static int measureHeight(View view) {

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // A view without layout params is measured as MATCH_PARENT (-1) wide and WRAP_CONTENT
            // (-2) tall.
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        // The parent spec is unspecified with size 0, so a positive width is measured exactly
        // while MATCH_PARENT and WRAP_CONTENT stay unspecified.
        int horizontalMeasureSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        int verticalMeasureSpec;
        int height = layoutParams.height;
        // Only a positive fixed height is forced with MeasureSpec.EXACTLY (1073741824);
        // MATCH_PARENT, WRAP_CONTENT and 0 fall back to UNSPECIFIED, so the view reports the
        // height it wants. Example: height 120 measures at exactly 120.
        if (height > 0) {
            verticalMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        } else {
            verticalMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        view.measure(horizontalMeasureSpec, verticalMeasureSpec);
        return view.getMeasuredHeight();
    }


    /**
     * A null Closeable is skipped. With e null, close() runs and its exception propagates;
     * otherwise anything close() throws is added to e as suppressed and swallowed, and e itself is
     * left for the caller to rethrow.
     */
    public static final void closeAndAddSuppressed(Closeable $this$closeAndAddSuppressed, Throwable e) throws IOException, IllegalAccessException, InvocationTargetException {
        if ($this$closeAndAddSuppressed == null) {
            return;
        } else if (e == null) {
            $this$closeAndAddSuppressed.close();
            return;
        }
        try {
            $this$closeAndAddSuppressed.close();
        } catch (Throwable e2) {
            // addSuppressed throws IllegalArgumentException when given the throwable itself, so
            // the identity check is needed.
            if (e != e2) {
                e.addSuppressed(e2);
            }
        }
    }


    public static void checkNotNullMessage(Object obj, String format) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(format.concat(" must not be null"));
            trimStackTrace(exception);
            throw exception;
        }
    }


    /**
     * A null list returns at once. The method uses new Handler(), which binds to the calling
     * thread's Looper, so it must run on a thread that has one.
     */
    public static void startBlinkAnimation(Context context, ArrayList<View> arrayList) {
        if (arrayList == null) {
            return;
        }
        Iterator<View> it = arrayList.iterator();
        while (it.hasNext()) {
            View next = it.next();
            next.setBackground(context.getResources().getDrawable(xazqcu.vlehgz.ioxfay.R.drawable.border_dice_betting_fliker));
            // Each view gets its own animation that fades from 0 to 0.8 alpha over 500 ms,
            // repeating without end (-1) and reversing each cycle (mode 2).
            Animation alphaAnimation = new AlphaAnimation(0.0f, 0.8f);
            alphaAnimation.setDuration(500L);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            alphaAnimation.setRepeatCount(-1);
            alphaAnimation.setRepeatMode(2);
            next.startAnimation(alphaAnimation);
        }
        // After 3000 ms, an AnimationEndRunnable built with 21, the same list and the context runs
        // on that Handler.
        new Handler().postDelayed(new AnimationEndRunnable(21, arrayList, context), 3000L);
    }


    public static void checkNotNullParameter(Object obj, String paramName) {
        if (obj == null) {
            // nonNullMessage finds the method that received the null by stack depth, so the method
            // being checked must call this method directly.
            NullPointerException nullPointerException = new NullPointerException(nonNullMessage(paramName));
            trimStackTrace(nullPointerException);
            throw nullPointerException;
        }
    }

    public static void checkArgumentNotNull(Object obj, String paramName) {
        if (obj == null) {
            IllegalArgumentException exception = new IllegalArgumentException(nonNullMessage(paramName));
            trimStackTrace(exception);
            throw exception;
        }
    }

    public static void checkStateNotNull(Object obj, String name) {
        if (obj == null) {
            // Unlike the parameter checks, the message is just the name followed by " must not be
            // null".
            IllegalStateException exception = new IllegalStateException(name.concat(" must not be null"));
            trimStackTrace(exception);
            throw exception;
        }
    }

    // Scores runs of five or more equal cells along the rows (or columns)
    public static int computeRunScore(ByteMatrix custom, boolean horizontal) {
        int lineCount = horizontal ? custom.getHeight() : custom.getWidth();
        int lineLength = horizontal ? custom.getWidth() : custom.getHeight();
        byte[][] cells = (byte[][]) custom.getArray();
        int score = 0;
        for (int line = 0; line < lineCount; line++) {
            // last starts at -1 with run 0, so the first cell always opens a run of length 1, even
            // a cell holding -1.
            byte last = -1;
            int run = 0;
            for (int pos = 0; pos < lineLength; pos++) {
                // Rows are read as cells[line][pos] and columns as cells[pos][line], so the
                // array's first index is the row.
                byte current = horizontal ? cells[line][pos] : cells[pos][line];
                if (current == last) {
                    run++;
                } else {
                    if (run >= 5) {
                        score += (run - 5) + 3;
                    }
                    last = current;
                    run = 1;
                }
            }
            // Scores a run that reaches the end of the line, which the else branch never sees.
            if (run >= 5) {
                score += (run - 5) + 3;
            }
        }
        return score;
    }

    public static String nonNullMessage(String name) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // A fixed stack index is read, so the named method depends on nonNullMessage being reached
        // through exactly one check method; adding or removing a call layer names the wrong frame,
        // and a stack shorter than five frames throws ArrayIndexOutOfBoundsException.
        StackTraceElement caller = stackTrace[4];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name;
    }

    /**
     * Tests whether rect2 lies in r's beam: for FOCUS_LEFT and FOCUS_RIGHT its vertical span must
     * meet r's, and for FOCUS_UP and FOCUS_DOWN its horizontal span. Touching edges count: r with
     * top 0 and bottom 100 and rect2 with top 100 and bottom 150 match.
     */
    public static boolean isCandidateInDirection(int direction, Rect r, Rect rect2) {
        boolean result;
        boolean result2;
        boolean result3;
        boolean result4;
        switch (direction) {
            case 17:
                if (rect2.bottom >= r.top && rect2.top <= r.bottom) {
                    result = true;
                } else {
                    result = false;
                }
                return result;
            case 66:
                if (rect2.bottom >= r.top && rect2.top <= r.bottom) {
                    result2 = true;
                } else {
                    result2 = false;
                }
                return result2;
            case 33:
                if (rect2.right >= r.left && rect2.left <= r.right) {
                    result3 = true;
                } else {
                    result3 = false;
                }
                return result3;
            case 130:
                if (rect2.right >= r.left && rect2.left <= r.right) {
                    result4 = true;
                } else {
                    result4 = false;
                }
                return result4;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    // Logs long messages in chunks of at most 3072 characters
    public static void logChunked(String tag, String message) {
        // A null or empty tag or message logs nothing.
        if (tag == null || tag.length() == 0 || message == null || message.length() == 0) {
            return;
        }
        if (message.length() <= 3072) {
            Log.i(tag, message);
            return;
        }
        // Example: 7000 characters log as 3072, 3072 and 856; exactly 6144 logs two chunks of
        // 3072, since the loop stops once 3072 or fewer remain.
        while (message.length() > 3072) {
            String substring = message.substring(0, 3072);
            message = message.substring(3072);
            Log.i(tag, substring);
        }
        Log.i(tag, message);
    }


    /**
     * Installs next only if upstream is empty and then returns true; otherwise it disposes next
     * and returns false.
     */
    public static boolean setOnce(AtomicReference<Disposable> upstream, Disposable next) {
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        boolean set;
        // The loop repeats only when compareAndSet fails but the slot then reads null; any
        // non-null value ends it.
        while (true) {
            if (upstream.compareAndSet(null, next)) {
                set = true;
                break;
            }
            if (upstream.get() != null) {
                set = false;
                break;
            }
        }
        if (!set) {
            next.dispose();
            // If the slot holds DisposableHelper.DISPOSED, the rejection is silent; any other
            // occupant is reported to RxJavaPlugins.onError as a repeated subscription.
            if (upstream.get() != DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + DisposableObserver.class.getName() + " multiple times. Please create a fresh instance of " + DisposableObserver.class.getName() + " and subscribe that to the target source instead."));
            }
            return false;
        }
        return true;
    }

    // Whether rect1 is a better focus candidate than rect2 when moving from r in the given direction
    public static boolean isBetterCandidate(int direction, Rect r, Rect rect1, Rect rect2) {
        boolean inBeam1 = isCandidateInDirection(direction, r, rect1);
        boolean inBeam2 = isCandidateInDirection(direction, r, rect2);
        // Only rect1 inside the beam with rect2 outside can win; if rect2 is also in the beam or
        // rect1 is not, the result is false.
        if (inBeam2 || !inBeam1) {
            return false;
        }
        boolean beyond;
        switch (direction) {
            case 17:
                beyond = r.left >= rect2.right;
                break;
            case 33:
                beyond = r.top >= rect2.bottom;
                break;
            case 66:
                beyond = r.right <= rect2.left;
                break;
            case 130:
                beyond = r.bottom <= rect2.top;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // rect1 wins outright when rect2 is not wholly past r's leading edge, and for FOCUS_LEFT
        // and FOCUS_RIGHT it wins even when it is.
        if (!beyond) {
            return true;
        }
        if (direction == 17 || direction == 66) {
            return true;
        }
        int distance1 = getGapInDirection(direction, r, rect1);
        int farEdge;
        switch (direction) {
            case 17:
                farEdge = r.left - rect2.left;
                break;
            case 33:
                farEdge = r.top - rect2.top;
                break;
            case 66:
                farEdge = rect2.right - r.right;
                break;
            case 130:
                farEdge = rect2.bottom - r.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // For FOCUS_UP and FOCUS_DOWN, rect1 wins when its gap is smaller than rect2's far-edge
        // distance floored at 1. Example: FOCUS_UP with r.top 200 and rect1.bottom 150 gives a gap
        // of 50; rect2.top 100 gives 100, so rect1 wins.
        return distance1 < Math.max(1, farEdge);
    }

    /**
     * Distance from r's leading edge to rect1's near edge, clamped to 0 when they overlap.
     * Example: FOCUS_RIGHT with r.right 100 and rect1.left 130 gives 30, and rect1.left 90 gives
     * 0.
     */
    public static int getGapInDirection(int direction, Rect r, Rect rect1) {
        RuntimeException runtimeException;
        int distance2;
        int distance1;
        switch (direction) {
            case 17:
                distance2 = r.left;
                distance1 = rect1.right;
                break;
            case 33:
                distance2 = r.top;
                distance1 = rect1.bottom;
                break;
            case 66:
                distance2 = rect1.left;
                distance1 = r.right;
                break;
            case 130:
                distance2 = rect1.top;
                distance1 = r.bottom;
                break;
            default:
                runtimeException = new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                throw runtimeException;
        }
        return Math.max(0, distance2 - distance1);
    }

    /**
     * Compares centers across the direction of travel: vertical centers for FOCUS_LEFT and
     * FOCUS_RIGHT, horizontal ones for FOCUS_UP and FOCUS_DOWN, halving with integer division.
     * Example: r with top 0 and height 100 and rect1 with top 60 and height 30 give |50 - 75| =
     * 25.
     */
    public static int getDistanceBetweenCenters(int direction, Rect r, Rect rect1) {
        int center1;
        int center2;
        switch (direction) {
            case 17:
                center1 = r.top + (r.height() / 2);
                center2 = rect1.top + (rect1.height() / 2);
                break;
            case 33:
                center1 = r.left + (r.width() / 2);
                center2 = rect1.left + (rect1.width() / 2);
                break;
            case 66:
                center1 = r.top + (r.height() / 2);
                center2 = rect1.top + (rect1.height() / 2);
                break;
            case 130:
                center1 = r.left + (r.width() / 2);
                center2 = rect1.left + (rect1.width() / 2);
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return Math.abs(center1 - center2);
    }

    /**
     * For FOCUS_LEFT, true when dest's left edge is strictly left of src's and dest's right edge
     * is either left of src's right or at or before src's left; the other directions mirror this.
     * Example: src 100..200 with dest 50..150 is true, and with dest 50..250 it is false.
     */
    public static boolean isFullyInDirection(int direction, Rect src, Rect dest) {
        switch (direction) {
            case 17:
                return (src.right > dest.right || src.left >= dest.right) && src.left > dest.left;
            case 33:
                return (src.bottom > dest.bottom || src.top >= dest.bottom) && src.top > dest.top;
            case 66:
                return (src.left < dest.left || src.right <= dest.left) && src.right < dest.right;
            case 130:
                return (src.top < dest.top || src.bottom <= dest.top) && src.bottom < dest.bottom;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }


    /**
     * Reads materialThemeOverlay from the attributes and the default style. When it is set and the
     * context is not already a ContextThemeWrapper with that same theme, a new wrapper is
     * returned; otherwise the context is returned as is, so repeated calls do not stack wrappers.
     */
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int materialThemeOverlayResourceId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();

        boolean isConThemeOverlay = context instanceof ContextThemeWrapper;
        if (isConThemeOverlay && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayResourceId) {
            isConThemeOverlay = true;
        } else {
            isConThemeOverlay = false;
        }

        boolean useMaterialThemeOverlay = materialThemeOverlayResourceId != 0 && !isConThemeOverlay;
        if (useMaterialThemeOverlay) {
            ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, materialThemeOverlayResourceId);
            TypedArray attributeThemeResId = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int appearanceResId = attributeThemeResId.getResourceId(0, 0);
            int androidThemeResId = attributeThemeResId.getResourceId(1, 0);
            attributeThemeResId.recycle();
            // A theme set on the view itself is applied on top of the overlay with force true, and
            // index 0 (android:theme) wins over index 1.
            int resId = appearanceResId != 0 ? appearanceResId : androidThemeResId;
            if (resId != 0) {
                wrappedContext.getTheme().applyStyle(resId, true);
            }
            return wrappedContext;
        } else {
            return context;
        }
    }




    /**
     * wrapWithThemeOverlay reads these by position, so reordering them changes which theme
     * attribute takes precedence.
     */
    public static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};

    /**
     * True for AbsListView, ScrollView, NestedScrollingChild, WebView, ScrollingView, ViewPager
     * and NestedScrollingParent instances; a plain LinearLayout returns false.
     */
    public static boolean isScrollContainer(View v) {
        boolean recyclerView = true;
        boolean baseListView = v instanceof AbsListView;
        boolean baseScrollView = v instanceof ScrollView;
        boolean customScrollView = v instanceof NestedScrollingChild;
        boolean webView = v instanceof WebView;
        boolean scrollingView = v instanceof ScrollingView;
        if (!baseListView && !baseScrollView && !customScrollView && !webView && !scrollingView) {
            recyclerView = false;
        }
        return recyclerView || v instanceof ViewPager || v instanceof NestedScrollingParent;
    }


}
