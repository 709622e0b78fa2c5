package model;

import app.base.ActionRequest;

/** Reply of cancelBindCard: code 0 when the card or wallet was unbound, msg the server's note. */
public class ActionResponse extends ActionRequest {
}
