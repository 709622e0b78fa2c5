/*
 * Callback to which an indicator forwards page scroll progress, together with the page count.
 */
package track;

/**
 * Optional track drawn under the items of a page indicator, following the page scroll.
 */
public interface IndicatorTrack {

    void onPageScrolled(int position, float positionOffset, int count);
}
