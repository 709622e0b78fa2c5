/*
 * Makes the indicator follow a ViewPager by setting a PagerBinder that wraps it as the event
 * publisher; a null pager clears the publisher instead.
 */
package com.sd.lib.indicator.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import binder.PagerBinder;

import app.indicator.base.BaseIndicator;

public class PagerIndicator extends BaseIndicator
{
    public PagerIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager)
    {
        if (viewPager == null)
        {
            setEventPublisher(null);
        } else
        {
            setEventPublisher(new PagerBinder(viewPager));
        }
    }
}
