package app.model;

import bean.ActivityListener;

/** The bank list as the bind-card callback receives it (see bean.ActivityListener). */
public class ActionDetail extends ActivityListener {
}
