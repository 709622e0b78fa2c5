/*
 * Runnable that drives a sheet's show and hide, selected by kind. Kind 0 cancels a running
 * animator, shows an optional SheetDialog and then the sheet's own dialog, moving state from 1 to
 * 2. Kind 1 on a live activity moves to state 3, sets backPressBlocked and swaps the hide
 * transition into the AnimatorHolder together with its listener before starting it. On a finishing
 * activity, kind 1 cancels both animators and dismisses at once. Other kinds post a hide.
 */
package sheet;

import android.animation.Animator;
import android.app.Activity;

import holder.AnimatorHolder;
import app.svga.SvgaAnimatorListener;

/**
 * Shows the sheet (kind 0), hides it (kind 1) or posts a hide (any other kind).
 */
public final class DialogTask implements Runnable {
  public final int kind;
  public final SheetController dialoger;
  public DialogTask(SheetController dialoger, int kind) {
    this.kind = kind;
    this.dialoger = dialoger;
  }

  @Override
  public final void run() {
    switch( kind ) {
      case 0:
      // Skips when the activity is finishing or state is already 1 or 2, so a repeated show post
      // does not show the dialog twice.
      if(!dialoger.activity.isFinishing() && dialoger.state != 2 && dialoger.state != 1) {
        dialoger.setState(1);
    final boolean isRun;
    Animator animator = (Animator) dialoger.getAnimatorHolder().animator;
    isRun = (animator != null && animator.isStarted());
        if(isRun) {
          Animator animator2 = (Animator) dialoger.getAnimatorHolder().animator;
          if(animator2 != null) {
            animator2.cancel();
          }
        }
        try {
          Activity activity = dialoger.activity;
          // The extra SheetDialog is created once, reused later, and shown only while the sheet is
          // attached.
          if (!activity.isFinishing() && dialoger.attached) {
            { if(dialoger.visibleDialog == null) { dialoger.visibleDialog = new SheetDialog(activity); } dialoger.visibleDialog.show(); }
          }
          dialoger.getDialog().show();
          dialoger.setState(2);
        } catch (Exception e) {
          e.printStackTrace();
          dialoger.forceDismiss();
        }
      }
      break;
      case 1:
      if(!dialoger.activity.isFinishing()) {
        // A sheet already in state 3 or 4 is skipped, so only the first hide builds a transition.
        if(dialoger.state != 4 && dialoger.state != 3) {
          dialoger.setState(3);
    final boolean isRun;
    Animator animator = (Animator) dialoger.getAnimatorHolder().previousAnimator;
    isRun = (animator != null && animator.isStarted());
          if(isRun) {
            Animator animator2 = (Animator) dialoger.getAnimatorHolder().previousAnimator;
            if(animator2 != null) {
              animator2.cancel();
            }
          }
          // Setting backPressBlocked makes DialogerLayout intercept and drop touches while the
          // sheet hides.
          if(!dialoger.backPressBlocked) {
            dialoger.backPressBlocked = true;
          }
    // swap in the hide transition and move the holder's listener over to it
    AnimatorHolder holder = dialoger.getAnimatorHolder();
    Animator transition = dialoger.buildTransition(false);
    Animator current = (Animator) holder.animator;
          // Moving the holder's listener keeps only one animator listening, since the old animator
          // loses it before the new one gains it.
          if(current != transition) {
            if(current != null) {
              current.removeListener((SvgaAnimatorListener) holder.listener);
            }
            holder.animator = transition;
            if(transition != null) {
              transition.addListener((SvgaAnimatorListener) holder.listener);
            }
          }
    final boolean started;
    AnimatorHolder holder2 = dialoger.getAnimatorHolder();
    final Animator animation = (Animator) holder2.animator;
          if(animation != null) {
            // An animator that is already running is left alone; otherwise previousAnimator is
            // cancelled first so that two transitions do not run together.
            if(!animation.isStarted()) {
              Animator previous = (Animator) holder2.previousAnimator;
              if(previous != null) {
                previous.cancel();
              }
              ((Animator) holder2.animator).start();
            }
            started = true;
          } else {
            started = false;
          }
          // buildTransition(false) may return null, in which case there is no hide animation and
          // the sheet is dismissed immediately.
          if(!started) {
            dialoger.forceDismiss();
          }
        }
      } else {
    // The activity is finishing, so no transition plays: both animators are cancelled and the
    // sheet is dismissed directly.
    final boolean isRun;
    Animator animator = (Animator) dialoger.getAnimatorHolder().previousAnimator;
    isRun = (animator != null && animator.isStarted());
        if(isRun) {
          Animator animator3 = (Animator) dialoger.getAnimatorHolder().previousAnimator;
          if(animator3 != null) {
            animator3.cancel();
          }
        }
    final boolean isRunning;
    Animator animator2 = (Animator) dialoger.getAnimatorHolder().animator;
    isRunning = (animator2 != null && animator2.isStarted());
        if(isRunning) {
          Animator animator4 = (Animator) dialoger.getAnimatorHolder().animator;
          if(animator4 != null) {
            animator4.cancel();
          }
        }
        if(!dialoger.backPressBlocked) {
          dialoger.backPressBlocked = true;
        }
        dialoger.forceDismiss();
      }
      break;
      default:
      // Any other kind defers to postHide.
      dialoger.postHide();
    }//end switch(kind)
  }
}
