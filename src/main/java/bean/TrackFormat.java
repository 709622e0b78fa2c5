package bean;

import app.base.ActionRequest;

/**
 * Reply of getGameTypeList as the game screens receive it; they act on its code and message only.
 */
public class TrackFormat extends ActionRequest {
}
