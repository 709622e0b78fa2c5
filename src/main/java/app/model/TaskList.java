package app.model;

import bean.TaskListResponse;

/**
 * The quest-info reply as TaggedCallback receives it; TaskDiscountFragment.showTaskList reads it
 * as a TaskListResponse.
 */
public class TaskList extends TaskListResponse {
}
