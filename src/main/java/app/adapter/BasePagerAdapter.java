package app.adapter;

import androidx.viewpager.widget.PagerAdapter;

/** Base of the view pagers' page adapters. */
public abstract class BasePagerAdapter extends PagerAdapter {
}
