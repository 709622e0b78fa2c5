/*
 * Immutable value holding one int code; toString prints it as ErrorMessage{kind=4}.
 */
package app.image.request;

/**
 * A message sent to the player's listeners; {@link #kind} tells which one (4: the output surface
 * changed).
 */
public final class ErrorMessage {

    public final int kind;

    public ErrorMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ErrorMessage{kind=" + kind + "}";
    }
}
