/*
 * A view contract with four callbacks: the loaded task types, an error message, and showing and
 * hiding the loading state.
 */
package contract;

import app.mvp.MvpView;
import bean.MessageNoticeView;

/**
 * View of the task types (TaskActionFragment): the type list, its failure, and the refresh state
 * while it loads.
 */
public interface DiscountListView extends MvpView {
    void onTaskTypesLoaded(MessageNoticeView response);

    void httpError(String msg);

    void showLoading2();

    void hideLoading();
}
