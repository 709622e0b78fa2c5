/*
 * Sets up a TextInputLayout's end icon as a dropdown arrow for an AutoCompleteTextView menu. setUp
 * builds two rounded popup backgrounds joined in a StateListDrawable, installs the arrow drawable,
 * the content description and the listeners, and creates a short fade-in and fade-out pair.
 * handleDropdownClick then toggles popupShowing and opens or closes the menu. suppressNextClick
 * and lastPopupTimestamp let it swallow one click that comes within 300 ms. setPopupShowing and
 * handleDropdownClick need setUp to have created both fade animators first.
 */
package ui.textfield.endicon;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.LinearInterpolator;
import android.widget.AutoCompleteTextView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import xazqcu.vlehgz.ioxfay.R;

import app.anim.Interpolators;
import app.animation.update.AlphaUpdateListener;
import app.resource.DrawableHelper;
import app.ui.support.ActivityWrapper;
import app.ui.support.EndIconClickListener;
import app.ui.support.ViewClickListener;
import app.rx.RxSchedulers;

public final class DropdownEndIconDelegate extends EndIconDelegate {
    public AccessibilityManager accessibilityManager;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;
    public MaterialShapeDrawable dropdownPopupDrawable;
    public long lastPopupTimestamp;
    public boolean popupShowing;
    public StateListDrawable popupDrawable;
    public boolean suppressNextClick;
    public final EndIconChangedListener dropdownDismissListener;
    public final DropdownListener dropdownListener;
    public final EditTextAttachedListener dropdownFocusListener;
    public final ViewClickListener onClickListener;
    public final DropdownTouchListener onTouchListener;

    /**
     * Does nothing for a null menu view. Otherwise it either swallows one click and clears
     * suppressNextClick, or toggles the popup.
     */
    public static void handleDropdownClick(DropdownEndIconDelegate delegate, AutoCompleteTextView menuView) {
        if (menuView == null) {
            return;
        }
        delegate.getClass();
        // For example, a click 150 ms after the stamp, with the flag set, is swallowed and the
        // flag is cleared. A click 400 ms after clears the flag first and so toggles the popup.
        long sinceLast = System.currentTimeMillis() - delegate.lastPopupTimestamp;
        // Outside 0-300 ms since lastPopupTimestamp, no click is suppressed.
        if ((sinceLast < 0 || sinceLast > 300) ? true : false) {
            delegate.suppressNextClick = false;
        }
        if (delegate.suppressNextClick) {
            delegate.suppressNextClick = false;
            return;
        }
        // The state is flipped first. Opening requests focus before showDropDown, while closing
        // only dismisses the menu.
        delegate.setPopupShowing(!delegate.popupShowing);
        if (delegate.popupShowing) {
            menuView.requestFocus();
            menuView.showDropDown();
        } else {
            menuView.dismissDropDown();
        }
    }

    public DropdownEndIconDelegate(TextInputLayout inputLayout) {
        super(inputLayout);
        this.onTouchListener = new DropdownTouchListener(this, 0);
        this.onClickListener = new ViewClickListener(3, this);
        this.dropdownListener = new DropdownListener(this, inputLayout);
        this.dropdownDismissListener = new EndIconChangedListener(this, 1);
        this.dropdownFocusListener = new EditTextAttachedListener(this, 1);
        this.suppressNextClick = false;
        this.popupShowing = false;
        // Long.MAX_VALUE makes the current time minus the stamp negative, so the 300 ms
        // suppression window does not apply at first.
        this.lastPopupTimestamp = Long.MAX_VALUE;
    }

    @Override
    public final boolean isBoxBackgroundModeSupported(int boxBackgroundMode) {
        // Only mode 0, TextInputLayout's box background none, is refused; filled, outlined or any
        // other value is accepted.
        return boxBackgroundMode != 0;
    }

