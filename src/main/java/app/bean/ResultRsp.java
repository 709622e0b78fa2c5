package app.bean;

/**
 * Reply of an order request (OrderPresenter's first kind: the mute list page); every server reply
 * (ActionRequest) is one, and the view reads it as its own reply type.
 */
public interface ResultRsp {
}
