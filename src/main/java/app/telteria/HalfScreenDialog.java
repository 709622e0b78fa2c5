/*
 * Sizes a BottomDialog by screen orientation when it is built: in portrait it spans the full width
 * and two thirds of the height, and in landscape two thirds of the width and the full height.
 */
package app.telteria;

import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;

import u1672.ScreenUtil;

public final class HalfScreenDialog extends BottomDialog {
   public HalfScreenDialog(Context context) {
      super(context);
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      Configuration configuration = context.getResources().getConfiguration();
      byte portrait;
      // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; any other value, including undefined,
      // gets the landscape sizing.
      if(configuration.orientation == 1) {
         portrait = 1;
      } else {
         portrait = 0;
      }

      // portrait: full width, two thirds of the height; landscape: two thirds of the width
      if(portrait != 0) {
         attributes.width = -1;
         // Integer division runs first, so a 1000 px screen gives 333 * 2 = 666; -1 elsewhere is
         // MATCH_PARENT.
         attributes.height = ScreenUtil.getScreenHeight(context) / 3 * 2;
      } else {
         attributes.width = ScreenUtil.getScreenWidth(context) / 3 * 2;
         attributes.height = -1;
      }

      // The edited attributes take effect only once they are written back to the window.
      this.getWindow().setAttributes(attributes);
   }
}
