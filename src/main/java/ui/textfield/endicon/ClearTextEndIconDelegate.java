/*
 * Sets up a TextInputLayout's end icon as a clear-text button and animates it in and out. setUp
 * installs the cancel drawable, the content description, the click listener and the attach and
 * change listeners. It then builds a show set (a bounced scale from 0.8 to 1 plus a linear value
 * from 0 to 1, played together) and a separate hide animator running from 1 to 0. animateClearIcon
 * switches between the two, and onEditTextChanged feeds it. setUp must run before
 * animateClearIcon, which uses both animators.
 */
package ui.textfield.endicon;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.textfield.TextInputLayout;
import xazqcu.vlehgz.ioxfay.R;

import app.anim.Interpolators;
import app.resource.DrawableHelper;
import app.ui.support.EndIconClickListener;
import app.ui.support.MultiTextWatcher;
import app.ui.support.ViewClickListener;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public final MultiTextWatcher focusListener;
    public final ViewClickListener clickListener;
    public final EndIconChangedListener endIconListener;
    public final EditTextAttachedListener editTextListener;
    public ValueAnimator scaleDownAnimator;
    public AnimatorSet showAnimatorSet;

    public ClearTextEndIconDelegate(TextInputLayout inputLayout) {
        super(inputLayout);
        this.focusListener = new MultiTextWatcher(2, this);
        this.clickListener = new ViewClickListener(2, this);
        this.endIconListener = new EndIconChangedListener(this, 0);
        this.editTextListener = new EditTextAttachedListener(this, 0);
    }

    @Override
    public final void setUp() {
        Drawable clearDrawable = DrawableHelper.getDrawable(this.context, R.drawable.mtrl_ic_cancel);
        this.textInputLayout.setEndIconDrawable(clearDrawable);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.clear_text_end_icon_content_description));
        this.textInputLayout.setEndIconOnClickListener(new EndIconClickListener(8, this));
        // Also runs the listener at once when the edit text is already attached.
        this.textInputLayout.addOnEditTextAttachedListener(this.endIconListener);
        this.textInputLayout.addOnEndIconChangedListener(this.editTextListener);
        // This part takes 150 ms with the bounce interpolator, while the 0 to 1 value beside it
        // takes 100 ms. Played together, the set ends after 150 ms.
        ValueAnimator singleAnim = ValueAnimator.ofFloat(0.8f, 1.0f);
        singleAnim.setInterpolator(Interpolators.bounceInterpolator);
        singleAnim.setDuration(150L);
        singleAnim.addUpdateListener(new ClearIconUpdateListener(this, 1));
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
        rotateAnim.setInterpolator(Interpolators.linearInterpolator);
        rotateAnim.setDuration(100L);
        rotateAnim.addUpdateListener(new ClearIconUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(singleAnim, rotateAnim);
        this.showAnimatorSet.addListener(new ClearIconAnimatorListener(this, 0));
        // The hide animator reuses the kind 0 update listener of the show set's 0 to 1 value,
        // running the same value back from 1 to 0.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 0.0f);
        scaleAnim.setInterpolator(Interpolators.linearInterpolator);
        scaleAnim.setDuration(100L);
        scaleAnim.addUpdateListener(new ClearIconUpdateListener(this, 0));
        this.scaleDownAnimator = scaleAnim;
        scaleAnim.addListener(new ClearIconAnimatorListener(this, 1));
    }

    public final void animateClearIcon(boolean show) {
        // z is true when the icon is already in the requested state. The animation is then started
        // and ended at once, jumping to its final values instead of playing.
        boolean z = true;
        if (this.textInputLayout.isEndIconVisible() != show) {
            z = false;
        }
        // A show request is ignored while the show set is still running, so repeated calls do not
        // restart it.
        if (show && !this.showAnimatorSet.isRunning()) {
            this.scaleDownAnimator.cancel();
            this.showAnimatorSet.start();
            if (z) {
                this.showAnimatorSet.end();
            }
        } else if (!show) {
            this.showAnimatorSet.cancel();
            this.scaleDownAnimator.start();
            if (z) {
                this.scaleDownAnimator.end();
            }
        }
    }

    @Override
    public final void onEditTextChanged(boolean hasText) {
        if (this.textInputLayout.getSuffixText() == null) {
            return;
        }
        animateClearIcon(hasText);
    }
}
