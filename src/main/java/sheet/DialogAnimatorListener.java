package sheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener of a sheet; for any kind other than 0 the end of the
 * animation dismisses the sheet.
 */
public final class DialogAnimatorListener extends AnimatorListenerAdapter {
  public final int kind;
  public final SheetController dialoger;
  public DialogAnimatorListener(SheetController dialoger, int kind) {
    super();
    this.kind = kind;
    this.dialoger = dialoger;
  }
  @Override
  public final void onAnimationCancel(Animator animator) {
    // Both branches only forward to the adapter; cancel adds no dismissal of its own.
    switch( kind ) {
      case 0:
      super.onAnimationCancel(animator);
      break;
      default:
      super.onAnimationCancel(animator);
    }//end switch(kind)
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Kind 0 only forwards the end to the adapter. Every other kind then dismisses the sheet, and
    // since a cancelled Animator also reports its end, a cancel dismisses too.
    switch( kind ) {
      case 0:
      super.onAnimationEnd(animator);
      break;
      default:
      super.onAnimationEnd(animator);
      dialoger.forceDismiss();
    }//end switch(kind)
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    switch( kind ) {
      case 0:
      super.onAnimationStart(animator);
      break;
      default:
      super.onAnimationStart(animator);
    }//end switch(kind)
  }
}
