/*
 * Runs cleanup on a u2dca_2 container when an animation ends, with the steps chosen by the mode
 * given at construction. Mode 0 resets translations when ز is set and 㒻 exists, hides ղ and clears
 * its transitioning flag, clears ධ, fires any pending 䀉 callback and requests insets again for ᯘ.
 * Every other mode only clears ධ and asks ղ for a new layout.
 */
package app.dialog;

import android.view.View;

import java.util.WeakHashMap;

import app.animation.AnimationEndListenerBase;
import app.transition.TransitionCallback;
import app.dialog.u2dca_2;

public final class DialogHideListener extends AnimationEndListenerBase {
   public final u2dca_2 container;
   public final int mode;

   public DialogHideListener(u2dca_2 container, int mode) {
      this.mode = mode;
      this.container = container;
   }

   @Override
   public final void onAnimationEnd() {
      int mode = this.mode;
      u2dca_2 container = this.container;
      switch (mode) {
         case 0:
            if (container.ز) {
               View contentView = container.㒻;
               if (contentView != null) {
                  contentView.setTranslationY(0.0F);
                  container.ղ.setTranslationY(0.0F);
               }
            }

            container.ղ.setVisibility(View.GONE);
            container.ղ.setTransitioning(false);
            container.ධ = null;
            // The callback receives ᖥ before both fields are cleared, so one pending pair fires at
            // most once here.
            TransitionCallback callback = container.䀉;
            if (callback != null) {
               callback.onFinished(container.ᖥ);
               container.ᖥ = null;
               container.䀉 = null;
            }

            View insetsView = container.ᯘ;
            if (insetsView != null) {
               WeakHashMap viewMap = u2d48.u2ced_2.ᡓ;
               insetsView.requestApplyInsets();
            }
            break;
         default:
            container.ධ = null;
            container.ղ.requestLayout();
      }

   }
}
