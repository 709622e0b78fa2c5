/*
 * ioToMain is a single transformer, and every other public transformer name holds that same
 * instance, so they all behave the same. The remaining static helpers set text, resolve a theme
 * colour, and find a pager's current page.
 */
package app.rx;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for requests: every transformer subscribes on the IO scheduler and delivers on
 * the main thread. Also a few view helpers the screens share.
 */
public final class RxSchedulers {
    /**
     * Applied with compose, it moves the subscription to the IO scheduler and the emissions to the
     * main thread. The raw type leaves element types unchecked.
     */
    public static final ObservableTransformer ioToMain = upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Assigned by reference: these are aliases, not new transformers.
     */
    public static final ObservableTransformer IO_TO_MAIN = ioToMain;
    public static final ObservableTransformer ioMain = ioToMain;
    public static final ObservableTransformer IO_MAIN = ioToMain;
    public static final ObservableTransformer IO = ioToMain;
    public static final ObservableTransformer TRANSFORMER = ioToMain;
    public static final ObservableTransformer transformer = ioToMain;
    public static final ObservableTransformer schedulers = ioToMain;
    public static final ObservableTransformer schedulerTransformer = ioToMain;
    public static final ObservableTransformer responseTransformer = ioToMain;
    public static final ObservableTransformer applyObservableAsync = ioToMain;

    private RxSchedulers() {
    }

    /**
     * setText, setTextValue and setStyledText make the same call, and none checks for a null view.
     */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setStyledText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Leaves the view unchanged when there is no view or no text. */
    public static void setTextSafe(TextView view, CharSequence text) {
        // A null text is skipped rather than cleared, so the view keeps its old text.
        if (view != null && text != null) {
            view.setText(text);
        }
    }

    /** The theme colour of attr; fails naming the component when the theme lacks it. */
    public static int resolveThemeColor(Context context, int attr, String component) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed. A false result means the theme has no
        // value for attr.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        // A colour resource is loaded through getColor. An inline colour arrives in data with
        // resourceId 0 and is returned as is.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The page view the pager shows now, or null when it is not laid out. */
    public static View findCurrentItem(ViewPager pager) {
        int current = pager.getCurrentItem();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
            // Decor views are not pages and have no page position, so they are skipped.
            if (params.isDecor) {
                continue;
            }
            try {
                // position is a non-public field of ViewPager.LayoutParams, so it is read through
                // reflection.
                Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
                position.setAccessible(true);
                if (position.getInt(params) == current) {
                    return child;
                }
            } catch (ReflectiveOperationException e) {
                // If the field cannot be read, the search stops at once with null rather than
                // trying the other children.
                return null;
            }
        }
        // Reached when no page child holds the current position, for example before layout.
        return null;
    }
}
