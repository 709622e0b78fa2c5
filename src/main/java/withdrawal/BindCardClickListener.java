/*
 * Implements DebouncedClickListener's onDebouncedClick hook by passing the clicked view to
 * BindCardActivity.onClick, keeping the index given at construction.
 */
package withdrawal;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;

public final class BindCardClickListener extends DebouncedClickListener {

  public final int index;

  public final BindCardActivity activity;

  public BindCardClickListener(BindCardActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    // Indexes 0, 1 and any other value all lead to the same activity.onClick(view) call.
    switch (this.index) {
      case 0:{
        this.activity.onClick(view);
        return;
      }
      case 1:{

        this.activity.onClick(view);
        return;
      }
      default:{
        this.activity.onClick(view);
        return;
      }
    }
  }
}
