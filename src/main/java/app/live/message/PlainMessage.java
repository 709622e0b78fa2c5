/*
 * BaseMessage subtype with no fields of its own, and its constructor sets no type.
 */
package app.live.message;

public final class PlainMessage extends BaseMessage {

}
