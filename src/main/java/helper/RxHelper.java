/*
 * Most methods are thin aliases: the five bind names build the same ObservableSubscriber, the get
 * names read text or list items, and only the Safe variants check for null or range. Overloads
 * share names, so the static type of the argument picks the List or IssueInfoRsp form.
 */
package helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import java.util.List;

import app.lifecycle.LifecycleView;
import app.observer.ObservableSubscriber;
import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Small helpers shared across the app: binding a request to a view's lifecycle (the result's
 * subscribe starts it; it is dropped when the view is destroyed), reading input text, list
 * lookups, fragment transactions and click wiring.
 */
public final class RxHelper {
    private RxHelper() {
    }

    public static ObservableSubscriber bind(LifecycleView view, Observable observable) {
        // Every bind alias ends here, so a change to how requests are bound applies to all five.
        return new ObservableSubscriber(view, observable);
    }

    public static ObservableSubscriber bindLifecycle(LifecycleView view, Observable observable) {
        return bind(view, observable);
    }

    public static ObservableSubscriber bindToLifecycle(LifecycleView view, Observable observable) {
        return bind(view, observable);
    }

    public static ObservableSubscriber bindView(LifecycleView view, Observable observable) {
        return bind(view, observable);
    }

    public static ObservableSubscriber subscribeWithView(LifecycleView view, Observable observable) {
        return bind(view, observable);
    }

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    public static String textOf(TextView view) {
        return view.getText().toString();
    }

    public static String getInputText(TextView view) {
        return view.getText().toString();
    }

    public static String getTrimmedText(TextView view) {
        // trim removes only leading and trailing whitespace, e.g. " 12 3 " gives "12 3".
        return view.getText().toString().trim();
    }

    public static String concat(String prefix, Object value) {
        // Plain string concatenation: a null value appears as the text null.
        return prefix + value;
    }

    public static <T> T getItem(List<T> list, int index) {
        // No checks here: a null list throws NullPointerException and an index out of range throws
        // IndexOutOfBoundsException; getSafe covers both cases.
        return list.get(index);
    }

    public static <T> T getMethod(List<T> list, int index) {
        return list.get(index);
    }

    public static <T> T getBetMethod(List<T> list, int index) {
        return list.get(index);
    }

    /** The item at index, or null when the list is missing or too short. */
    public static <T> T getSafe(List<T> list, int index) {
        // Example: for a list of 3 items, index 3 or -1 gives null instead of throwing.
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** Play method at index of a live-lottery init reply. */
    public static app.bean.BetMethod getItem(app.bean.IssueInfoRsp response, int index) {
        // Each step of the chain must be non-null, or this throws NullPointerException.
        return response.getData().getMethods().get(index);
    }

    public static app.bean.BetMethod getMethod(app.bean.IssueInfoRsp response, int index) {
        return response.getData().getMethods().get(index);
    }

    public static app.bean.BetMethod getBetMethod(app.bean.IssueInfoRsp response, int index) {
        return response.getData().getMethods().get(index);
    }

    /** Play method at index of a live-lottery init reply, or null when there is none. */
    public static app.bean.BetMethod getSafe(app.bean.IssueInfoRsp response, int index) {
        if (response == null || response.getData() == null) {
            return null;
        }
        // A null methods list is caught by the List form of getSafe.
        return getSafe(response.getData().getMethods(), index);
    }

    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager host) {
        // host is not read; the transaction comes from manager.
        return manager.beginTransaction();
    }

    public static FragmentTransaction newTransaction(FragmentManager manager, FragmentManager host) {
        return manager.beginTransaction();
    }

    public static void applyBackgroundColor(Context context, int colorRes, View view) {
        // ContextCompat resolves the colour resource to an ARGB value for this context before it
        // is set.
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /** Runs a registered message callback; nothing when none is registered. */
    public static void dispatch(Object callback) {
        // instanceof is false for null, so a null callback is ignored without a separate check.
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }

    public static void dispose(Object disposable) {
        // Anything that is not a Disposable, null included, is skipped.
        if (disposable instanceof Disposable) {
            ((Disposable) disposable).dispose();
        }
    }

    /** Sends clicks on view to the fragment's onClick, ignoring a second click in the same frame. */
    public static void bindClick(final MineFragment target, int index, View view) {
        // A new listener is made on each call and replaces any earlier one on the view;
        // target.onClick receives the clicked view and tells the buttons apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
