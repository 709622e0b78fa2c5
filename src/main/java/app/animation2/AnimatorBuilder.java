/*
 * Wraps one ObjectAnimator and configures it through setters that return the same builder. The
 * constructor fixes the target, a placeholder value and a callback listener. translateRelative
 * then reads the target's screen position into location and turns absolute X coordinates into
 * translationX values. copyAnimator yields a builder with its own animator and a fresh callback,
 * while start and cancel act on that single animator.
 */
package app.animation2;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import anim.AnimationCallback;
import anim.AnimationListener;

public class AnimatorBuilder implements Cloneable{

    public ObjectAnimator animator;

    public int[] location;

    public AnimatorBuilder(View target) {
        this.animator = new ObjectAnimator();
        this.setTarget(target);
        // Placeholder value until a property setter replaces it.
        this.animator.setFloatValues(0f);
        this.addListener(new AnimationCallback(2));
    }

    public void setTarget(View target) {
        this.animator.setTarget(target);
    }

    public AnimatorBuilder translateRelative(float... position) {
        if (position.length > 0) {
            this.updateLocation();
            float[] temp = new float[position.length];

            for (int i = 0; i < position.length; i++) {
                // Converts an absolute screen X into a translationX. The view sits at location[0]
                // with its current translation already included, so for a view at x 100 with
                // translationX 20, a target of 250 gives 250 - 100 + 20 = 170.
                temp[i] = (float) (position[i] - this.location[0]) + this.getTarget().getTranslationX();
            }

            return this.setTranslationX(temp);
        } else {
            return this.setTranslationX(position);
        }
    }

    public AnimatorBuilder setTranslationX(float... translationX) {
        this.animator.setPropertyName("translationX");
        this.animator.setFloatValues(translationX);
        return this;
    }

    public final void updateLocation() {
        if (this.getTarget() != null) {
            if (this.location == null) {
                this.location = new int[]{0, 0};
            }

            this.getTarget().getLocationOnScreen(this.location);
        }
    }

    public final View getTarget() {
        return (View)this.animator.getTarget();
    }

    public void setInterpolator(TimeInterpolator value) {
        this.animator.setInterpolator(value);
    }

    public void clearListeners() {
        if (this.animator.getListeners() != null) {
            this.animator.getListeners().clear();
        }
    }
    public void cancel() {
        this.animator.cancel();
    }

    public AnimatorBuilder setLinearInterpolator() {
        this.setInterpolator(new LinearInterpolator());
        return this;
    }

    public AnimatorBuilder addListener(AnimationListener listener) {
        // Skips a listener that is already in the list, so repeated calls with the same callback
        // register it only once.
        if (this.animator.getListeners() == null || !this.animator.getListeners().contains(listener)) {
            this.animator.addListener(listener);
        }

        return this;
    }

    public AnimatorBuilder copyAnimator() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the location array with
            // this builder; only the animator is replaced.
            AnimatorBuilder cloneBuilder = (AnimatorBuilder) super.clone();
            cloneBuilder.animator = this.animator.clone();
            // The cloned animator keeps this builder's listeners, so they are dropped and a fresh
            // callback is added in their place.
            cloneBuilder.clearListeners();
            cloneBuilder.addListener(new AnimationCallback(2));
            return cloneBuilder;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void start() {
        this.animator.start();
    }
    @Override
    public Object clone() {
        return this.copyAnimator();
    }
    public AnimatorBuilder setDuration(long duration) {
        this.animator.setDuration(duration);
        return this;
    }
}
