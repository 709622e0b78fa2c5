package app.request;

import request.LayoutConstants;

/**
 * Body type the room presenter accepts for its live-room requests (pay deduction, room video).
 */
public class GameRequest extends LayoutConstants {
}
