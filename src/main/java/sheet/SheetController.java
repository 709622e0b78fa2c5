/*
 * Drives a dialog that shows one content view inside a ContainerLayout, with enter and exit
 * animations. getDialog builds the SheetDialog lazily, with hostHelper as its content. postShow
 * and postHide run showRunnable or hideRunnable on the main thread, at once when the caller is
 * already on it. runShowAnimation gets the enter animator from buildTransition, moves it into the
 * shared AnimatorHolder with its show listener and starts it. The animating flag gates it, so each
 * request starts at most one animation; state holds the current phase, and STATE_HIDDEN is 4.
 */
package sheet;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Iterator;

import common.Constants;
import holder.AnimatorHolder;
import app.marker3.MarkerCallback;
import app.image.request.CallbackAdapter;
import app.svga.SvgaAnimatorListener;

import app.transition.AnimationEndListenerBase;

import xazqcu.vlehgz.ioxfay.R;

public final class SheetController implements MarkerCallback {
    public ActivityLifecycleHandler lifecycleCallbacks;
    public CallbackAdapter slideHelper;
    public Handler handler;

    /**
     * When true, SheetDialog.onKeyDown returns false and skips normal key handling; each
     * SheetDialog.onStart clears it.
     */
    public boolean backPressBlocked;
    public boolean attached;
    /**
     * Set when a show is pending. runShowAnimation consumes it, and setState clears it on
     * STATE_HIDDEN or state 3.
     */
    public boolean animating;
    /**
     * True only when SheetDialog.onStart chose the transition from gravity, so onStop can drop it;
     * setTransition resets it.
     */
    public boolean dirty;
    /**
     * When false, back in the dialog is ignored and no hide is posted.
     */
    public boolean backDismissible = true;
    public boolean enabled = true;

    public int gravity = Gravity.NO_GRAVITY;

    public int state = SheetController.STATE_HIDDEN;

    public final Activity activity;
    public final DialogerLayout hostHelper;
    public final ContainerLayout layout;

    public SheetDialog dialog;
    /**
     * Its target view is faded along with the content animation; buildTransition adds no fade
     * while this is null.
     */
    public SheetDialog visibleDialog;
    public View content;
    public AnimatorHolder animatorHolder;

    public AnimationEndListenerBase transition;

    public FadeTransition fadeTransition;

    public SheetController(Activity activity) {
        if (activity == null) throw new NullPointerException("activity is null");

        this.activity = activity;

        this.hostHelper = new DialogerLayout(this, activity);
        // Контент диалога
        this.layout = hostHelper.contentView;

        // Horizontal padding is 10% of the screen width on each side; a 1080 px wide screen gives
        // 108 px left and right.
        float marginSize = 0.1f;
        int margin = (int) (activity.getResources().getDisplayMetrics().widthPixels * marginSize);
        this.layout.setPadding(margin, 0, margin, 0);

        if (!attached) {
            attached = true;
        }
        // Goes through ContainerLayout.setGravity, which also stores CENTER in gravity;
        // SheetDialog.onStart maps that to ViewAlphaScaleAnimator when no transition is set.
        this.layout.setGravity(Gravity.CENTER);
    }

    /**
     * Clears animating first, so repeated calls from layout start nothing. The new enter animator
     * replaces holder.animator, and the show listener moves from the old animator to it. Nothing
     * starts if the result is null or already started. Any holder.previousAnimator is cancelled
     * before start.
     */
    public static void runShowAnimation(final SheetController owner) {
        if (!owner.animating) {
            return;
        }
        owner.animating = false;

        AnimatorHolder holder = owner.getAnimatorHolder();

        Animator animator = owner.buildTransition(true);

        Animator currentAnimator = (Animator) holder.animator;

        if (currentAnimator != animator) {
            if (currentAnimator != null) {
                currentAnimator.removeListener((SvgaAnimatorListener) holder.showListener);
            }
            holder.animator = animator;
            if (animator != null) {
                animator.addListener((SvgaAnimatorListener) holder.showListener);
            }
        }

        holder = owner.getAnimatorHolder();

        Animator animator2 = (Animator) holder.animator;
        if (animator2 == null) {
            return;
        }
        if (animator2.isStarted()) {
            return;
        }
        Animator previousAnimator = (Animator) holder.previousAnimator;
        if (previousAnimator != null) {
            previousAnimator.cancel();
        }
        animator2.start();
    }

    /**
     * Returns the animator's own duration. When that is negative for an AnimatorSet, the largest
     * child duration found recursively is used instead, so children of 200 and 300 ms give 300;
     * child start delays are not added.
     */
    public static long totalDuration(Animator animator) {
        long duration = animator.getDuration();
        if (duration < 0 && animator instanceof AnimatorSet) {
            Iterator<Animator> it = ((AnimatorSet) animator).getChildAnimations().iterator();
            while (it.hasNext()) {
                long childDuration = totalDuration(it.next());
                if (childDuration > duration) {
                    duration = childDuration;
                }
            }
        }
        return duration;
    }

