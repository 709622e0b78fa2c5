package app.live.message;

import java.io.Serializable;

/** Payload of an entry (info) message. */
public final class InfoDetail implements Serializable {
}