    /**
     * radius shapes the top corners and bottomRadius the bottom ones. Padding goes above and below
     * only. The fill is the theme's colorSurface, and the elevation overlay is set up from the
     * context before the elevation is applied.
     */
    public final MaterialShapeDrawable createPopupShapeDrawable(float radius, int verticalPadding, float bottomRadius, float elevation) {
        ShapeAppearanceModel.Builder appearanceBuilder = ShapeAppearanceModel.builder();
        appearanceBuilder.setTopLeftCornerSize(new AbsoluteCornerSize(radius));
        appearanceBuilder.setTopRightCornerSize(new AbsoluteCornerSize(radius));
        appearanceBuilder.setBottomLeftCornerSize(new AbsoluteCornerSize(bottomRadius));
        appearanceBuilder.setBottomRightCornerSize(new AbsoluteCornerSize(bottomRadius));
        ShapeAppearanceModel appearanceModel = appearanceBuilder.build();
        int colorSurface = RxSchedulers.resolveThemeColor(this.context, R.attr.colorSurface, MaterialShapeDrawable.class.getSimpleName());
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();
        shapeDrawable.initializeElevationOverlay(this.context);
        shapeDrawable.setFillColor(ColorStateList.valueOf(colorSurface));
        shapeDrawable.setElevation(elevation);
        shapeDrawable.setShapeAppearanceModel(appearanceModel);
        shapeDrawable.setPadding(0, verticalPadding, 0, verticalPadding);
        shapeDrawable.invalidateSelf();
        return shapeDrawable;
    }

    @Override
    public final void setUp() {
        Context context = this.context;
        float cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.mtrl_shape_corner_size_small_component);
        float popupElevation = context.getResources().getDimensionPixelOffset(R.dimen.mtrl_exposed_dropdown_menu_popup_elevation);
        int verticalPadding = context.getResources().getDimensionPixelOffset(R.dimen.mtrl_exposed_dropdown_menu_popup_vertical_padding);
        // The top variant rounds all four corners with cornerRadius; the bottom variant has square
        // top corners and rounded bottom ones.
        MaterialShapeDrawable popupDrawableTop = createPopupShapeDrawable(cornerRadius, verticalPadding, cornerRadius, popupElevation);
        MaterialShapeDrawable popupDrawableBottom = createPopupShapeDrawable(0.0f, verticalPadding, cornerRadius, popupElevation);
        this.dropdownPopupDrawable = popupDrawableTop;
        this.popupDrawable = new StateListDrawable();
        // StateListDrawable picks the first state set that matches, and an empty set matches any
        // state. The empty-set entry must therefore come last, as the fallback.
        this.popupDrawable.addState(new int[]{16842922}, popupDrawableTop);
        this.popupDrawable.addState(new int[0], popupDrawableBottom);
        Drawable dropdownArrow = DrawableHelper.getDrawable(this.context, R.drawable.mtrl_dropdown_arrow);
        this.textInputLayout.setEndIconDrawable(dropdownArrow);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.exposed_dropdown_menu_content_description));
        this.textInputLayout.setEndIconOnClickListener(new EndIconClickListener(9, this));
        // Also runs the listener at once when the edit text is already attached.
        this.textInputLayout.addOnEditTextAttachedListener(this.dropdownDismissListener);
        this.textInputLayout.addOnEndIconChangedListener(this.dropdownFocusListener);
        // Fade in runs from 0 to 1 over 67 ms and fade out from 1 to 0 over 50 ms, both linear and
        // both fed to a kind 2 AlphaUpdateListener.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        LinearInterpolator linearInterpolator = Interpolators.linearInterpolator;
        ofFloat.setInterpolator(linearInterpolator);
        ofFloat.setDuration(67L);
        ofFloat.addUpdateListener(new AlphaUpdateListener(2, this));
        this.fadeInAnimator = ofFloat;
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat2.setInterpolator(linearInterpolator);
        ofFloat2.setDuration(50L);
        ofFloat2.addUpdateListener(new AlphaUpdateListener(2, this));
        this.fadeOutAnimator = ofFloat2;
        ofFloat2.addListener(new ActivityWrapper(6, this));
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    public final void setPopupShowing(boolean showing) {
        // Calls that repeat the current value do nothing, so the animators run only when the state
        // really changes.
        if (this.popupShowing != showing) {
            this.popupShowing = showing;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }
}