    /**
     * On the main thread the hide runs at once. From another thread any queued hide is removed
     * first, so only one stays posted.
     */
    public void postHide() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            hideRunnable.run();
        } else {
            getHandler().removeCallbacks(hideRunnable);
            getHandler().post(hideRunnable);
        }
    }

    /**
     * Each dismiss has its own try, so a failure on the visible dialog still lets the sheet dialog
     * close. The finally block sets STATE_HIDDEN even if that second dismiss throws.
     */
    public void forceDismiss() {
        try {
            if (visibleDialog != null) {
                visibleDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            setState(SheetController.STATE_HIDDEN);
        }
    }

    public static void checkLayoutParams(SheetController owner, View view) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

        if (params.width != ViewGroup.LayoutParams.MATCH_PARENT || params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            throw new RuntimeException("you can not change view's width or height");
        }
        if (params.leftMargin != 0 || params.rightMargin != 0 || params.topMargin != 0 || params.bottomMargin != 0) {
            throw new RuntimeException("you can not set margin to view");
        }
    }

    /**
     * State 0 is rejected, and setting the current state again does nothing. Moving to
     * STATE_HIDDEN or state 3 clears a pending animating flag, so a later layout cannot start the
     * enter animation.
     */
    public void setState(int state) {
        if (state == 0) {
            throw new IllegalArgumentException("state is null");
        }

        if (this.state != state) {
            this.state = state;
            boolean needUnlock = state == SheetController.STATE_HIDDEN || state == 3;
            if (needUnlock && animating) {
                animating = false;
            }
        }
    }

    /**
     * Created lazily on the main looper, so everything posted through it runs on the main thread.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void postShow() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showRunnable.run();
        } else {
            getHandler().removeCallbacks(showRunnable);
            getHandler().post(showRunnable);
        }
    }

    /**
     * The three tasks differ only by their codes 0, 1 and 2. postShow and postHide use the first
     * two, and SheetDialog.onStop removes the timeout task.
     */
    public final DialogTask showRunnable = new DialogTask(this, 0);
    public final DialogTask hideRunnable = new DialogTask(this, 1);
    public final DialogTask timeoutRunnable = new DialogTask(this, 2);

    /**
     * Built once, with cancel on touch and cancel disabled, show and dismiss listeners attached,
     * and hostHelper filling the window.
     */
    public Dialog getDialog() {
        if (dialog == null) {
            dialog = new SheetDialog(this, activity, R.style.lib_dialoger_default);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnShowListener(new DialogShowListener(this));
            dialog.setOnDismissListener(new DialogDismissListener(this));
            dialog.setContentView(hostHelper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return dialog;
    }

    private static final int STATE_HIDDEN = 4;

    public void setTransition(AnimationEndListenerBase transition) {
        this.transition = transition;
        dirty = false;
    }

    /**
     * The fade of visibleDialog.target joins the content animation only when both exist. On enter
     * the fade also needs attached, and on exit the visible dialog must be showing. With both, the
     * fade takes the content's total duration and the two play together in one AnimatorSet.
     * Otherwise the content animator alone, or null, is returned, so a lone fade is dropped.
     */
    public Animator buildTransition(boolean enter) {
        Animator fade = null;
        if (enter) {
            if (attached) {
                if (visibleDialog != null) {
                    if (fadeTransition == null) {
                        fadeTransition = new FadeTransition();
                    }
                    fade = fadeTransition.createAnimator((View) visibleDialog.target, true);
                }
            }
        } else {
            if (visibleDialog != null && visibleDialog.isShowing()) {
                if (fadeTransition == null) {
                    fadeTransition = new FadeTransition();
                }
                fade = fadeTransition.createAnimator((View) visibleDialog.target, false);
            }
        }
        Animator content = null;
        if (transition != null) {
            if (this.content != null) {
                content = transition.createEndAnimator(this.content, enter);
            }
        }

        Animator result;
        if (fade == null || content == null) {
            result = content;
        } else {
            long transitionDuration = totalDuration(content);
            if (transitionDuration < 0) {
                throw new RuntimeException(Constants.concatLong("Illegal duration:", transitionDuration));
            }
            fade.setDuration(transitionDuration);
            AnimatorSet set = new AnimatorSet();
            AnimatorSet.Builder animatorBuilder = set.play(fade);
            animatorBuilder.with(content);
            result = set;
        }
        return result;
    }

    /**
     * Created once. Its show and hide listeners get DialogAnimatorListener targets with codes 0
     * and 1, which runShowAnimation then attaches to each new animator.
     */
    public AnimatorHolder getAnimatorHolder() {
        if (animatorHolder == null) {
            animatorHolder = new AnimatorHolder(9);
            ((SvgaAnimatorListener) animatorHolder.showListener).target = new DialogAnimatorListener(this, 0);
            ((SvgaAnimatorListener) animatorHolder.hideListener).target = new DialogAnimatorListener(this, 1);
        }
        return animatorHolder;
    }
}
