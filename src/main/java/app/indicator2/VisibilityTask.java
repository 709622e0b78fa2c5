/*
 * Runnable that sets an AVLoadingIndicatorView's visibility: mode 0 hides it with GONE, and any
 * other mode makes it VISIBLE.
 */
package app.indicator2;

import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

import app.indicator.BallPulseIndicator;

public final class VisibilityTask implements Runnable {

	public final int mode;
	public final AVLoadingIndicatorView indicator;

	public VisibilityTask(AVLoadingIndicatorView indicator, int mode) {
		this.mode = mode;
		this.indicator = indicator;
	}

	@Override
	public final void run() {
		int currentMode = mode;
		AVLoadingIndicatorView current = indicator;
		switch (currentMode) {
			case 0:
				BallPulseIndicator defaultIndicator = null;
				// GONE also removes the view from layout, not just from drawing.
				current.setVisibility(View.GONE);
				break;
			default:
				defaultIndicator = null;
				System.currentTimeMillis();
				current.setVisibility(View.VISIBLE);
				break;
		}
	}
}
