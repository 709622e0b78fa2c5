/*
 * A view contract with four callbacks: the loaded promotion categories, an error message, and
 * showing and hiding the loading state.
 */
package contract;

import app.mvp.MvpView;
import bean.ComponentRegistry;

/**
 * View of the promotion categories (ChildActionFragment): the category list, its failure, and
 * the refresh state while it loads.
 */
public interface DiscountTaskView extends MvpView {
    void onDiscountTypesLoaded(ComponentRegistry response);

    void httpError(String msg);

    void showLoading2();

    void hideLoading();
}
