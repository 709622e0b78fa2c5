package app.live.message;

import java.io.Serializable;

/** Payload of a result message. */
public final class ResultPayload implements Serializable {
}
