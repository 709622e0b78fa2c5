package callback;

import app.mvp.MvpView;

/**
 * View of the task promotions page (TaskDiscountFragment) for TaskDiscountPresenter; the
 * presenter's callback reaches the page's own methods.
 */
public interface BallAnimListener extends MvpView {
}
