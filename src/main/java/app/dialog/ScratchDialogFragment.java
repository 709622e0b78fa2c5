/*
 * DialogFragment that creates an AppCompatDialog with the fragment's context and theme, and
 * applies the fragment style through AppCompat's window feature call.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

public class ScratchDialogFragment extends DialogFragment {
   @Override
   public final void setupDialog(Dialog dialog, int style) {
      if (dialog instanceof AppCompatDialog) {
         AppCompatDialog compatDialog = (AppCompatDialog)dialog;
         // Styles 1 and 2 only drop the title. Style 3 also makes the window ignore touch and
         // focus, and any other style leaves the dialog unchanged.
         if (style != 1 && style != 2) {
            if (style != 3) {
               return;
            }

            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
         }

         compatDialog.supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
      } else {
         super.setupDialog(dialog, style);
      }
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AppCompatDialog(this.getContext(), this.getTheme());
   }
}
