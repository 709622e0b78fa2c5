/*
 * BaseMessage subtype whose constructor sets type 17; it adds no fields.
 */
package app.live.message;

/**
 * type = 17
 */
public final class NoticeMessage extends BaseMessage {

    public NoticeMessage() {
        this.setType(17);
    }
}
