package app.bean;

import app.base.ActionRequest;

/** Reply of an order request; the view shows its message. */
public final class ResultRsp extends ActionRequest {
}
