package app.model;

import bean.ActivityListenerMap;

/** The bind-card hint as the bind-card callback receives it (see bean.ActivityListenerMap). */
public class ActionList extends ActivityListenerMap {
}
