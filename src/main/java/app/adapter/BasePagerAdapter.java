/*
 * Adapts the ViewPager's page callbacks to position-first overloads. The pager's destroyItem and
 * setPrimaryItem calls are forwarded with the position moved to the front, and getItemPosition
 * drops the page argument. The overloads do nothing by default.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the view pagers' page adapters. Subclasses give destroyItem and setPrimaryItem with the
 * position first, and getItemPosition without the page; the pager's calls are handed to them.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public void destroyItem(int position, ViewGroup container, Object object) {
    }

    public void setPrimaryItem(int position, ViewGroup container, Object object) {
    }

    public int getItemPosition() {
        // POSITION_UNCHANGED makes notifyDataSetChanged keep every existing page where it is,
        // unless a subclass overrides this.
        return POSITION_UNCHANGED;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        destroyItem(position, container, object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        setPrimaryItem(position, container, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The page object is ignored, so the answer is the same for every page.
        return getItemPosition();
    }
}
