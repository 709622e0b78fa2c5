/*
 * Binds the single share image of an ExtensionExampleFragment and clears it again on unbind.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionExampleFragment_ViewBinding implements Unbinder {
  public ExtensionExampleFragment target;

  public ExtensionExampleFragment_ViewBinding(ExtensionExampleFragment target, View source) {
    this.target = target;

    // Fails through ViewFinder if the layout has no share_icon view or if that view is not an
    // ImageView.
    target.shareIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.share_icon, source, "field 'shareIcon'"), R.id.share_icon, "field 'shareIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ExtensionExampleFragment target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareIcon = null;
  }
}
