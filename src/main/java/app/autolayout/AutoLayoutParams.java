/*
 * Layout params for AutoFrameLayout children that read the auto-layout attributes once, at
 * inflation, and keep them as a RuleList. Two shared integers come from one attribute set. Then
 * each attribute in a second set that holds a plain-pixel dimension becomes one Rule, built from
 * its pixel offset, those two integers and a kind code picked by the attribute's index.
 * AutoFrameLayout.onMeasure later applies the list in insertion order.
 */
package app.autolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import app.autolayout.support.AutoLayoutHelper;
import app.autolayout.support.AutoLayoutInfo;

import app.collection.RuleList;

import app.attrs.Rule;

import ui.layout.ViewUtils;

/**
 * Helper class to provide AutoLayoutInfo interface
 */
public final class AutoLayoutParams extends FrameLayout.LayoutParams implements AutoLayoutInfo {

	/**
	 * Never null: the constructor always assigns it, and it is empty when no attribute qualifies.
	 */
	public final RuleList rules;
	
	public AutoLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);

		final RuleList rules = new RuleList(6);
		int anInt = 0;
		int anInt1 = 0;
		TypedArray a = c.obtainStyledAttributes(attrs, ViewUtils.AUTO_LAYOUT_ATTRS);
		// Both default to 0 when the attribute is absent, and every Rule built below gets the same
		// pair.
		anInt = a.getInt(1, 0);
		anInt1 = a.getInt(0, 0);
		// Recycled before the second obtainStyledAttributes call, so only one TypedArray is open
		// at a time.
		a.recycle();
		a = c.obtainStyledAttributes(attrs, AutoLayoutHelper.ATTRS);
		// getIndexCount counts only attributes that are actually set, so an unset attribute never
		// creates a rule.
		int n = a.getIndexCount();
		for (int i = 0; i < n; i++) {
			final int index = a.getIndex(i);

			// only dimension values given in plain pixels
			final TypedValue peekValue = a.peekValue(index);
			// Type 5 is TypedValue.TYPE_DIMENSION and a low nibble of 0 is the px unit, so a value
			// such as 100px passes while 100dp is skipped.
			final boolean b = peekValue != null && peekValue.type == 5 && (0xF & (peekValue.data >> 0 & 0xF)) == 0x0;

			if (!b)
				continue;

			int offset;
			try {
				// If reading the dimension throws, that attribute is skipped and the rest are
				// still read.
				offset = a.getDimensionPixelOffset(index, 0);
			} catch (Exception e) {
				continue;
			}

			// each attribute index maps to its own rule kind
			switch (index) {
			// Index 0 yields kind 15. An index with no case falls through the switch and adds
			// nothing.
			case 0:
				rules.add(new Rule(offset, anInt, anInt1, 15));
				break;
			case 1:
				rules.add(new Rule(offset, anInt, anInt1, 10));
				break;
			case 2:
				rules.add(new Rule(offset, anInt, anInt1, 12));
				break;
			case 3:
				rules.add(new Rule(offset, anInt, anInt1, 14));
				break;
			case 4:
				rules.add(new Rule(offset, anInt, anInt1, 13));
				break;
			case 5:
				rules.add(new Rule(offset, anInt, anInt1, 11));
				break;
			case 6:
				rules.add(new Rule(offset, anInt, anInt1, 16));
				break;
			case 7:
				rules.add(new Rule(offset, anInt, anInt1, 0));
				break;
			case 8:
				rules.add(new Rule(offset, anInt, anInt1, 1));
				break;
			case 9:
				rules.add(new Rule(offset, anInt, anInt1, 3));
				break;
			case 10:
				rules.add(new Rule(offset, anInt, anInt1, 5));
				break;
			case 11:
				rules.add(new Rule(offset, anInt, anInt1, 4));
				break;
			case 12:
				rules.add(new Rule(offset, anInt, anInt1, 2));
				break;
			case 13:
				rules.add(new Rule(offset, anInt, anInt1, 7));
				break;
			case 14:
				rules.add(new Rule(offset, anInt, anInt1, 6));
				break;
			case 15:
				rules.add(new Rule(offset, anInt, anInt1, 9));
				break;
			case 16:
				rules.add(new Rule(offset, anInt, anInt1, 8));
				break;
			}
		}
		a.recycle();
		rules.toString();
		this.rules = rules;
	}

}
