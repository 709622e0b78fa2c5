package bet;

import app.live.message.BaseMessage;

/** Chat message announcing a successful bet. */
public class BetResultMessage extends BaseMessage {
}
