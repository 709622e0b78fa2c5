/*
 * Drives a bottom sheet inside a CoordinatorLayout that can be dragged directly, moved by nested
 * scrolling of an inner scrolling view, and opened or shut by a fling; inside a ViewPager only the
 * current page is searched for that scroller. onLayoutChild computes the expanded and collapsed
 * offsets from the parent height and peek height, places the sheet for the current state, and
 * finds the scrolling child. onLayoutChild must run first, because the touch and nested-scroll
 * methods read the dragHelper and nestedScrollingChildRef it sets up. The touch methods share a
 * VelocityTracker, initialY and activePointerId with the drag helper. onNestedPreScroll moves the
 * sheet until it reaches an offset, and onStopNestedScroll then picks a resting state and slides
 * there. The code sets state to 1 while moving, 2 while settling, 3 at expandedOffset, 4 at
 * collapsedOffset and 5 at parentHeight.
 */
package com.quanelin.myframe.utils.ButtomSheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import xazqcu.vlehgz.ioxfay.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.sheet.ActivityDialog;

import app.bottomsheet.BallAnimListener;

import androidx.customview.widget.ViewDragHelper;


import app.anim.base.AnimationEndListenerBase;

import app.bottomsheet.BottomSheetState;

import app.rx.RxSchedulers;

import androidx.core.view.ViewCompat;

