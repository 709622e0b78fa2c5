/*
 * Implements DebouncedClickListener's onDebouncedClick hook by passing the clicked view to
 * BindAlipayAcitivity.onClick, keeping the index given at construction.
 */
package withdrawal;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;

public final class BindAlipayClickListener extends DebouncedClickListener {

  public final int index;

  public final BindAlipayAcitivity activity;

  public BindAlipayClickListener(BindAlipayAcitivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override public final void onDebouncedClick(View view) {
    // Index 0 and every other index take the same path: the view goes to activity.onClick.
    switch (this.index) {
      case 0:{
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
