/*
 * Builds and maintains a button's background from its public configuration fields.
 * rebuildBackground creates a tinted, stroked u1668 background and a u1668 surface layer, stacks
 * them surface first in a LayerDrawable, insets that, and wraps it in a RippleDrawable masked by a
 * white u1668; it installs the ripple on the button and keeps it in rippleDrawable.
 * getBackgroundLayer and getStrokeDrawable read layers back out of that ripple, so
 * setShapeAppearance and updateStrokeColors only change drawn layers once rebuildBackground has
 * run. Setting a field alone redraws nothing; one of these methods must apply it.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import xazqcu.vlehgz.ioxfay.R;

import java.util.WeakHashMap;

import u2d48.u2ced_2;

import ub26.u1668;
import ub26.u313a_2;
import ub26.u572;
import ub26.u632;

public final class MaterialButtonHelper {
	public PorterDuff.Mode tintMode;
	public RippleDrawable rippleDrawable;
	public ColorStateList strokeColor;
	/**
	 * Shared by every u1668 that rebuildBackground creates, and pushed to the existing layers by
	 * setShapeAppearance.
	 */
	public u572 shapeAppearance;
	public final MaterialButton button;
	public int insetTop;
	public int elevation;
	public int insetRight;
	public int strokeWidth;
	public int insetLeft;
    public int insetBottom;
	public int strokeOffset;
	public ColorStateList rippleColor;
	public ColorStateList backgroundTint;
	public boolean checkable;
	public boolean useSurfaceColor = false;
	/**
	 * While false, updatePadding rebuilds the whole background after changing the insets.
	 */
	public boolean initialized = false;
	public boolean pendingUpdate = false;
	/**
	 * Replaced with a new instance on each rebuildBackground.
	 */
	public u1668 rippleMask;

	public MaterialButtonHelper(MaterialButton button, u572 shapeAppearanceModel) {
		this.button = button;
		this.shapeAppearance = shapeAppearanceModel;
	}

	// Layer 0 of the inner layer drawable is the surface stroke, layer 1 the background.
	public u1668 getBackgroundLayer(boolean surfaceLayer) {
		LayerDrawable drawable = rippleDrawable;
		if (drawable != null && drawable.getNumberOfLayers() > 0) {
			// Relies on the ripple's first layer being the InsetDrawable built in
			// rebuildBackground; any other drawable there makes these casts throw
			// ClassCastException.
			return (u1668) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceLayer ? 1 : 0);
		} else {
			return null;
		}
	}

	public void rebuildBackground() {
		u1668 background = new u1668(shapeAppearance);
		MaterialButton button = this.button;
		background.ᙨ(button.getContext());
		background.setTintList(backgroundTint);
		PorterDuff.Mode tiintMode = tintMode;
		// A null tintMode leaves the drawable's own default mode.
		if (tiintMode != null) {
			background.setTintMode(tiintMode);
		}

		float width = (float) strokeWidth;
		ColorStateList colors = strokeColor;
		u313a_2 state = background.㒻;
		state.ᯘ = width;
		background.invalidateSelf();
		state = background.㒻;
		// The list is compared by reference, so onStateChange runs only when a different
		// ColorStateList instance is assigned.
		if (state.ᰒ != colors) {
			state.ᰒ = colors;
			background.onStateChange(background.getState());
		}

		u1668 surface = new u1668(shapeAppearance);
		// Tint 0 is fully transparent ARGB.
		surface.setTint(0);
		width = (float) strokeWidth;
		// Uses the value u35e7.udbd_2.Ⳗ gives for R.attr.colorSurface only when useSurfaceColor is
		// set; otherwise 0, transparent.
		int value = useSurfaceColor ? u35e7.udbd_2.Ⳗ(R.attr.colorSurface, button) : 0;
		u313a_2 surfaceState = surface.㒻;
		surfaceState.ᯘ = width;
		surface.invalidateSelf();
		colors = ColorStateList.valueOf(value);
		surfaceState = surface.㒻;
		if (surfaceState.ᰒ != colors) {
			surfaceState.ᰒ = colors;
			surface.onStateChange(surface.getState());
		}

		rippleMask = new u1668(shapeAppearance);
		// -1 is 0xFFFFFFFF, opaque white; a ripple mask only needs opaque pixels to bound the
		// ripple.
		rippleMask.setTint(-1);
		colors = u421e.u1853_2.ˤ(rippleColor);
		// Surface at index 0 and background at index 1; getBackgroundLayer depends on this order.
		Drawable[] layers = new Drawable[]{surface, background};
		LayerDrawable layerDrawable = new LayerDrawable(layers);
		int left = insetLeft;
		value = insetTop;
		int right = insetRight;
		int bottom = insetBottom;
		// The four inset fields shrink the drawn layers inside the button bounds.
		InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, value, right, bottom);
		u1668 mask = rippleMask;
		button.setInternalBackground(rippleDrawable = new RippleDrawable(colors, insetDrawable, mask));
		// Runs after rippleDrawable is assigned, because getBackgroundLayer reads that field.
		u1668 backgroundLayer = getBackgroundLayer(false);
		if (backgroundLayer != null) {
			backgroundLayer.ኃ(elevation);
		}

	}

	public u632 getStrokeDrawable() {
		LayerDrawable drawable = rippleDrawable;
		if (drawable != null && drawable.getNumberOfLayers() > 1) {
			// With more than two ripple layers it takes index 2, otherwise index 1; fewer than two
			// gives null.
			return drawable.getNumberOfLayers() > 2 ? (u632) rippleDrawable.getDrawable(2) : (u632) rippleDrawable.getDrawable(1);
		} else {
			return null;
		}
	}

	/**
	 * Swaps in new top and bottom insets and moves vertical padding by the same amount. For
	 * example, insetTop 6 to 10 with paddingTop 16 gives paddingTop 20.
	 */
	public void updatePadding(int newInsetTop, int newInsetBottom) {
		WeakHashMap weakMap = u2ced_2.ᡓ;
		View view = button;
		int paddingStart = view.getPaddingStart();
		int paddingTop = view.getPaddingTop();
		int paddingEnd = view.getPaddingEnd();
		int paddingBottom = view.getPaddingBottom();
		// The old insets must be captured before the fields are overwritten, because the padding
		// shift is computed from the difference.
		int oldInsetTop = insetTop;
		int oldInsetBottom = insetBottom;
		insetBottom = newInsetBottom;
		insetTop = newInsetTop;
		if (!initialized) {
			rebuildBackground();
		}

		// Start and end padding stay as read, so only the vertical padding changes.
		view.setPaddingRelative(paddingStart, newInsetTop + paddingTop - oldInsetTop, paddingEnd, paddingBottom + newInsetBottom - oldInsetBottom);
	}

	/**
	 * Always stores the model; each existing layer also receives it. Every getter runs twice, once
	 * for the null check and once for the call.
	 */
	public void setShapeAppearance(u572 shapeAppearanceModel) {
		shapeAppearance = shapeAppearanceModel;
		if (getBackgroundLayer(false) != null) {
			getBackgroundLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
		}

		if (getBackgroundLayer(true) != null) {
			getBackgroundLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
		}

		if (getStrokeDrawable() != null) {
			getStrokeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
		}

	}

	/**
	 * Repeats the stroke steps of rebuildBackground on the layers already installed. The surface
	 * layer is touched only when the background layer exists, so nothing happens before the first
	 * rebuild.
	 */
	public void updateStrokeColors() {
		// Stays 0 (transparent) for the surface stroke unless useSurfaceColor is set.
		int color = 0;
		u1668 background = getBackgroundLayer(false);
		u1668 surface = getBackgroundLayer(true);
		if (background != null) {
			float width = (float) strokeWidth;
			ColorStateList colors = strokeColor;
			u313a_2 state = background.㒻;
			state.ᯘ = width;
			background.invalidateSelf();
			state = background.㒻;
			if (state.ᰒ != colors)
			{
				state.ᰒ = colors;
				background.onStateChange(background.getState());
			}

			if (surface != null) {
				float surfaceWidth = (float) strokeWidth;
				if (useSurfaceColor) {
					color = u35e7.udbd_2.Ⳗ(R.attr.colorSurface, button);
				}

				u313a_2 surfaceState = surface.㒻;
				surfaceState.ᯘ = surfaceWidth;
				surface.invalidateSelf();
				ColorStateList surfaceColors = ColorStateList.valueOf(color);
				surfaceState = surface.㒻;
				if (surfaceState.ᰒ != surfaceColors) {
					surfaceState.ᰒ = surfaceColors;
					surface.onStateChange(surface.getState());
				}

			}
		}
	}
}
