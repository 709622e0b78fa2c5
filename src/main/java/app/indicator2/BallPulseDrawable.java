/*
 * Draws three circles side by side, each scaled by its entry in scales, and animates them with
 * three repeating ValueAnimators. onBoundsChange stores a copy of the bounds that draw measures
 * from. start creates the animators once, maps each to an AnimatorUpdater in listeners, then
 * attaches those listeners, starts the animators and invalidates. stop removes the update
 * listeners and ends the animators. draw and start cast this to BallPulseIndicator, so only
 * instances of that subclass can run them.
 */
package app.indicator2;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.indicator.BallPulseIndicator;
import app.pin.ui.AnimatorUpdater;

public abstract class BallPulseDrawable extends Drawable implements Animatable {
	public static final Rect EMPTY_RECT = new Rect();
	public final HashMap listeners = new HashMap();
	public ArrayList animators;
	public int alpha = 255;
	/**
	 * Holds the empty rect until the first bounds change, so drawing before then uses zero width
	 * and height.
	 */
	public Rect bounds = EMPTY_RECT;
	public boolean animatorsCreated;
	public final Paint paint;

	public BallPulseDrawable() {
		paint = new Paint();
		// -1 is 0xFFFFFFFF, opaque white.
		paint.setColor(-1);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
	}

	@Override
	public final void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
	}

	@Override
	public final void draw(Canvas canvas) {
		Paint paint = this.paint;
		BallPulseIndicator indicator = (BallPulseIndicator) this;
		// Example with 100x60 bounds: radius = (60-8)/6 ≈ 8.67, diameter ≈ 17.33, centerX = 50,
		// startX = 50-(17.33+4) ≈ 28.67, which puts the balls at about 28.67, 50 and 71.33. The
		// middle ball is therefore centred. The width and height are halved as integers before the
		// conversion to float.
		float radius = (Math.min(indicator.bounds.width(), indicator.bounds.height()) - 8.0F) / 6.0F;
		float centerX = indicator.bounds.width() / 2;
		float diameter = 2.0F * radius;
		float startX = centerX - (diameter + 4.0F);
		float centerY = indicator.bounds.height() / 2;
		// Three balls spaced 4px apart, each scaled by its animated factor
		for (int i = 0; i < 3; i++) {
			canvas.save();
			float position = i;
			canvas.translate(position * 4.0F + (diameter * position + startX), centerY);
			float scale = indicator.scales[i];
			canvas.scale(scale, scale);
			canvas.drawCircle(0.0F, 0.0F, radius, paint);
			canvas.restore();
		}
	}

	@Override
	public final void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	@Override
	public final int getAlpha() {
		return alpha;
	}

	@Override
	public final void setColorFilter(ColorFilter cf) {
	}

	@Override
	public final int getOpacity() {
		// Always reports OPAQUE, whatever alpha is set.
		return PixelFormat.OPAQUE;
	}

	@Override
	public final boolean isRunning() {
		// Only the first animator is consulted; an empty list gives false.
		for (Object animator : animators) {
			return ((ValueAnimator) animator).isRunning();
		}

		return false;
	}

	@Override
	public final void start() {
		if (!animatorsCreated) {
			BallPulseDrawable indicator = (BallPulseIndicator) this;
			ArrayList created = new ArrayList();
			// Each ball pulses with a staggered start delay
			int[] delays = {120, 240, 360};
			for (int i = 0; i < 3; i++) {
				// Each ball's scale goes 1 → 0.3 → 1 over 750 ms, and a repeat count of -1 repeats
				// it without end.
				ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.3F, 1.0F);
				animator.setDuration(750L);
				animator.setRepeatCount(-1);
				animator.setStartDelay(delays[i]);
				AnimatorUpdater updater = new AnimatorUpdater(i, 2, indicator);
				// The updater is keyed by its animator so that each start can re-attach it after
				// stop has removed it.
				indicator.listeners.put(animator, updater);
				created.add(animator);
			}
			animators = created;
			animatorsCreated = true;
		}

		if (animators != null) {
			Iterator iterator = animators.iterator();
			// If the first animator is already started, all are treated as running, so calling
			// start again does not restart them.
			if (iterator.hasNext() && ((ValueAnimator) iterator.next()).isStarted())
				return;
			int length = animators.size();
			int index = 0;
			while (index < length) {
				ValueAnimator animator = (ValueAnimator) animators.get(index);
				ValueAnimator.AnimatorUpdateListener updater = (ValueAnimator.AnimatorUpdateListener) listeners.get(animator);
				if (null != updater)
					((ValueAnimator) animator).addUpdateListener(updater);
				animator.start();
				++index;
			}
			invalidateSelf();
		}
	}

	@Override
	public final void stop() {
		if (null != animators) {
			Iterator iterator = animators.iterator();

			while (true) {
				ValueAnimator animator;
				do {
					if (!iterator.hasNext()) {
						return;
					}

					animator = (ValueAnimator) iterator.next();
				} while (null == animator);

				if (animator.isStarted()) {
					// Listeners are removed before end(), so the jump to the final value does not
					// reach the updater; the next start adds them again.
					animator.removeAllUpdateListeners();
					animator.end();
				}
			}
		}
	}
}
