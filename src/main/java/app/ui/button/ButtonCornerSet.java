package app.ui.button;

import ub26.u1853_2;
import ub26.u2ca3_2;

public final class ButtonCornerSet {
	public static final u1853_2 ZERO_SIZE = new u1853_2(0.0F);
	
	public final u2ca3_2 firstButton;
	public final u2ca3_2 secondButton;
	public final u2ca3_2 thirdButton;
	public final u2ca3_2 fourthButton;

	/**
	 * Arguments map by corner: topStart to firstButton, topEnd to secondButton, bottomEnd to
	 * thirdButton, bottomStart to fourthButton.
	 */
	public ButtonCornerSet(u2ca3_2 topStart, u2ca3_2 topEnd, u2ca3_2 bottomEnd, u2ca3_2 bottomStart) {
		this.firstButton = topStart;
		this.thirdButton = bottomEnd;
		this.fourthButton = bottomStart;
		this.secondButton = topEnd;
	}
}
