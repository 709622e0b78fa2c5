/*
 * Read-only view of a lottery chat message's bet: the bettor's id, the message text and its
 * BetInfo.
 */
package app.live.message;

/** The bet carried by a lottery chat message: who bet, the message line, and the bet. */
public interface BetMessageData {
    String getUserId();

    String getMsg();

    BetInfo getBetInfo();
}
