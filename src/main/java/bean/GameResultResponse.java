package bean;

import app.base.ActionRequest;

/** Reply of a live-room request; the screen reads only its code and message. */
public final class GameResultResponse extends ActionRequest {
}
