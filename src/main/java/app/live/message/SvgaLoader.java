package app.live.message;

import message.PopMessage;

/**
 * A pop-up (paid) room message as the pop-up panel queues it. The room's message decoder must
 * build pop-up messages as this class for PopMsgView to show them.
 */
public class SvgaLoader extends PopMessage {
}
