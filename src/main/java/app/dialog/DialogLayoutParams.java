/*
 * Margin layout params extended with a gravity value; subclasses supply the concrete type.
 */
package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.res.StyleableAttrs;

public abstract class DialogLayoutParams extends ViewGroup.MarginLayoutParams {
   public int gravity = 0;

   public DialogLayoutParams() {
      // -2 is WRAP_CONTENT for both width and height.
      super(-2, -2);
      this.gravity = 8388627;
   }

   public DialogLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.layoutGravity);
      this.gravity = array.getInt(0, 0);
      array.recycle();
   }

   /**
    * Copying from plain LayoutParams leaves gravity at its initial 0, unlike the copy constructor
    * below.
    */
   public DialogLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public DialogLayoutParams(DialogLayoutParams source) {
      super(source);
      this.gravity = source.gravity;
   }
}
