package app.model;

import app.base.ActionRequest;

/**
 * Reply of a follow/unfollow action: only the code and the server message.
 */
public class ActionResult extends ActionRequest {
}
