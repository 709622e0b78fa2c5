/*
 * Single Runnable that carries many unrelated posted jobs and picks one by its integer kind. It
 * casts the two payload objects to the types that job expects, so a kind whose payloads do not
 * match fails with ClassCastException. Each job runs on whatever thread calls run. The jobs
 * include reflective activity stops, a circular reveal on a bottom navigation bar, background or
 * guarded execution of another runnable, and removal of end-icon listeners. Others centre a child
 * in a horizontal scroll view and deliver queued event-bus posts.
 */
package app.ui.support;

import android.animation.Animator;
import android.app.Application;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.behaviour.BottomVerticalScrollBehavior;
import com.sd.lib.indicator.view.TrackHorizontalScrollView;

import app.executor.GuardedRunnable;
import app.image.EventBus;
import app.image.MultiTypeHolder;
import app.image.PendingPost;
import app.util3.ActivityCallbacks;
import app.util3.ActivityRecreator;
import app.ui.wrapper.ProxyWrapper;
import rtsp.RtspSession;
import app.menu.MenuBuilder;
import app.rx.RxSchedulers;
import app.navigation.BottomTab;
import app.navigation.RevealListener;
import queue.WorkQueue;
import ui.textfield.endicon.ClearTextEndIconDelegate;
import ui.textfield.endicon.DelegateHolder;
import ui.textfield.endicon.DropdownEndIconDelegate;
import ui.textfield.endicon.DropdownPopupListener;
import ui.textfield.endicon.PasswordToggleEndIconDelegate;

import java.lang.reflect.Method;

public final class TaskRunner implements Runnable
{
    /**
     * Selects the job in run. Values 0 to 15 have their own cases. Every other value, including
     * the 16 set by the EventBus constructor, takes the event-delivery path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the first constructor but takes the arguments in reverse order, so
     * callers must match the order of the constructor they call.
     */
    public TaskRunner(Object second, Object first, int kind)
    {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Prepares an event-delivery job. First is the bus and second is a fresh holder; run takes the
     * holder's first pending post and delivers it.
     */
    public TaskRunner(EventBus eventBus)
    {
        this.kind = 16;
        this.first = eventBus;
        this.second = new MultiTypeHolder(21, 0);
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                // Written for the presenter copy app.ui.support.ActionMenuPresenter, which copies
                // AppCompat's private menu internals and stays out of the build. Through public API
                // the overflow of an ActionMenuView opens, only while it is attached to a window.
                if (first instanceof androidx.appcompat.widget.ActionMenuView) {
                    View menuView = (View) first;
                    if (menuView.getWindowToken() != null) {
                        ((androidx.appcompat.widget.ActionMenuView) first).showOverflowMenu();
                    }
                }
                break;

            case 1:
                ActivityCallbacks callbacks = (ActivityCallbacks) second;
                // Stores the first payload as the callbacks' current activity.
                callbacks.activity = first;
                break;

            case 2:
                Application application = (Application) second;
                ActivityCallbacks callbacks0 = (ActivityCallbacks) first;
                // Removes the callbacks (first) from the application (second), so they get no
                // further lifecycle events.
                application.unregisterActivityLifecycleCallbacks(callbacks0);
                break;

            case 3:
                Object activity = second;
                Object token = first;

                try
                {
                    // Prefers the stop method that takes a reason string and falls back to the
                    // three-argument one when that reflective lookup left it null. Both calls pass
                    // Boolean.FALSE after the token.
                    Method method = ActivityRecreator.performStopWithReason;
                    if (method != null)
                        method.invoke(
                                activity, token, Boolean.FALSE, "AppCompat recreation");
                    else
                        ActivityRecreator.performStop.invoke(
                                activity, token, Boolean.FALSE);
                }
                catch (RuntimeException e0)
                {
                    // Only a plain RuntimeException whose message begins with the stop-failure
                    // text is rethrown. Any other RuntimeException, subclasses included, is
                    // swallowed without logging.
                    if ((e0.getClass() == RuntimeException.class) &&
                            e0.getMessage() != null &&
                            e0.getMessage().startsWith("Unable to stop"))
                        throw e0;
                }
                catch (Throwable e0)
                {
                    // Any other throwable from the reflective call is logged, and the job returns
                    // normally.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e0);
                }
                break;

            case 4:
                // RxSchedulers cannot be instantiated and has no font step, so no job posts this
                // kind; only the payload types are checked.
                RxSchedulers schedulers = (RxSchedulers) first;
                Typeface typeface0 = (Typeface) second;
                break;

            case 5:
                BottomNavigationBar bar = (BottomNavigationBar) first;
                BottomTab tab = (BottomTab) second;
                FrameLayout bgLayout = bar.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_container);
                FrameLayout revealLayout = bar.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_overLay);
                int color = tab.color;
                int duration = bar.getAnimationDuration();

                // The reveal centre is the tab's horizontal midpoint in its parent. The halving is
                // integer division done before the float add, so a tab at x=200 with width 121
                // gives cx = 200 + 60 = 260.
                float x = tab.getX() + tab.getMeasuredWidth() / 2;

                int cx = (int) x;
                int cy = tab.getMeasuredHeight() / 2;

