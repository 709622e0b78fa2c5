/*
 * Gives every gift effect the same life cycle: the constructor inflates the subclass layout into
 * this frame and binds its views, play posts the building and starting of the animator set, the
 * set's listeners report start and end through AnimationHost, and detaching from the window
 * cancels the set and calls onDetach. Because getLayoutId and bindViews run inside this
 * constructor, a subclass must not rely on its own field initialisers in them, as those have not
 * run yet.
 */
package ui.gift.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Full-screen gift animation over the room. A subclass names its layout, binds its views and
 * builds its animator set; play shows the gift line and runs the set once laid out. The view takes
 * itself off the screen when the animation ends.
 */
public abstract class BaseGiftAnimation extends FrameLayout implements AnimationHost {
    /**
     * Set by the subclass in buildAnimation; while it stays null, play only sets the text.
     */
    public AnimatorSet animatorSet;
    public TextView descText;
    public final Activity activity;

    public BaseGiftAnimation(Activity activity) {
        super(activity);
        this.activity = activity;
        // attachToRoot is true, so the layout's views become children of this frame.
        LayoutInflater.from(activity).inflate(getLayoutId(), this, true);
        bindViews();
    }

    public abstract int getLayoutId();

    public abstract void bindViews();

    public abstract void buildAnimation();

    public abstract void onDetach();

    /** Shows desc and starts the animation after the next layout pass. */
    public void play(CharSequence desc) {
        if (descText != null) {
            descText.setText(desc);
        }
        // Posting waits until the view has been attached and laid out, so positions such as
        // getViewX give real values when buildAnimation runs.
        post(() -> {
            buildAnimation();
            if (animatorSet != null) {
                animatorSet.start();
            }
        });
    }

    public void setAnimatorSet(AnimatorSet set) {
        animatorSet = set;
    }

    /** X of the view in the window. */
    public int getViewX(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[0];
    }

    /** Y of the view in the window. */
    public int getViewY(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    @Override
    public void onAnimationStarted(Animator animator) {
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnded(Animator animator) {
        // Removing the view from its parent leads to onDetachedFromWindow, which cancels the set
        // and calls onDetach.
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the animator set from running on a view no longer on screen.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        onDetach();
        super.onDetachedFromWindow();
    }
}
