/*
 * When the sheet's dialog is dismissed, follows the sheet's slideHelper through its RoomTimerTask
 * target to a RoomMainActivity and sets that activity's confirmDialog to null. With no
 * slideHelper, the dismissal is ignored.
 */
package sheet;

import android.content.DialogInterface;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import app.image.request.CallbackAdapter;
import app.room.callback.RoomTimerTask;

/**
 * Clears the room activity's reference to the sheet once it is dismissed.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final SheetController dialoger;
  public DialogDismissListener(SheetController dialoger) { this.dialoger = dialoger; }
  @Override
  public final void onDismiss(final DialogInterface dialog) {
    { CallbackAdapter listener = dialoger.slideHelper; if(listener != null) { ((RoomMainActivity) ((RoomTimerTask) listener.target).target).confirmDialog = null; } }
  }
}
