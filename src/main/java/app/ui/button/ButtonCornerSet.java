/*
 * Immutable holder of four corner sizes, one per button corner, plus a shared zero-size corner
 * constant.
 */
package app.ui.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ButtonCornerSet {
	public static final AbsoluteCornerSize ZERO_SIZE = new AbsoluteCornerSize(0.0F);
	
	public final CornerSize firstButton;
	public final CornerSize secondButton;
	public final CornerSize thirdButton;
	public final CornerSize fourthButton;

	/**
	 * Fields follow the corners in clockwise order from top start: first is topStart, second
	 * topEnd, third bottomEnd, fourth bottomStart.
	 */
	public ButtonCornerSet(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
		this.firstButton = topStart;
		this.thirdButton = bottomEnd;
		this.fourthButton = bottomStart;
		this.secondButton = topEnd;
	}
}
