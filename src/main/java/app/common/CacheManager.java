/*
 * Lets a child list switch the hosting page's pull-to-refresh off and back on, and show the page's
 * loading indicator.
 */
package app.common;

/**
 * A promotions tab page that hosts child lists: showLoading2 stops its pull-to-refresh from taking
 * the content's touches (while a child list is scrolled away from its top), hideLoading lets it
 * again; showLoading is the page's loading indicator.
 */
public interface CacheManager {
    void showLoading();

    void showLoading2();

    void hideLoading();
}
