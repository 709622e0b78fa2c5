/*
 * Binds the views of an ExtensionAchievementsFragment layout to the fragment's fields and attaches
 * click handlers to the search and reset views. The constructor finds each required view under
 * source by id and casts it to the field's widget type. It also keeps the search and reset views
 * in its own fields so unbind can detach their listeners. unbind works once: it clears every bound
 * field, and a second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;
import app.listener2.ViewClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionAchievementsFragment_ViewBinding implements Unbinder {
  public ExtensionAchievementsFragment target;

  /**
   * Kept here because unbind nulls target.extensionSerch before it removes this view's click
   * listener.
   */
  public View extensionSerchView;

  public View extensionResetView;

  public ExtensionAchievementsFragment_ViewBinding(final ExtensionAchievementsFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.etCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_code, source, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    // The view is found once and used both for the field and as the click source, so the
    // description names both uses.
    view = ViewFinder.findRequiredView(R.id.extension_serch, source, "field 'extensionSerch' and method 'onClick'");
    target.extensionSerch = ViewFinder.castView(view, R.id.extension_serch, "field 'extensionSerch'", TextView.class);
    extensionSerchView = view;
    int i = (1 & 3) >> 1 << 0;
    // The two click views get the same listener type; only the index differs, 0 here and 1 for
    // reset.
    view.setOnClickListener(new ViewClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.extension_reset, source, "field 'extensionReset' and method 'onClick'");
    target.extensionReset = ViewFinder.castView(view, R.id.extension_reset, "field 'extensionReset'", ImageView.class);
    extensionResetView = view;
    view.setOnClickListener(new ViewClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    ExtensionAchievementsFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
    target.etCode = null;
    target.extensionSerch = null;
    target.extensionReset = null;

    // Listeners are removed through the stored views because the target's fields were nulled just
    // above.
    extensionSerchView.setOnClickListener(null);
    extensionSerchView = null;
    extensionResetView.setOnClickListener(null);
    extensionResetView = null;
  }
}
