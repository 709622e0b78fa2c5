package app.response;

import app.base.ActionRequest;

/**
 * The plain reply of a room officer's mute or unmute of a member: code and message only.
 */
public class BaseResponse2 extends ActionRequest {
}
