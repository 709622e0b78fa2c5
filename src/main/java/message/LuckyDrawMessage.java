package message;

import app.live.message.InfoMessage2;

/**
 * Group messages 200 and 204: a user won a lucky-pool draw. The winner gets a dialog with the data's
 * msg, everyone else sees it in the bulletin. It is an InfoMessage2 because the dream lottery reads
 * the same type 200 as one.
 */
public final class LuckyDrawMessage extends InfoMessage2 {
}
