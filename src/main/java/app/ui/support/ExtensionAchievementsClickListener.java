/*
 * Turns a click into a pager page. It looks up the captured view in the group's indexMap and, when
 * the group's publisher is a PagerBinder, sets that binder's pager to the index.
 */
package app.ui.support;

import android.view.View;

import com.sd.lib.indicator.group.impl.LinearIndicatorGroup;

import app.marker5.ResultMarker;
import binder.PagerBinder;

/**
 * Click on an item of an indicator group (kind 6): the bound pager moves to the item's index.
 * Nothing happens while the group has no PagerBinder or the view holds no index.
 */
public final class ExtensionAchievementsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final View view;

    public ExtensionAchievementsClickListener(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LinearIndicatorGroup group = (LinearIndicatorGroup) owner;
        // The lookup key is the view given at construction, not the clicked v.
        Integer index = group.indexMap.get(view);
        ResultMarker publisher = group.getEventPublisher();
        // instanceof is false for a null publisher, so an unbound group is skipped as well.
        if (index != null && publisher instanceof PagerBinder) {
            ((PagerBinder) publisher).pager.setCurrentItem(index);
        }
    }
}
