/*
 * Lays out indicator views in a horizontal, vertically centred row. selectIndex rebuilds the row
 * from the adapter, which it treats as an IndicatorCreator, and records each created view's
 * position in indexMap. getItemViewAt reads positions back from that map. Every view that has no
 * click listener gets one bound to this group and that view.
 */
package com.sd.lib.indicator.group.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

import app.indicator.IndicatorCreator;
import app.indicator.IndicatorLayout;

import app.indicator.item.IndicatorItem;

import app.ui.support.ExtensionAchievementsClickListener;

import app.indicator.adapter.IndicatorAdapter;

import widget.IndicatorView;

import app.task.IndexedRunnable;

public class LinearIndicatorGroup extends IndicatorLayout
{
    /**
     * Weak keys let views dropped by removeAllViews be collected without pruning the map.
     */
    public final WeakHashMap<View, Integer> indexMap = new WeakHashMap<>();

    public LinearIndicatorGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public final void onViewAdded(View child)
    {
        super.onViewAdded(child);

        // Any child that is not an IndicatorItem causes a task to be posted to run later.
        if (!(child instanceof IndicatorItem))
            post(new IndexedRunnable(23, this));
    }

    /**
     * Scans indexMap in a linear pass and returns null when no view has that position; the match
     * is cast to IndicatorItem.
     */
    public final IndicatorItem getItemViewAt(int index)
    {
        if (!indexMap.isEmpty())
        {
            for (Map.Entry<View, Integer> entry : indexMap.entrySet())
            {
                if (index == entry.getValue())
                    return (IndicatorItem) entry.getKey();
            }
        }
        return null;
    }

    /**
     * index is the number of indicators to build, so 3 creates views at positions 0, 1 and 2.
     * Zero, a negative count or a null adapter leaves the row empty.
     */
    @Override
    public final void selectIndex(int index)
    {
        getIndicatorTrack();
        removeAllViews();
        if (index <= 0)
            return;

        final IndicatorAdapter adapter = getAdapter();
        if (adapter == null)
            return;

        indexMap.clear();
        for (int i = 0; i < index; i++)
        {
            final IndicatorCreator creator = (IndicatorCreator) adapter;
            final View view;
            // creator.index 0 builds a plain IndicatorView in the context of the creator's group;
            // any other value asks the creator for a view.
            switch (creator.index)
            {
                case 0:
                    view = new IndicatorView(((IndicatorLayout) creator.group).getContext());
                    break;
                case 1:
                    view = creator.createIndicator();
                    break;
                default:
                    view = creator.createIndicator();
                    break;
            }

            // A view that already has a parent is not added again, but it is still indexed.
            if (view.getParent() == null)
            {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null)
                {
                    // Missing params default to wrap along the row and match across it.
                    if (getOrientation() == LinearLayout.HORIZONTAL)
                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    else
                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    view.setLayoutParams(params);
                }
                addView(view, params);
            }

            indexMap.put(view, i);

            // A click listener the view already has is kept.
            if (!view.hasOnClickListeners())
                view.setOnClickListener(new ExtensionAchievementsClickListener(6, this, view));
        }
    }
}
