/*
 * Show listener bound to a sheet; its onShow does nothing, so showing the dialog triggers no extra
 * work.
 */
package sheet;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final SheetController dialoger;
  public DialogShowListener(SheetController dialoger) { this.dialoger = dialoger; }
  @Override
  public final void onShow(DialogInterface dialog) {
  }
}
