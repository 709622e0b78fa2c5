package message;

import app.live.message.BetInfo;

/** A lottery bet shared in the room chat; opening it prefills the lottery dialog with this bet. */
public class LotteryMessage extends BetInfo {
}
