/*
 * Builds a tree of property animations that all play in one AnimatorSet owned by the root link,
 * the one without a parent. A new link comes from followView, which runs after the most recently
 * appended link, or from withView and animateImage, which run together with it. The root tracks
 * that latest link in last, and append reparents every new link directly onto the root. start and
 * cancel always go to the root's set, so calling them on any link drives the whole chain.
 */
package app.animation2;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import anim.AnimationListener;

public final class AnimatorChain extends AnimatorBuilder {
    public AnimatorChain parent;

    public AnimatorSet animatorSet;
    public AnimatorChain last;

    /**
     * Child links use this constructor: they get no AnimatorSet of their own and reach the root's
     * set through parent.
     */
    public AnimatorChain() {
        super(null);
    }

    public AnimatorChain(View target) {
        super(target);
        this.animatorSet = new AnimatorSet();
        this.animatorSet.play(this.animator);
        this.last = this;
    }

    /**
     * Forwards to the root, which adopts next as a direct child and records it as last, so the
     * next withView or followView call attaches to it.
     */
    public void append(AnimatorChain next) {
        if (this.parent != null) {
            this.parent.append(next);
        } else {
            if (this != next) {
                next.parent = this;
            }
            last = next;
        }
    }

    @Override
    public AnimatorBuilder copyAnimator() {
        AnimatorChain clone = (AnimatorChain) super.copyAnimator();
        // The copy keeps parent from the shallow clone, so when it has one it still reaches the
        // original root's set.
        clone.animatorSet = null;
        clone.last = null;
        return clone;
    }
    @Override
    public AnimatorBuilder translateRelative(float... position) {
        throw new NullPointerException();
    }

    public void playWith(AnimatorChain animator) {
        // A link without a target animates this link's view or, failing that, its parent's view.
        if (animator.getTarget() == null) {
            View view = this.getTarget();

            if (view == null && this.parent != null) {
                view = this.parent.getTarget();
            }

            animator.animator.setTarget(view);
        }
        AnimatorBuilder builder = getRoot();
        // The new animation starts together with the latest link. For example, after root A and a
        // followed link B, withView adds C, which starts with B.
        getAnimatorSet().play(builder.animator).with(animator.animator);
        append(animator);
    }

    @Override
    public void cancel() {
        this.getAnimatorSet().cancel();
    }

    public AnimatorSet getAnimatorSet() {
        if (this.parent != null) {
            return this.parent.getAnimatorSet();
        }
        return this.animatorSet;
    }

    public AnimatorChain getRoot() {
        // Returns the root's last link, not the root itself; with nothing appended yet, last is
        // the root.
        return this.parent != null ? this.parent.getRoot() : this.last;
    }

    public void setAlpha(float... alpha) {
        this.animator.setPropertyName("alpha");
        this.animator.setFloatValues(alpha);
    }
    @Override
    public void setTarget(View target) {
        animator.setTarget(target);
    }
    @Override
    public AnimatorBuilder setTranslationX(float... translationX) {
        super.setTranslationX(translationX);
        return this;
    }

    public void setTranslationY(float... translationY) {
        this.animator.setPropertyName("translationY");
        this.animator.setFloatValues(translationY);
    }

    @Override
    public Object clone() {
        AnimatorChain cloneBuilder = (AnimatorChain) super.copyAnimator();
        cloneBuilder.animatorSet = null;
        cloneBuilder.last = null;
        return cloneBuilder;
    }

    public AnimatorChain translateRelativeChain(float... position) {
        // Calls the inherited translateRelative directly, since this class's own override of it
        // throws.
        return (AnimatorChain) super.translateRelative(position);
    }
    public AnimatorChain translateRelativeY(float... position) {
        if (position.length > 0) {
            this.updateLocation();
            float[] temp = new float[position.length];
            temp[0] = this.getTarget().getTranslationY();

            for (int i = 0; i < position.length; ++i) {
                // Same conversion as the X version, using the screen Y stored in location[1].
                temp[i] = position[i] - (float) this.location[1] + this.getTarget().getTranslationY();
            }

            this.animator.setPropertyName("translationY");
            this.animator.setFloatValues(temp);
        } else {
            this.animator.setPropertyName("translationY");
            this.animator.setFloatValues(position);
        }

        return this;
    }
    public void setRotation(float... rotation) {
        this.animator.setPropertyName("rotation");
        this.animator.setFloatValues(rotation);
        // Rotation always runs with a linear interpolator, replacing any interpolator set earlier.
        super.setLinearInterpolator();
    }
    @Override
    public void setInterpolator(TimeInterpolator value) {
        this.animator.setInterpolator(value);
    }
    public void setAccelerate() {
        this.setInterpolator(new AccelerateInterpolator());
    }
    public void setDecelerate() {
        this.setInterpolator(new DecelerateInterpolator());
    }
    @Override
    public void clearListeners() {
        super.clearListeners();
    }

    @Override
    public AnimatorBuilder setDuration(long duration) {
        this.animator.setDuration(duration);

        return this;
    }
    public void setRepeatCount(int repeatCount) {
        if (repeatCount < 0) {
            // Any negative count becomes -1, ValueAnimator.INFINITE, so the animation repeats
            // endlessly.
            this.animator.setRepeatCount(-1);
        } else {
            this.animator.setRepeatCount(repeatCount);
        }
    }

    public AnimatorChain withView(View view) {
        AnimatorChain animator = new AnimatorChain();
        animator.setTarget(view);
        this.playWith(animator);
        return animator;
    }
    public AnimatorChain withDuration(long duration) {
        String property = this.animator.getPropertyName();
        // A property name that is null, empty or the text "null" means this link has not been
        // configured yet.
        boolean nonProperty = TextUtils.isEmpty(property) || "null".equals(property);
        // 没有属性时用当前动画，否则追加一个后续动画
        AnimatorChain animator = nonProperty ? this : this.followView(null);
        animator.animator.setDuration(duration);
        return animator;
    }
    public AnimatorChain followView(View target) {
        AnimatorChain animator = new AnimatorChain();
        animator.setTarget(target);

        if (animator.getTarget() == null) {
            View view = this.getTarget();

            if (view == null && this.parent != null) {
                view = this.parent.getTarget();
            }

            animator.animator.setTarget(view);
        }

        AnimatorBuilder builder = getRoot();
        // The new link runs after the latest one, so several followView calls in a row play one
        // after another.
        this.getAnimatorSet().play(animator.animator).after(builder.animator);
        append(animator);
        return animator;
    }

    public AnimatorChain animateImage(ImageView imageView) {
        // Copies this link's animator settings and drops the set and last so the copy acts as a
        // plain child. It then plays the copy on imageView together with the latest link.
        AnimatorChain animator = (AnimatorChain) super.copyAnimator();
        animator.animatorSet = null;
        animator.last = null;
        animator.setTarget(imageView);
        this.playWith(animator);
        return animator;
    }

    @Override
    public AnimatorBuilder setLinearInterpolator() {
        super.setLinearInterpolator();
        return this;
    }

    @Override
    public AnimatorBuilder addListener(AnimationListener listener) {
        super.addListener(listener);
        return this;
    }

    public void attachListener(AnimationListener listener) {
        super.addListener(listener);
    }

    @Override
    public void start() {
        this.getAnimatorSet().start();
    }
}
