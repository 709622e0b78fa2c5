/*
 * StateListDrawable built from two fill colors. A third argument of 1 makes an oval
 * selected/unselected pair: a filled oval of color param1 and size param2 when selected, and an
 * outline with a 2-pixel stroke in param1 otherwise. Any other value gives a pressed/unpressed
 * pair of round rects with zero arguments, filled with param2 when pressed and param1 otherwise.
 * The six-argument constructor passes its last four arguments to createRoundRect, fills the
 * pressed state with its second argument and the unpressed state with its first.
 */
package app.drawable;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;

import app.util.DialogUtil;

public final class SelectorDrawable extends StateListDrawable {

    public SelectorDrawable(int param1,int param2,int pressedColor) {
        if(pressedColor==1){
            GradientDrawable pressed = new GradientDrawable();
            pressed.setShape(GradientDrawable.OVAL);
            pressed.setColor(param1);
            pressed.setSize(param2, param2);

            GradientDrawable un = new GradientDrawable();
            un.setShape(GradientDrawable.OVAL);
            un.setStroke(2, param1);
            un.setSize(param2, param2);

            this.addState(new int[]{android.R.attr.state_selected}, pressed);

            // The negated attribute matches any state that is not selected, so one of the two
            // drawables always applies.
            this.addState(new int[]{-android.R.attr.state_selected}, un);
            return;
        }
        ShapeDrawable pressed = new ShapeDrawable(DialogUtil.createRoundRect(0,0,0,0));
        Paint paint1 = pressed.getPaint();
        paint1.setColor(param2);
        ShapeDrawable un = new ShapeDrawable(DialogUtil.createRoundRect(0,0,0,0));
        Paint paint2 = un.getPaint();
        paint2.setColor(param1);
        // StateListDrawable uses the first state set that matches, so the pressed entry is added
        // before the not-pressed one.
        this.addState(new int[]{android.R.attr.state_pressed}, pressed);
        this.addState(new int[]{-android.R.attr.state_pressed}, un);
    }

    public SelectorDrawable(int pressedColor, int unpressedColor, int top, int bottom, int leftMargin, int rightMargin) {
        ShapeDrawable pressed = new ShapeDrawable(DialogUtil.createRoundRect(top,bottom,leftMargin,rightMargin));
        Paint paint1 = pressed.getPaint();
        paint1.setColor(unpressedColor);
        ShapeDrawable un = new ShapeDrawable(DialogUtil.createRoundRect(top,bottom,leftMargin,rightMargin));
        Paint paint2 = un.getPaint();
        paint2.setColor(pressedColor);
        this.addState(new int[]{android.R.attr.state_pressed}, pressed);
        this.addState(new int[]{-android.R.attr.state_pressed}, un);
    }
}
