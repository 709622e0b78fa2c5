/*
 * Receives the results of the requests that TaskDiscountPresenter starts and routes them by the
 * integer tag given at construction. Task detail results are shown in the fragment. Reward claim
 * results show the server message and reload the detail on success. Join results open a web page
 * on success. Each outcome goes to the presenter's view, cast to TaskDiscountFragment, and a
 * failure only ends the loading indicator.
 */
package app.presenter;

import android.content.Intent;

import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;

import app.ui.common.ToastUtil;

import app.model.TaskList;
import app.base.ActionRequest;
import bean.WebUrlResponse;

import app.network.BaseObserver;

public final class TaggedCallback extends BaseObserver {
    /**
     * Tag 0 comes from loadTaskDetail, 1 from claimQuestReward and 2 from joinGame; any value
     * other than 0 or 1 takes the default branch.
     */
    public final int requestType;
    public final TaskDiscountPresenter presenter;

    public TaggedCallback(TaskDiscountPresenter taskDiscountPresenter, int i) {
        this.requestType = i;
        this.presenter = taskDiscountPresenter;
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        // For tags 0 and 1 nothing happens when the view is null, while the default branch casts
        // and uses the view without that check.
        switch (this.requestType) {
            case 0:
                TaskDiscountPresenter taskDiscountPresenter = this.presenter;
                if (TaskDiscountPresenter.getViewForResult(taskDiscountPresenter) != null) {
                    ((TaskDiscountFragment) TaskDiscountPresenter.getViewForRequest(taskDiscountPresenter)).dismissLoading();
                    return;
                }
                return;
            case 1:
                TaskDiscountPresenter taskDiscountPresenter2 = this.presenter;
                if (TaskDiscountPresenter.getViewForCancel(taskDiscountPresenter2) != null) {
                    ((TaskDiscountFragment) TaskDiscountPresenter.getViewForDetail(taskDiscountPresenter2)).dismissLoading();
                    return;
                }
                return;
            default:
                TaskDiscountPresenter taskDiscountPresenter3 = this.presenter;
                ((TaskDiscountFragment) TaskDiscountPresenter.getViewForClose(taskDiscountPresenter3)).dismissLoading();
                break;
        }
    }

    @Override
    public final void onSuccess(Object any) {
        int i = this.requestType;
        TaskDiscountPresenter taskDiscountPresenter = this.presenter;
        switch (i) {
            case 0:
                // A detail result is passed to the fragment only while a view is attached;
                // otherwise it is dropped.
                TaskList taskList = (TaskList) any;
                if (TaskDiscountPresenter.getViewForLoad(taskDiscountPresenter) != null) {
                    ((TaskDiscountFragment) TaskDiscountPresenter.getViewForSuccess(taskDiscountPresenter)).showTaskList(taskList);
                    return;
                }
                return;
            case 1:
                ActionRequest actionRequest = (ActionRequest) any;
                if (TaskDiscountPresenter.getViewForFailure(taskDiscountPresenter) != null) {
                    TaskDiscountFragment taskDiscountFragment = (TaskDiscountFragment) TaskDiscountPresenter.getViewForUpdate(taskDiscountPresenter);
                    taskDiscountFragment.dismissLoading();
                    // Code 0 counts as success. After the toast, the detail is reloaded with the
                    // fragment's stored request, and that result comes back through a new callback
                    // with tag 0.
                    if (actionRequest.getCode() == 0) {
                        ToastUtil.show(actionRequest.getMsg());
                        ((TaskDiscountPresenter) taskDiscountFragment.presenter).loadTaskDetail(taskDiscountFragment.taskRequest);
                        return;
                    }
                    ToastUtil.show(actionRequest.getMsg());
                    return;
                }
                return;
            default:
                WebUrlResponse webUrlResponse = (WebUrlResponse) any;
                TaskDiscountFragment taskDiscountFragment2 = (TaskDiscountFragment) TaskDiscountPresenter.getViewForAction(taskDiscountPresenter);
                taskDiscountFragment2.dismissLoading();
                // On code 0 the returned data is opened as a url in AgentWebActivity with
                // platform_id 0; any other code only shows the server message.
                if (webUrlResponse.getCode() == 0) {
                    Intent intent = new Intent(taskDiscountFragment2.getActivity(), AgentWebActivity.class);
                    intent.putExtra("url", webUrlResponse.getData());
                    intent.putExtra("platform_id", 0);
                    taskDiscountFragment2.startActivity(intent);
                    return;
                }
                ToastUtil.show(webUrlResponse.getMsg());
                return;
        }
    }
}