public class ViewPagerBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Pixels per second from ViewConfiguration; caps the velocity computed in onStopNestedScroll.
     */
    public float maxFlingVelocity;

    /**
     * A vertical velocity at or below this does not count as a fling toward expanded or collapsed.
     */
    public float minFlingVelocity;

    /**
     * Allows the resting state 5 at parentHeight and lets a downward nested scroll carry the sheet
     * below collapsedOffset.
     */
    public boolean hideable;

    /**
     * When true, shouldHide always returns true, so a hideable sheet released without an upward
     * fling hides.
     */
    public boolean skipCollapsed;

    public int state = 4;

    /**
     * Fixed collapsed height, used while peekHeightAuto is false; in automatic mode onLayoutChild
     * derives the height and keeps peekHeightMin as its floor.
     */
    public int peekHeight;
    public boolean peekHeightAuto;
    public int peekHeightMin;

    /**
     * The offsets are top positions of the sheet in parent coordinates, and after layout
     * expandedOffset is never greater than collapsedOffset.
     */
    public int parentHeight;
    public int collapsedOffset;
    public int expandedOffset;

    /**
     * Created on the first layout with stateCallback and kept afterwards.
     */
    public ViewDragHelper dragHelper;

    /**
     * Set when a gesture starts on neither the scrolling child nor the sheet; such a gesture is
     * neither intercepted nor consumed.
     */
    public boolean ignoreTouch;

    /**
     * Set whenever the tracked scroller sends a pre-scroll; onStopNestedScroll settles the sheet
     * only while it is true.
     */
    public boolean nestedScrolling;

    /**
     * Y of the last down, measured against touch slop to detect a drag.
     */
    public int initialY;

    public VelocityTracker velocityTracker;
    /**
     * Stays -1 unless the down landed on the scrolling child; velocity is read for this pointer.
     */
    public int activePointerId;

    public boolean scrollingTouch;

    /**
     * Weak so the behavior does not keep the sheet or its scroller alive; both are refreshed on
     * every layout.
     */
    public WeakReference viewRef;
    public WeakReference nestedScrollingChildRef;
    /**
     * Passed to ViewDragHelper.create as the drag helper's callback.
     */
    public final ActivityDialog stateCallback = new ActivityDialog(this, 2);

    public ViewPagerBottomSheetBehavior() {}

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, AnimationEndListenerBase.STYLEABLE);
        TypedValue value = a.peekValue(7);
        int peekHeight;
        // A raw value of -1 at index 7 is passed straight to setPeekHeight and turns on automatic
        // peek height; any other value is read as a pixel dimension, and a missing one also gives
        // -1.
        if (value != null && (peekHeight = value.data) == -1) {
            setPeekHeight(peekHeight);
        } else {
            peekHeight = a.getDimensionPixelSize(7, -1);
            setPeekHeight(peekHeight);
        }
        this.hideable = a.getBoolean(6, false);
        this.skipCollapsed = a.getBoolean(9, false);
        a.recycle();
        // Fling thresholds come from ViewConfiguration, so they scale with screen density.
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.maxFlingVelocity = (float)configuration.getScaledMaximumFlingVelocity();
        minFlingVelocity = (float)configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // Only the scroller found at layout moves the sheet; nested scrolls from any other view
        // are ignored.
        if (target != ((View)nestedScrollingChildRef.get())) {
            return;
        } else {
            int currentTop = child.getTop();
            int newTop = currentTop - dy;
            int min;
            // A positive dy scrolls up, and the sheet rises by dy until its top would pass
            // expandedOffset, where it stops exactly; with top 800, expandedOffset 200 and dy 700,
            // newTop is 100, so only 600 is consumed and the state becomes 3.
            if (dy > 0) {
                if (newTop < expandedOffset) {
                    min = currentTop - expandedOffset;
                    consumed[1] = min;
                    ViewCompat.offsetTopAndBottom(child, -min);
                    setState(3);
                } else {
                    consumed[1] = dy;
                    ViewCompat.offsetTopAndBottom(child, -dy);
                    setState(1);
                }
            } else if (dy < 0 && !target.canScrollVertically(-1)) {
                // A non-hideable sheet stops at collapsedOffset; a hideable one keeps following
                // the finger below it.
                if (newTop > collapsedOffset && !hideable) {
                    min = currentTop - collapsedOffset;
                    consumed[1] = min;
                    ViewCompat.offsetTopAndBottom(child, -min);
                    setState(4);
                } else {
                    consumed[1] = dy;
                    ViewCompat.offsetTopAndBottom(child, -dy);
                    setState(1);
                }
            }

            child.getTop();
            View bottomSheet = (View)viewRef.get();
            // Records that the tracked scroller reached the sheet during this gesture, so
            // onStopNestedScroll will settle it.
            nestedScrolling = true;
        }
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // A sheet that is not shown takes no touches.
        if (!child.isShown()) {
            return false;
        } else {
            int action = event.getActionMasked();
            // A new down (action 0) while the sheet is already in state 1 is consumed without
            // reaching the drag helper.
            if (state == 1 && action == 0) {
                return true;
            } else {
                ViewDragHelper helper = dragHelper;
                if (helper != null) {
                    helper.processTouchEvent(event);
                }

                // A down starts a fresh gesture, so the old velocity data and pointer are dropped.
                if (action == 0) {
                    activePointerId = -1;
                    VelocityTracker tracker = velocityTracker;
                    if (tracker != null) {
                        tracker.recycle();
                        velocityTracker = null;
                    }
                }

                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                velocityTracker.addMovement(event);
                // A move (action 2) more than touch slop away from initialY makes the drag helper
                // capture the sheet, so later moves drag it.
                if (action == 2 && !ignoreTouch) {
                    float startY = (float)initialY;
                    float deltaY = startY - event.getY();
                    helper = dragHelper;
                    if (Math.abs(deltaY) > (float)helper.getTouchSlop()) {
                        helper.captureChildView(child, event.getPointerId(event.getActionIndex()));
                    }
                }

                // Consumes the event unless this gesture began outside the sheet.
                return !ignoreTouch;
            }
        }
    }

    /**
     * Depth-first search for the first view with nested scrolling enabled; for a ViewPager only
     * the child returned by RxSchedulers.findCurrentItem is searched, and a null from it ends the
     * search with null.
     */
    public final View findScrollingChild(View view) {
        if (view.isNestedScrollingEnabled()) {
            return view;
        } else {
            View child;
            if (view instanceof ViewPager) {
                child = RxSchedulers.findCurrentItem((ViewPager)view);
                return child == null ? null : this.findScrollingChild(child);
            } else {
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup)view;
                    int index = 0;

                    // Children are searched in index order, and the first match wins.
                    for(int count = group.getChildCount(); index < count; ++index) {
                        child = group.getChildAt(index);
                        child = this.findScrollingChild(child);
                        if (child != null) {
                            return child;
                        }
                    }
                }

                return null;
            }
        }
    }

    /**
     * Never hides a sheet above collapsedOffset; otherwise it projects the top 0.1 s ahead with
     * yvel and hides when that point lies more than half of peekHeight from collapsedOffset. With
     * top 1050, yvel 2000, collapsedOffset 1000 and peekHeight 400, the ratio is
     * |1050+200-1000|/400 = 0.625, so it hides.
     */
    public final boolean shouldHide(View child, float yvel) {
        boolean hide = true;
        if (skipCollapsed) {
            return true;
        } else if (child.getTop() < collapsedOffset) {
            return false;
        } else {
            int top = child.getTop();
            float ratio = Math.abs((float)top + yvel * 0.1F - (float)collapsedOffset) / (float)peekHeight;
            if (((double)ratio <= 0.5D)) {
                hide = false;
            }

            return hide;
        }
    }

    @Override
    public final Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        // Only the state number is saved; the offsets are recomputed at the next layout.
        return new BottomSheetState(View.BaseSavedState.EMPTY_STATE, state);
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // The sheet inherits the parent's system-window fitting.
        if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
            child.setFitsSystemWindows(true);
        }

        // Top before the parent lays the child out, used to put a moving or settling sheet back
        // where it was.
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        this.parentHeight = parent.getHeight();
        int peekHeight;
        if (peekHeightAuto) {
            if (peekHeightMin == 0) {
                peekHeightMin = parent.getResources().getDimensionPixelSize(R.dimen.design_bottom_sheet_peek_height_min);
            }

            // Automatic peek keeps a 16:9 area of the parent's width above the sheet, but never
            // less than peekHeightMin; a 1080-wide, 1920-high parent gives 1920 - 607 = 1313.
            peekHeight = Math.max(peekHeightMin, parentHeight - parent.getWidth() * 9 / 16);
        } else {
            peekHeight = this.peekHeight;
        }

        // The sheet never expands above the parent top, and a sheet shorter than the parent
        // expands only to its own height.
        this.expandedOffset = Math.max(0, parentHeight - child.getHeight());
        // collapsedOffset never sits above expandedOffset, so a very tall peek makes the collapsed
        // and expanded positions the same.
        this.collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset);
        int currentState = state;
        // Each branch shifts the sheet by its target offset from where the parent just placed it.
        if (currentState == 3) {
            savedTop = expandedOffset;
            ViewCompat.offsetTopAndBottom(child, savedTop);
        } else if (hideable && currentState == 5) {
            savedTop = parentHeight;
            ViewCompat.offsetTopAndBottom(child, savedTop);
        } else if (currentState == 4) {
            savedTop = collapsedOffset;
            ViewCompat.offsetTopAndBottom(child, savedTop);
        } else if (currentState == 1 || currentState == 2) {
            // While moving or settling, the sheet is shifted by the difference, which restores the
            // top it had before layout.
            savedTop = savedTop - child.getTop();
            ViewCompat.offsetTopAndBottom(child, savedTop);
        }

        ViewDragHelper helper = dragHelper;
        if (helper == null) {
            helper = ViewDragHelper.create(parent, stateCallback);
            dragHelper = helper;
        }

        viewRef = new WeakReference(child);
        // The scrolling child is found again at every layout, so a ViewPager page change is picked
        // up at the next layout.
        nestedScrollingChildRef = new WeakReference(findScrollingChild(child));
        return true;
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View sheet, View child, float velocityX, float velocityY) {
        View scrollingChild = (View)nestedScrollingChildRef.get();
        // Swallows flings from the tracked scroller unless the sheet is expanded, so until it is
        // fully open the sheet, not the list, reacts.
        return child == scrollingChild && state != 3;
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View target, View child) {
        int finalState;
        // Following the Behavior argument order, target here is the sheet and child is the nested
        // scroller; a sheet ending exactly at expandedOffset is just marked expanded.
        if (target.getTop() == expandedOffset) {
            setState(3);
        } else {
            Reference childRef = nestedScrollingChildRef;
            if (childRef != null && child == ((View)childRef.get()) && nestedScrolling) {
                float yVelocity;

                // Velocity in pixels per second, capped at maxFlingVelocity, for the pointer that
                // went down on the scroller.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float xVelocity = velocityTracker.getXVelocity(activePointerId); // 滑动速度
                yVelocity = velocityTracker.getYVelocity(activePointerId);

                int targetState;
                int top;
                // The resting place is chosen in order: a mostly vertical upward fling expands; a
                // hideable sheet then hides if shouldHide agrees; a mostly vertical downward fling
                // collapses; otherwise the nearer offset wins, and a tie collapses, as with top
                // 600 between 200 and 1000.
                if (yVelocity < 0 && Math.abs(yVelocity) > minFlingVelocity && Math.abs(yVelocity) > Math.abs(xVelocity)) {
                    targetState = expandedOffset;
                    finalState = 3;
                } else if (hideable && shouldHide(target, yVelocity) ) {
                    targetState = parentHeight;
                    finalState = 5;

                } else {
                    if (yVelocity > 0 && Math.abs(yVelocity) > minFlingVelocity && Math.abs(yVelocity) > Math.abs(xVelocity)) {//不是水平滑动
                        targetState = collapsedOffset;
                        finalState = 4;
                    } else {
                        top = target.getTop();
                        if (Math.abs(top - expandedOffset) < Math.abs(top - collapsedOffset)) {
                            targetState = expandedOffset;
                            finalState = 3;
                        } else {
                            targetState = collapsedOffset;
                            finalState = 4;
                        }
                    }
                }

                // When a slide starts, state 2 is set and BallAnimListener is posted on the
                // sheet's next animation frame with finalState; otherwise finalState is applied at
                // once.
                if (dragHelper.smoothSlideViewTo(target, target.getLeft(), targetState)) {
                    setState(2);
                    BallAnimListener action = new BallAnimListener(this, target, finalState, 7);

                    target.postOnAnimation(action);
                } else {
                    setState(finalState);
                }

                nestedScrolling = false;
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(CoordinatorLayout parent, View child,Parcelable parcelable) {
        BottomSheetState ss = (BottomSheetState)parcelable;
        // 中间状态统一为COLLAPSED
        switch (ss.currentPage){
            case 1:
            case 2:
                this.state = 4;
                break;
            default:
                this.state = ss.currentPage;
                break;
        }
    }

    public final void setState(int state) {
        // Setting the current state again does nothing.
        if (this.state == state) return;
        this.state = state;
        View bottomSheet = viewRef == null ? null : (View)viewRef.get();
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // A touch on a sheet that is not shown is marked ignored and is not intercepted.
        if (!child.isShown()) {
            this.ignoreTouch = true;
            return false;
        } else {
            int action = event.getActionMasked();
            // Each down resets the pointer and velocity data, as in onTouchEvent.
            if (action == 0) {
                this.activePointerId = -1;
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    this.velocityTracker = null;
                }
            }

            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }

            this.velocityTracker.addMovement(event);
            switch (action) {
                case 0:
                    int initialX = (int)event.getX();
                    this.initialY = (int)event.getY();
                    Reference childRef = this.nestedScrollingChildRef;

                    View sChild;
                    if(childRef == null) {
                        sChild = null;
                    } else {
                        sChild = (View)childRef.get();
                    }

                    // A down on the scrolling child records its pointer, so later velocity is read
                    // for that pointer.
                    if (sChild != null && parent.isPointInChildBounds(sChild, initialX, this.initialY)) {
                        this.activePointerId = event.getPointerId(event.getActionIndex());
                        this.scrollingTouch = true;
                    }

                    // The gesture is ignored only when it started on neither the scroller nor the
                    // sheet.
                    this.ignoreTouch = this.activePointerId == -1 && !parent.isPointInChildBounds(child, initialX, this.initialY);
                    break;
                // Up (1) or cancel (3) ends the gesture; an ignored gesture is cleared here and
                // not intercepted.
                case 1:
                case 3:
                    this.scrollingTouch = false;
                    this.activePointerId = -1;
                    if (this.ignoreTouch) {
                        this.ignoreTouch = false;
                        return false;
                    }
            }

            // The drag helper may take over any gesture that is not ignored.
            if (!this.ignoreTouch && dragHelper.shouldInterceptTouchEvent(event)) return true;

            View scroll = (View) nestedScrollingChildRef.get();

            // Beyond that, a move is intercepted only outside the scroller, when the sheet is not
            // already in state 1, and past touch slop from initialY; moves over the scroller are
            // left to nested scrolling.
            if(action ==  2 && scroll!= null && !ignoreTouch && state != 1 && !parent.isPointInChildBounds(scroll, (int)event.getX(),(int)event.getY()) && Math.abs(((float)initialY - event.getY())) > (float)dragHelper.getTouchSlop()) {
                return true;
            } else {
                return false;
            }
        }
    }

    public final void setPeekHeight(int peekHeight) {
        boolean layout;

        // -1 turns on automatic peek height; any other value fixes the peek, clamped at 0, and
        // recomputes collapsedOffset from the last parentHeight.
        if (peekHeight != -1) {
            if (this.peekHeightAuto || this.peekHeight != peekHeight) {
                this.peekHeightAuto = false;
                this.peekHeight = Math.max(0, peekHeight);
                this.collapsedOffset = this.parentHeight - peekHeight;
                layout = true;
            } else {
                layout = false;
            }
        } else {
            if (!this.peekHeightAuto) {
                this.peekHeightAuto = true;
                layout = true;
            } else {
                layout = false;
            }
        }

        // A relayout is requested only when something changed while the state is 4 and the sheet
        // is still referenced.
        if (layout && this.state == 4) {
            Reference sheetRef = this.viewRef;
            if(sheetRef != null) {
                View sheet = (View)sheetRef.get();
                if(sheet != null) {
                    sheet.requestLayout();
                }
            }
        }

    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Each new nested scroll clears nestedScrolling and is accepted only when its axes include
        // vertical (bit 2).
        this.nestedScrolling = false;
        return (nestedScrollAxes & 2) != 0;
    }
}
