/*
 * Forwards activity lifecycle callbacks to one of two behaviours, picked by kind. With kind 0 the
 * target is a SheetController: when the sheet's own activity is destroyed, that activity is
 * removed from DialogRegistry and a hide is posted. With any other kind the target is a
 * MyApplication: each start increments pendingCount and each stop decrements it, clearing
 * initialized at a count of 1 and setting it again at 0 or below. The remaining callbacks do
 * nothing.
 */
package sheet;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quanelin.myframe.MyApplication;

/**
 * Kind 0 hides a sheet when its activity is destroyed; any other kind counts
 * the started activities of the application.
 */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
  public final Object target;
  public int kind;
  public ActivityLifecycleHandler(SheetController dialoger) { this(0, dialoger); }
  /**
   * The target must be a SheetController for kind 0 and a MyApplication otherwise, because each
   * callback casts it unchecked and a mismatch throws ClassCastException.
   */
  public ActivityLifecycleHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public final void onActivityDestroyed(Activity activity) {
    switch( kind ) {
      case 0:
      final SheetController dialoger;
      dialoger = (SheetController) target;
    final boolean isRun;
    final Activity a;
    a = dialoger.activity;
    // Only the sheet's own activity counts, so destroying any other activity leaves the sheet
    // alone.
    isRun = (activity == a);
      if(isRun) {
        Activity activity0 = ((SheetController) target).activity;
        // The registry is a plain HashMap, so the removal holds the DialogRegistry class lock as
        // the registry requires.
        synchronized(DialogRegistry.class) {
          DialogRegistry.activities.remove(activity0);
        }
        ((SheetController) target).postHide();
      }
      break;
      default:
    }//end switch(kind)
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle event) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle event) {}

  @Override
  public final void onActivityStarted(Activity a) {
    switch( kind ) {
      case 0:
      break;
      default:
          MyApplication myApplication = (MyApplication)target;
          myApplication.pendingCount++;
          // Example: from 0, the first started activity makes the count 1 and clears initialized,
          // while a second start makes it 2 and changes nothing.
          if (myApplication.pendingCount == 1 && myApplication.initialized) {
              myApplication.initialized = false;
          }
    }//end switch(kind)
  }

  @Override
  public final void onActivityStopped(Activity a) {
    switch( kind ) {
      case 0:
      break;
      default:
          MyApplication myApplication = (MyApplication)target;
          myApplication.pendingCount--;
          // The test is <= 0 rather than == 0, so a count that goes negative still sets
          // initialized.
          if (myApplication.pendingCount <= 0 && !myApplication.initialized) {
              myApplication.initialized = true;
          }
    }//end switch(kind)
  }
}
