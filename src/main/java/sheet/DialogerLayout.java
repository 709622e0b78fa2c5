/*
 * Full-screen FrameLayout that holds a sheet's mask and content views and enforces rules on them.
 * The child set is fixed at construction: adding any other view or removing either child throws,
 * and the layout cannot be hidden. While the sheet's backPressBlocked flag is set, touches are
 * intercepted and dropped. Otherwise, a press outside the content view posts a hide when the sheet
 * is enabled and backDismissible.
 */
package sheet;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Root view of a sheet, holding exactly the mask view and the content view.
 */
public final class DialogerLayout extends FrameLayout {
  public final LayoutWatcherView maskView;
  public final ContainerLayout contentView;
  public final SheetController dialoger;
  public DialogerLayout(SheetController dialoger, Context context) {
    super(context);
    this.dialoger = dialoger;
    maskView = new LayoutWatcherView(dialoger, context);
    // Both children fill the parent (-1 is MATCH_PARENT), and the mask is added first so the
    // content draws above it.
    addView(maskView, new ViewGroup.LayoutParams(-1, -1));
    contentView = new ContainerLayout(dialoger, context);
    addView(contentView, new ViewGroup.LayoutParams(-1, -1));
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    // While backPressBlocked is set, every touch is taken here, so the children never see it
    // during a hide.
    final boolean isRun;
    isRun = dialoger.backPressBlocked;
    if(isRun) {
      return true;
    }
    return super.onInterceptTouchEvent(event);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    final boolean isRun;
    isRun = dialoger.backPressBlocked;
    if(isRun) {
      { return false; }
    }
    // Action 0 is ACTION_DOWN, so only the start of a gesture is tested. Example: with content
    // bounds left 0, top 600, right 1080, bottom 1920, a press at y 300 is outside and hides the
    // sheet.
    if (event.getAction() == 0) {
      View view = dialoger.content;
      int x = (int)event.getX();
      int y = (int)event.getY();
      boolean inside = view != null && x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
      // a touch outside the content hides the sheet
      if (!inside && dialoger.enabled && dialoger.backDismissible) {
        dialoger.postHide();
        return true;
      }
    }
    // Returning true keeps this layout receiving the rest of the gesture.
    super.onTouchEvent(event);
    return true;
  }

  @Override
  public final void onViewAdded(View child) {
    super.onViewAdded(child);
    // This runs after the child is already added; the constructor's two addView calls pass because
    // each field is assigned before its call.
    if (child != this.maskView && child != this.contentView) {
      throw new RuntimeException("you can not add view to dialoger view");
    }
  }

  @Override
  public final void onViewRemoved(View child) {
    super.onViewRemoved(child);
    // Removing any view other than the two fixed children is allowed.
    if (child == this.maskView || child == this.contentView) {
      throw new RuntimeException("you can not remove dialoger child");
    }
  }

  @Override
  public final void setVisibility(int visibility) {
    // 8 is GONE and 4 is INVISIBLE, so only VISIBLE is accepted.
    if (visibility == 8 || visibility == 4) {
      throw new IllegalArgumentException("you can not hide dialoger");
    }
    super.setVisibility(visibility);
  }
}
