/*
 * BaseMessage subtype whose constructor sets type 81; it adds no fields.
 */
package app.live.message;

/**
 * type = 81
 */
public final class SpecialMessage extends BaseMessage {

    public SpecialMessage() {
        setType(81);
    }
}
