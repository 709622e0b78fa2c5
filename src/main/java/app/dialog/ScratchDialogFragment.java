package app.dialog;

import android.app.Dialog;

import ru.oleg543.utils.Window;
import app.dialog.ub15_2;

public class ScratchDialogFragment extends androidx.fragment.app.udbd_2 {
   @Override
   public final void ᱫ(Dialog dialog, int style) {
      if (dialog instanceof ub15_2) {
         ub15_2 compatDialog = (ub15_2)dialog;
         if (style != 1 && style != 2) {
            if (style != 3) {
               return;
            }

            Window.addFlags(dialog.getWindow(), 24);
         }

         compatDialog.Ⳮ();
      } else {
         super.ᱫ(dialog, style);
      }
   }

   @Override
   public Dialog 䇮() {
      return new ub15_2(this.getContext(), this.㩄);
   }
}