                // The circle grows from radius 0 to the background container's width.
                int finalRadius = bgLayout.getWidth();

                // Clears view animations left on both layouts before the new reveal starts.
                bgLayout.clearAnimation();
                revealLayout.clearAnimation();

                Animator mAnimator = ViewAnimationUtils.createCircularReveal(revealLayout, cx, cy, 0, finalRadius);
                mAnimator.setDuration(duration);
                mAnimator.addListener(new RevealListener(bgLayout, revealLayout, color));
                // The overlay is coloured and made visible before the animator starts, so the
                // reveal draws in the tab's colour. The listener receives both layouts and that
                // colour.
                revealLayout.setBackgroundColor(color);
                revealLayout.setVisibility(View.VISIBLE);
                mAnimator.start();
                break;

            case 6:
                BottomVerticalScrollBehavior behavior = (BottomVerticalScrollBehavior) first;
                View dependency = (View) second;
                // The behaviour keeps the bar height private and measures it itself in
                // onLayoutChild, so nothing is stored here.
                dependency.getHeight();
                break;

            case 7:
                // Lowers the calling thread's priority and then runs the wrapped job on this same
                // thread. The priority stays lowered after the job returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                Runnable runnable0 = (Runnable) second;
                runnable0.run();
                break;

            case 8:
                GuardedRunnable guardedRunnable = (GuardedRunnable) first;
                Runnable runnable1 = (Runnable) second;
                // With strictNetwork set, any network access from this thread kills the process.
                // The policy is never reset here, so it outlives the job.
                if (guardedRunnable.strictNetwork)
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                try
                {
                    runnable1.run();
                }
                catch (Throwable t)
                {
                    // The handler's kind decides what happens to a failure. Kind 21 logs it only
                    // when the tag is loggable at ERROR, kind 20 drops it silently, and any other
                    // kind rethrows it wrapped in a RuntimeException.
                    switch (((WorkQueue) guardedRunnable.handler).kind)
                    {
                        case 21:
                            if (Log.isLoggable("GlideExecutor", Log.ERROR))
                                Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                            break;
                        case 20:
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", t);
                    }
                }
                break;

            case 9:
                DelegateHolder holder0 = (DelegateHolder) first;
                EditText editText0 = (EditText) second;
                // Detaches the listener stored in the clear-text delegate from the edit text. The
                // cast fails if the holder carries another delegate type.
                editText0.removeTextChangedListener(((ClearTextEndIconDelegate) holder0.delegate).focusListener);
                break;

            case 10:
                AutoCompleteTextView dropdown = (AutoCompleteTextView) second;
                DropdownPopupListener listener = (DropdownPopupListener) first;
                // The popup state is read once and copied into both delegate flags, so both agree
                // with the popup at this moment.
                boolean isPopupShowing = dropdown.isPopupShowing();
                ((DropdownEndIconDelegate) listener.endIconDelegate).setPopupShowing(isPopupShowing);
                ((DropdownEndIconDelegate) listener.endIconDelegate).suppressNextClick = isPopupShowing;
                break;

            case 11:
                DelegateHolder holder1 = (DelegateHolder) first;
                AutoCompleteTextView dropdown2 = (AutoCompleteTextView) second;
                // Detaches the dropdown delegate's stored listener from the text watchers of the
                // auto-complete view.
                dropdown2.removeTextChangedListener(((DropdownEndIconDelegate) holder1.delegate).onTouchListener);
                break;

            case 12:
                DelegateHolder holder2 = (DelegateHolder) first;
                EditText editText1 = (EditText) second;
                // Detaches the password-toggle delegate's watcher from the edit text.
                editText1.removeTextChangedListener(((PasswordToggleEndIconDelegate) holder2.delegate).textWatcher);
                break;

            case 13:
                TrackHorizontalScrollView scrollView = (TrackHorizontalScrollView) first;
                View view0 = (View) second;

                int w = scrollView.getWidth();
                int cw = view0.getWidth();
                // Scrolls so the child sits centred. With a 400 px scroll view and a 100 px child
                // at left 500, the target is 500 - 150 = 350, which puts the child's centre at 550
                // in the middle of the viewport. Only the horizontal position changes.
                scrollView.smoothScrollTo(view0.getLeft() - (w - cw) / 2, 0);
                // Clears the scroll view's stored pending job once the scroll has been issued.
                scrollView.pendingRunnable = null;
                break;

            case 14:
                // This kind always fails with a NullPointerException.
                throw null;

            case 15:
                ProxyWrapper proxyWrapper = (ProxyWrapper) first;
                RtspSession session = (RtspSession) second;
                proxyWrapper.handleSession(session);
                break;

            default:
                MultiTypeHolder holder = (MultiTypeHolder) second;
                EventBus eventBus = (EventBus) first;
                // An empty holder is an error, not a no-op, so a post must be queued before a job
                // of this kind runs. Only the post's event reaches the bus.
                PendingPost pendingPost = holder.takeFirst();
                if (pendingPost == null)
                    throw new IllegalStateException("No pending post available");
                eventBus.deliver(pendingPost.event);
                break;
        }
    }
}
