/*
 * Adapts an AppCompatDialog to KeyEventDispatcher.Component, so a key event the dispatcher hands
 * back goes to the dialog's own default key dispatch, and its result is returned unchanged.
 */
package app.dialog;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class CardKeyListener implements KeyEventDispatcher.Component {
   public final AppCompatDialog dialog;

   public CardKeyListener(AppCompatDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final boolean superDispatchKeyEvent(KeyEvent event) {
      return this.dialog.superDispatchKeyEvent(event);
   }
}
