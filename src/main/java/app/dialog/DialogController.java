/*
 * Holds the texts, icons, click messages and views used to build an alert-style dialog. The
 * constructor reads layout ids, a dimension and a title flag from the themed alert dialog
 * attributes, then switches off the window's standard title. setButton fills one of three button
 * slots by code. The static helpers pick which view becomes a panel, search a view tree for a text
 * editor, weight buttons and toggle scroll indicators.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import xazqcu.vlehgz.ioxfay.R;

import app.res.StyleableAttrs;
import androidx.appcompat.app.AppCompatDialog;

public final class DialogController {
   public CharSequence messageText;
   public final AppCompatDialog dialog;
   public final Window window;
   public TextView messageView;
   public View customView;
   public View contentPanel;
   public final int buttonPanelLayoutId;
   public ImageView iconView;
   public final int buttonBarHeight;
   public CharSequence negativeButtonText;
   public final ButtonHandler onClickListener;
   public final int customLayoutId;
   public Button neutralButton;
   public final DialogHandler handler;
   public final Context context;
   public CharSequence neutralButtonText;
   public NestedScrollView nestedScrollView;
   public CharSequence positiveButtonText;
   public TextView titleView;
   public boolean forceInverseBackground;
   public ListAdapter listAdapter;
   public int viewLayoutId;
   public Drawable negativeButtonIcon;
   public Button positiveButton;
   public Drawable positiveButtonIcon;
   public Message neutralButtonMessage;
   public Message negativeButtonMessage;
   public AlertController$RecycleListView listView;
   public CharSequence titleText;
   public Drawable icon;
   public Button negativeButton;
   public Message positiveButtonMessage;
   public Drawable neutralButtonIcon;
   public int iconId;
   /**
    * Starts at -1, below every valid list position.
    */
   public int checkedItemIndex;
   public final int itemLayoutId;
   public final boolean showTitle;
   public final int buttonIconDimen;

   public DialogController(Context context, AppCompatDialog dialog, Window window) {
      this.forceInverseBackground = false;
      this.iconId = 0;
      this.checkedItemIndex = -1;
      this.handler = new DialogHandler(this);
      this.context = context;
      this.dialog = dialog;
      this.window = window;
      this.onClickListener = new ButtonHandler(dialog);
      // Reads the alertDialog attribute set, falling back to the theme's alertDialogStyle. Each
      // index below follows StyleableAttrs.alertDialog, and a missing entry yields 0, or true for
      // index 6.
      TypedArray array = context.obtainStyledAttributes(null, StyleableAttrs.alertDialog, R.attr.alertDialogStyle, 0);
      this.buttonPanelLayoutId = array.getResourceId(0, 0);
      array.getResourceId(2, 0);
      this.buttonBarHeight = array.getResourceId(4, 0);
      array.getResourceId(5, 0);
      this.customLayoutId = array.getResourceId(7, 0);
      this.itemLayoutId = array.getResourceId(3, 0);
      this.showTitle = array.getBoolean(6, true);
      this.buttonIconDimen = array.getDimensionPixelSize(1, 0);
      array.recycle();
      dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
   }

   /**
    * Centres the button horizontally (gravity 1, Gravity.CENTER_HORIZONTAL) and gives it weight
    * 0.5, so two such buttons share a row equally. The cast throws ClassCastException unless the
    * params are LinearLayout.LayoutParams.
    */
   public static void setButtonWeight(Button button) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)button.getLayoutParams();
      params.gravity = 1;
      params.weight = 0.5F;
      button.setLayoutParams(params);
   }

   /**
    * Searches depth-first. A view that is neither an editor nor a ViewGroup gives false, and a
    * group is scanned from its last child to its first, stopping at the first match.
    */
   public static boolean containsTextEditor(View view) {
      if (view.onCheckIsTextEditor()) {
         return true;
      } else if (!(view instanceof ViewGroup)) {
         return false;
      } else {
         ViewGroup group = (ViewGroup)view;
         int remaining;
         int index = remaining = group.getChildCount();

         // With three children the loop checks indexes 2, 1 and 0, then returns false when index
         // reaches 0; an empty group returns false at once.
         do {
            if (index <= 0) {
               return false;
            }

            index = remaining - 1;
            remaining = index;
         } while(!containsTextEditor(group.getChildAt(index)));

         return true;
      }
   }

   /**
    * When preferred is null, the fallback is used, inflated first if it is a ViewStub. Otherwise
    * the fallback is removed from its parent and preferred is used, inflated if it is a stub. If
    * both are null, the result is null.
    */
   public static ViewGroup resolveViewGroup(View preferred, View fallback) {
      if (preferred == null) {
         if (fallback instanceof ViewStub) {
            preferred = ((ViewStub)fallback).inflate();
         } else {
            preferred = fallback;
         }

         return (ViewGroup)preferred;
      } else {
         if (fallback != null) {
            ViewParent parent = fallback.getParent();
            if (parent instanceof ViewGroup) {
               ((ViewGroup)parent).removeView(fallback);
            }
         }

         if (preferred instanceof ViewStub) {
            preferred = ((ViewStub)preferred).inflate();
         }

         return (ViewGroup)preferred;
      }
   }

   /**
    * Shows an indicator only while the view can still scroll that way: -1 tests upward for the top
    * one and 1 tests downward for the bottom one. Null indicators are skipped.
    */
   public static void updateScrollIndicators(View scrollView, View topIndicator, View bottomIndicator) {
      byte visible = 0;
      if (topIndicator != null) {
         byte topVisibility;
         if (scrollView.canScrollVertically(-1)) {
            topVisibility = 0;
         } else {
            // 4 is View.INVISIBLE, which hides the indicator but keeps its space, so the layout
            // does not shift; 0 is View.VISIBLE.
            topVisibility = 4;
         }

         topIndicator.setVisibility(topVisibility);
      }

      if (bottomIndicator != null) {
         byte bottomVisibility = visible;
         if (!scrollView.canScrollVertically(1)) {
            bottomVisibility = 4;
         }

         bottomIndicator.setVisibility(bottomVisibility);
      }
   }

   /**
    * -1 fills the positive slot, -2 the negative and -3 the neutral; any other code throws
    * IllegalArgumentException. A null listener stores a null message, and each call clears that
    * slot's icon, so set icons afterwards.
    */
   public final void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
      Message message;
      if (listener != null) {
         message = this.onClickListener.obtainMessage(which, listener);
      } else {
         message = null;
      }

      if (which != -3) {
         if (which != -2) {
            if (which != -1) {
               throw new IllegalArgumentException("Button does not exist");
            }

            this.positiveButtonText = text;
            this.positiveButtonMessage = message;
            this.positiveButtonIcon = null;
         } else {
            this.negativeButtonText = text;
            this.negativeButtonMessage = message;
            this.negativeButtonIcon = null;
         }
      } else {
         this.neutralButtonText = text;
         this.neutralButtonMessage = message;
         this.neutralButtonIcon = null;
      }

   }
}
