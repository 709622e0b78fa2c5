/*
 * Narrows ViewPager's scroll callback to two arguments through a default method.
 */
package pagelistener;

import androidx.viewpager.widget.ViewPager;

/**
 * A page-change listener that needs only the page and its offset while scrolling (no pixel
 * offset), e.g. the safe box's tab pager.
 */
public interface MessageNoticeView extends ViewPager.OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset);

    /**
     * ViewPager calls this three-argument form, which drops the pixel offset and forwards the
     * rest; an implementer that overrides it bypasses the two-argument method.
     */
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }
}
