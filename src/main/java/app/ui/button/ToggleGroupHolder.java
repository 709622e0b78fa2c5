/*
 * Immutable wrapper holding one MaterialButtonToggleGroup reference, set once in the constructor.
 */
package app.ui.button;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupHolder {
	public final MaterialButtonToggleGroup toggleGroup;

	public ToggleGroupHolder(MaterialButtonToggleGroup group) {
		this.toggleGroup = group;
	}
}
