package contract;

import app.mvp.MvpView;

/**
 * The live search screen as its presenter's replies reach it (the search results are handed to
 * the screen itself).
 */
public interface CacheManager extends MvpView {
}
