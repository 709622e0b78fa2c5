package app.dialog;

import android.view.KeyEvent;

import app.view.KeyEventHandler;
import app.dialog.ub15_2;

public final class CardKeyListener implements KeyEventHandler {
   public final ub15_2 dialog;

   public CardKeyListener(ub15_2 dialog) {
      this.dialog = dialog;
   }

   @Override
   public final boolean superDispatchKeyEvent(KeyEvent event) {
      // Key handling goes entirely to the dialog's ᰒ, and its result is returned unchanged.
      return this.dialog.ᰒ(event);
   }
}
