/*
 * View contract with callbacks for an HTTP error message, a single action result, a listener map
 * list and one listener's details.
 */
package app.view;

import app.base.ActionRequest;
import bean.ActivityListener;
import bean.ActivityListenerMap;

import app.mvp.MvpView;

public interface ErrorView extends MvpView {

    void httpError(String errorStr);

    void showData(ActionRequest mActionRequest);

    void showList(ActivityListenerMap mActivityListenerMap);

    void showDetail(ActivityListener mActivityListener);
}
